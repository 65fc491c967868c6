/*
 * Serves the expediente listing page, optionally deleting selected expedientes first. When the
 * submit button is Eliminar, procesar deletes the ids checked in cheke2. It then fills a default
 * trámite code and builds the search Expediente from the ExpedienteForm. The result of
 * consultaExpedientesAsentamiento is stored as listaExpedientes before forwarding to "correcto".
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Expediente;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.ExpedienteForm;
import es.vallenex.diputacion.add.servicios.ExpedienteServicio;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ExpedientesAction extends BaseAction {

    /**
     * Trámite code placed on the form when none was submitted.
     */
    public static final String CODTRAMITENULO = "-3";

    /**
     * Expediente servicio
     */
    private ExpedienteServicio expedienteServicio;


    public void setExpedienteServicio(final ExpedienteServicio expedienteServicio) {
        this.expedienteServicio = expedienteServicio;
    }

    public ExpedienteServicio getExpedienteServicio() {
        return expedienteServicio;
    }


    @Override
    protected void delegarError(BaseForm objetoModelo,
        HttpServletRequest request, HttpServletResponse response) {

    }

    @Override
    protected ActionForward procesar(ActionMapping mapping,
        ActionForm objetoModelo, HttpServletRequest request,
        HttpServletResponse response) {

        final ExpedienteForm expedienteForm = (ExpedienteForm) objetoModelo;

        // getParameterValues gives null when no box is checked, and that null reaches
        // eliminarExpedientes unchanged.
        final String[] elegidos = request.getParameterValues("cheke2");

        // The comparison ignores case, so "eliminar" also triggers deletion, while a missing
        // submit parameter does not. Deletion runs before the query, so the list is read
        // afterwards.
        if ("Eliminar".equalsIgnoreCase(request.getParameter("submit"))) {
            this.expedienteServicio.eliminarExpedientes(elegidos);
        }

        // The default is set on the form before getBean is called, so a bean built from the form
        // sees it.
        if(expedienteForm.getCodTramite() == null){
            expedienteForm.setCodTramite(CODTRAMITENULO);
        }
        final Expediente expediente = (Expediente)expedienteForm.getBean();

        final List<Expediente> listaExpedientes = this.expedienteServicio.consultaExpedientesAsentamiento(expediente);

        request.setAttribute("listaExpedientes", listaExpedientes);


        return mapping.findForward("correcto");
    }

}
