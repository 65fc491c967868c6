/*
 * Replaces the whole set of users assigned to one organisational unit. procesar reads the unit
 * code from "codUO" and the chosen user codes from "sel2". It deletes every stored assignment for
 * that unit through the injected service, inserts one row per chosen user, and forwards to
 * "carga_inicial". It follows the same delete-then-insert order as the procedure assignment
 * action.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.UsuarioUO;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AsignarUsuariosUOServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AsignarUsuariosUOAction extends BaseAction {

	private Logger log = Logger.getLogger(AsignarUsuariosUOAction.class);
	private AsignarUsuariosUOServicio asignarUsuariosUOServicio;

	
	
	public AsignarUsuariosUOServicio getAsignarUsuariosUOServicio() {
		return asignarUsuariosUOServicio;
	}


	public void setAsignarUsuariosUOServicio(
			AsignarUsuariosUOServicio asignarUsuariosUOServicio) {
		this.asignarUsuariosUOServicio = asignarUsuariosUOServicio;
	}


	public Logger getLog() {
		return log;
	}


	public void setLog(Logger log) {
		this.log = log;
	}


	@Override
	protected void delegarError(BaseForm objetoModelo,
			HttpServletRequest request, HttpServletResponse response) {
		
	}


	@Override
	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		
		log.info("#########################  PASA POR EL ACTION AsignarUsuariosUOAction");
		
		// Null when no user is sent. The loop below is then skipped, and the unit keeps no users
		// after the delete.
		String [] listaUsuariosValidos=request.getParameterValues("sel2");
		String unidadOrganizativa=request.getParameter("codUO");
		
		UsuarioUO usr=new UsuarioUO();
		
		usr.setCodUO(unidadOrganizativa);
		
		// The delete must run before the inserts. Otherwise users already assigned would be
		// duplicated, and users left out of the list would stay assigned.
		asignarUsuariosUOServicio.deleteUsuarioUO(usr);
		
		
		log.info("#########################  borra");
		
		if(listaUsuariosValidos != null) {
			for(int i=0; i<listaUsuariosValidos.length; i++){
				
				// A fresh UsuarioUO is built for each code, all carrying the same unit code.
				UsuarioUO usUO=new UsuarioUO();
				usUO.setCodUO(unidadOrganizativa);
				usUO.setCodUsuario(listaUsuariosValidos[i]);
				asignarUsuariosUOServicio.insertarUsuarioUO(usUO);
			    log.info("#########################  inserta");
			}
		}
		
		return mapping.findForward("carga_inicial");
	}

}
