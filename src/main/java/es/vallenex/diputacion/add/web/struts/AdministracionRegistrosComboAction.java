package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Combo;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.RegistroComboForm;
import es.vallenex.diputacion.add.servicios.AdministracionCombosServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * Accion que se encarga de mostrar todos los registros de un combo, ya sea combo global o
 * combo especifico de Tramite.
 *
 */
public class AdministracionRegistrosComboAction extends BaseAction {

	/**
	 * Must be set before procesar runs, because procesar calls it on every request.
	 */
	private AdministracionCombosServicio administracionCombosServicio;
	
	/**
	 * Metodo que es utilizado en la clase padre BaseAction para ser invocado en caso de error
	 * @param objetoModelo
	 * @param request
	 * @param response
	 */
	protected void delegarError(BaseForm objetoModelo, HttpServletRequest request, HttpServletResponse response) {
		
	}
	
	/**
	 * Metodo en donde se ejecuta la operacion para mostrar todos los registros de un combo especifico.
	 * @param mapping
	 * @param objetoModelo
	 * @param request
	 * @param response
	 */
	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		
		// The cast requires the mapping to declare a RegistroComboForm. The combo id arrives as
		// text and goes through Integer.parseInt, so a null or non-numeric idCombo throws
		// NumberFormatException before the service is reached.
		RegistroComboForm registroComboForm = (RegistroComboForm) objetoModelo;
		
		/* El objeto de tipo combo resultado que se obtiene del servicio de administracion de combos */
		Combo comboSeleccionado = administracionCombosServicio.consultarTodosRegistrosPorCombo(Integer.parseInt(registroComboForm.getIdCombo()) , registroComboForm.getDescCombo());
				
		/* Se deja el combo en el request para que desde la jsp podamos acceder a todos sus valores */
		request.setAttribute("comboSeleccionado", comboSeleccionado);
		
		// The attribute name comboSeleccionado and the forward name correcto must match what the
		// view and the mapping configuration use.
		return mapping.findForward("correcto");
	}

	/**
	 * @return the administracionCombosServicio
	 */
	public AdministracionCombosServicio getAdministracionCombosServicio() {
	
		return administracionCombosServicio;
	}

	/**
	 * @param administracionCombosServicio the administracionCombosServicio to set
	 */
	public void setAdministracionCombosServicio(
			AdministracionCombosServicio administracionCombosServicio) {
	
		this.administracionCombosServicio = administracionCombosServicio;
	}
}
