/*
 * Lists all combos for administration. procesar fetches them from the combos service, stores them
 * on the request as listaCombos and forwards to correcto. The service must be injected through its
 * setter before the first request.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Combo;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AdministracionCombosServicio;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action para administración de combos.
 */
public class AdministracionCombosAction extends BaseAction {

    /**
     * Servicio para la administración de combos.
     */
    private AdministracionCombosServicio administracionCombosServicio;

    /**
     * Empty, so this action does no error work of its own.
     */
    @Override
    protected void delegarError(BaseForm objetoModelo, HttpServletRequest request, HttpServletResponse response) {
    }

    @Override
    protected ActionForward procesar(ActionMapping mapping, ActionForm objectoModelo, HttpServletRequest request, HttpServletResponse response) {
        //Listamos todos los combos
        List<Combo> listaCombos = administracionCombosServicio.consultarTodosCombos();
        //Guardamos los combos en la peticion
        request.setAttribute("listaCombos", listaCombos);
        // The mapping must define correcto, because Struts findForward returns null for a name it
        // does not know.
        return mapping.findForward("correcto");
    }

    public void setAdministracionCombosServicio(AdministracionCombosServicio administracionCombosServicio) {
        this.administracionCombosServicio = administracionCombosServicio;
    }

    public AdministracionCombosServicio getAdministracionCombosServicio() {
        return administracionCombosServicio;
    }
}
