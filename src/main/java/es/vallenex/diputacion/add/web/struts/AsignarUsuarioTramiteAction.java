/*
 * Replaces the whole set of users assigned to one procedure code in a single request. procesar
 * reads the code and the chosen user codes, deletes every stored assignment for that code through
 * the injected service, then inserts one row per chosen user. It then forwards to "carga_inicial".
 * The service comes only through its setter and must be set before any request arrives.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.UsuarioTramite;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AsignarUsuariosTramiteServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AsignarUsuarioTramiteAction extends BaseAction {

	public final static String SIN_USUARIOS = "es.vallenex.diputacion.add.web.struts.AsignarUsuarioTramiteAction.SIN_USUARIOS";
	private Logger log = Logger.getLogger(AsignarUsuarioTramiteAction.class);
	private AsignarUsuariosTramiteServicio asignarUsuarioTramiteServicio;
	
	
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
	
		log.info("#########################  PASA POR EL ACTION AsignarUsuariosTRAMITE");
		
		// Multi-valued parameter "sel2" carries the chosen user codes. It is null when nothing is
		// sent; the delete still runs, so the procedure is left with no users.
		String [] listaUsuariosValidos=request.getParameterValues("sel2");
		// The parameter name "codTtramite" must match the form field exactly, or tramite is null.
		String tramite=request.getParameter("codTtramite");
		log.info("#########################  codTramite "+tramite);
		
		UsuarioTramite usr=new UsuarioTramite();
		
		usr.setCodTramite(tramite);
		
		// Deleting before inserting makes the stored set equal the submitted list. Sending A and B
		// for a procedure that had B and C leaves exactly A and B.
		asignarUsuarioTramiteServicio.deleteUsuarioTramite(usr);
		
		
		log.info("#########################  borra");
		
		if(listaUsuariosValidos != null) {
			for(int i=0; i<listaUsuariosValidos.length; i++){
				
				// A new UsuarioTramite is built for each code, so every insert gets its own
				// object.
				UsuarioTramite usuarioTramite=new UsuarioTramite();
				usuarioTramite.setCodTramite(tramite);
				usuarioTramite.setCodUsuario(listaUsuariosValidos[i]);
				asignarUsuarioTramiteServicio.insertarUsuarioTramite(usuarioTramite);
			    log.info("#########################  inserta");
			}
		}
		
		return mapping.findForward("carga_inicial");
	}


	public void setAsignarUsuarioTramiteServicio(
			AsignarUsuariosTramiteServicio asignarUsuarioTramiteServicio) {
		this.asignarUsuarioTramiteServicio = asignarUsuarioTramiteServicio;
	}


	public AsignarUsuariosTramiteServicio getAsignarUsuarioTramiteServicio() {
		return asignarUsuarioTramiteServicio;
	}

}
