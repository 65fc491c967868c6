/*
 * Adds an entry to a combo after checking its description. procesar rejects a description that is
 * blank after trimming; otherwise it inserts the entry with its description and value. It then
 * reloads the whole combo and stores it as "comboSeleccionado" before forwarding to "correcto". On
 * both paths the reloaded combo is put in the request, so whichever page shows the result or the
 * validation error can list the combo's current entries.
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

public class OperacionAltaRegistroComboAction extends BaseAction {

    private AdministracionCombosServicio administracionCombosServicio;

    protected void delegarError(BaseForm objetoModelo, HttpServletRequest request,
                                HttpServletResponse response) {
    }

    protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo,
                                     HttpServletRequest request, HttpServletResponse response) {

        RegistroComboForm registroForm = (RegistroComboForm) objetoModelo;
        Combo comboSeleccionado;
        // trim() makes whitespace-only input such as "   " count as empty. The combo is loaded and
        // stored before the throw so the request still carries it when the exception leaves the
        // method.
        if (((RegistroCombo) registroForm.getBean()).getDescRegistro().trim().equals("")) {
            comboSeleccionado = administracionCombosServicio
                    .consultarTodosRegistrosPorCombo(Integer.parseInt(registroForm.getIdCombo()), registroForm.getDescCombo());
            request.setAttribute("comboSeleccionado", comboSeleccionado);
            throw new CronosValidacionException("es.vallenex.diputacion.add.servicios.mantenientoCombos.descripcion.vacio");
        }

        // Only the combo id, the combo description and the new entry's text and value are passed.
        // No entry id is sent, unlike the update action. The combo id is parsed from text, so a
        // non-numeric value throws NumberFormatException here.
        administracionCombosServicio.insertarRegistroCombo(Integer.parseInt(registroForm.getIdCombo()), registroForm
                .getDescCombo(), ((RegistroCombo) registroForm.getBean()).getDescRegistro(),
                                                           ((RegistroCombo) registroForm.getBean()).getValorRegistro());

        // Reloading after the insert makes the list placed in the request include the entry just
        // added.
        comboSeleccionado = administracionCombosServicio.consultarTodosRegistrosPorCombo(Integer.parseInt(registroForm.getIdCombo()),
                                                                         registroForm.getDescCombo());
        request.setAttribute("comboSeleccionado", comboSeleccionado);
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
