/*
 * Updates an existing combo entry after checking its description. procesar rejects a description
 * that is blank after trimming; otherwise it sends the combo id, entry id, new description and
 * value to AdministracionCombosServicio.actualizarRegistroCombo. It then reloads the full combo
 * into "comboSeleccionado" and forwards to "correcto". Both the error path and the success path
 * leave the reloaded combo in the request.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.excepcion.CronosValidacionException;
import es.vallenex.diputacion.add.modelo.Combo;
import es.vallenex.diputacion.add.modelo.RegistroCombo;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.RegistroComboForm;
import es.vallenex.diputacion.add.servicios.AdministracionCombosServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class OperacionModificarRegistroComboAction extends BaseAction {

    /**
     * Must be set through setAdministracionCombosServicio before procesar runs, since procesar
     * calls it without any check.
     */
    private AdministracionCombosServicio administracionCombosServicio;

    public AdministracionCombosServicio getAdministracionCombosServicio() {
        return administracionCombosServicio;
    }

    public void setAdministracionCombosServicio(
            AdministracionCombosServicio administracionCombosServicio) {
        this.administracionCombosServicio = administracionCombosServicio;
    }

    protected void delegarError(BaseForm objetoModelo, HttpServletRequest request,
                                HttpServletResponse response) {
    }

    protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo,
                                     HttpServletRequest request, HttpServletResponse response) {

        RegistroComboForm registroForm = (RegistroComboForm) objetoModelo;
        Combo comboSeleccionado;
        // Whitespace-only text such as "  " counts as empty. The combo is fetched and stored first
        // so the request keeps its entries when the CronosValidacionException is thrown.
        if (((RegistroCombo) registroForm.getBean()).getDescRegistro().trim().equals("")) {
            comboSeleccionado = administracionCombosServicio
                    .consultarTodosRegistrosPorCombo(Integer.parseInt(registroForm.getIdCombo()), registroForm.getDescCombo());
            request.setAttribute("comboSeleccionado", comboSeleccionado);
            throw new CronosValidacionException("es.vallenex.diputacion.add.servicios.mantenientoCombos.descripcion.vacio");
        }

        // The entry is identified by the parsed combo id together with idRegistro from the form
        // bean. Description and value are passed as the new data.
        administracionCombosServicio.actualizarRegistroCombo(Integer.parseInt(registroForm.getIdCombo()),
                                                            ((RegistroCombo) registroForm.getBean()).getIdRegistro(),
                                                            ((RegistroCombo) registroForm.getBean()).getDescRegistro(),
                                                            ((RegistroCombo) registroForm.getBean()).getValorRegistro());

        // Reloaded after the update so the list in the request shows the changed entry.
        comboSeleccionado = administracionCombosServicio
                .consultarTodosRegistrosPorCombo(Integer.parseInt(registroForm.getIdCombo()), registroForm.getDescCombo());
        request.setAttribute("comboSeleccionado", comboSeleccionado);
        return mapping.findForward("correcto");
    }

}
