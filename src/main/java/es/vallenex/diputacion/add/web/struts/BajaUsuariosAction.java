/*
 * Deletes the users whose codes arrive in the multi-valued parameter "cheke3". Each code is
 * deleted through its own service call, and the action then forwards to "bajaUsuarioOK".
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AdministracionUsuarioServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BajaUsuariosAction extends BaseAction {

	Logger log = Logger.getLogger(BajaUsuariosAction.class);
	
	private AdministracionUsuarioServicio administracionUsuarioServicio;
	
	@Override
	protected void delegarError(BaseForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		
	}

	@Override
	protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		
		log.info("##################################### BAJA USUARIO ACTION");

		// This form uses "cheke3", not the "cheke2" name read by the other removal actions.
		String [] listaBajaUsuarios=request.getParameterValues("cheke3");
		
		// With no ticked box the array is null and the loop is skipped. An exception on one code
		// stops the loop, leaving the later codes undeleted, and BaseAction routes it to an error
		// page.
		for(int i=0; listaBajaUsuarios != null && i<listaBajaUsuarios.length; i++)
			administracionUsuarioServicio.borrarUsuarioPorCodigoUsuario(listaBajaUsuarios[i]);

        return mapping.findForward("bajaUsuarioOK");
	}

	public AdministracionUsuarioServicio getAdministracionUsuarioServicio() {
		return administracionUsuarioServicio;
	}

	public void setAdministracionUsuarioServicio(
			AdministracionUsuarioServicio administracionUsuarioServicio) {
		this.administracionUsuarioServicio = administracionUsuarioServicio;
	}
	


}
