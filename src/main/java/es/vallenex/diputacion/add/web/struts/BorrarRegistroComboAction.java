/*
 * Deletes one entry of a combo, then reloads that combo so the page shows the remaining entries.
 * The combo id, its description and the entry to delete all come from a RegistroComboForm. The
 * action always forwards to "correcto" unless BaseAction intercepts an exception.
 */
package es.vallenex.diputacion.add.web.struts;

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

public class BorrarRegistroComboAction extends BaseAction {

	private AdministracionCombosServicio administracionCombosServicio;
	
	@Override
	protected void delegarError(BaseForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
	}
	
	@Override
	protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		
		// The cast assumes the mapping binds this action to a RegistroComboForm. Any other form
		// type throws ClassCastException, which BaseAction forwards to an error page.
		RegistroComboForm registroComboForm = (RegistroComboForm) objetoModelo;
	
		// idCombo is held as text and parsed here, so a non-numeric value throws
		// NumberFormatException before anything is deleted. The form's bean must be a
		// RegistroCombo, whose id names the entry to delete.
		administracionCombosServicio.borrarRegistroCombo(Integer.parseInt(registroComboForm.getIdCombo()), 
														 ((RegistroCombo) registroComboForm.getBean()).getIdRegistro());
		//al borrar el registro actualizamos el combo para mostrar los datos actualizados en la página
		Combo comboSeleccionado= administracionCombosServicio.consultarTodosRegistrosPorCombo(Integer.parseInt(registroComboForm.getIdCombo()), registroComboForm.getDescCombo());
		// The page reads the refreshed combo from the request attribute "comboSeleccionado".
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
