/*
 * Loads one combo entry for editing. procesar reads the combo id and entry id from the submitted
 * RegistroComboForm, asks AdministracionCombosServicio for that entry, and puts the entry and the
 * combo id into the request before forwarding to "correcto". The service field must be set through
 * its setter before procesar runs.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.RegistroCombo;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.RegistroComboForm;
import es.vallenex.diputacion.add.servicios.AdministracionCombosServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ModificarRegistroComboAction extends BaseAction {

    private AdministracionCombosServicio administracionCombosServicio;

    /**
     * Left empty, so this action adds no error handling of its own.
     */
    protected void delegarError(BaseForm objetoModelo, HttpServletRequest request,
                                HttpServletResponse response) {
    }

    protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo,
                                     HttpServletRequest request, HttpServletResponse response) {

        RegistroComboForm registroForm = (RegistroComboForm) objetoModelo;
        // The combo id arrives as text in the form and is parsed here, so a non-numeric value
        // makes Integer.parseInt throw NumberFormatException before the service is called.
        RegistroCombo registroCombo = administracionCombosServicio.consultarRegistroCombo(
                Integer.parseInt(registroForm.getIdCombo()), ((RegistroCombo) registroForm.getBean()).getIdRegistro());

        request.setAttribute("registroCombo", registroCombo);
        // The combo id is stored as the form's original string, not the parsed int.
        request.setAttribute("idCombo", registroForm.getIdCombo());

        return mapping.findForward("correcto");
    }

    public void setAdministracionCombosServicio(
            AdministracionCombosServicio administracionCombosServicio) {
        this.administracionCombosServicio = administracionCombosServicio;
    }

    public AdministracionCombosServicio getAdministracionCombosServicio() {
        return administracionCombosServicio;
    }
}
