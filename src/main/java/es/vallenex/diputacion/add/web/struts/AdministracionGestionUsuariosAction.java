/*
 * Lists all users for the user administration screen. procesar asks the injected user service for
 * every user, stores the result on the request as listaUsuarios and forwards to actionOK. Any
 * exception from that call is logged with its stack trace and sends the request to the error
 * forward instead.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.resultado.UsuarioResultado;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AdministracionUsuarioServicio;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AdministracionGestionUsuariosAction extends BaseAction {
    
	Logger log = Logger.getLogger(AdministracionGestionUsuariosAction.class);
	
	/**
     * servicio
     */
    private AdministracionUsuarioServicio administracionUsuarioServicio;

	@Override
    protected void delegarError(BaseForm objetoModelo, HttpServletRequest request, HttpServletResponse response) {
	}

	@Override
    protected ActionForward procesar(ActionMapping mapping, ActionForm objectoModelo, HttpServletRequest request, HttpServletResponse response) {
        // listaUsuarios is set only after the query returns, so on the error path this action has
        // not set it.
        try {
            //Listamos todos los usuarios
        	List<UsuarioResultado> listaUsuarios = administracionUsuarioServicio.consultarTodosUsuarios();
            request.setAttribute("listaUsuarios", listaUsuarios);
            
            log.info("############################  OK");
            return mapping.findForward("actionOK");
        }catch (Exception e) {
        	log.error("############################  CASCA",e);
        	return mapping.findForward("error");
        }
	}
	/**
	 * Injection point for the service, which procesar needs set before the first request.
	 */
	public void setAdministracionUsuarioServicio(AdministracionUsuarioServicio administracionUsuarioServicio) {
		this.administracionUsuarioServicio = administracionUsuarioServicio;
	}
	public AdministracionUsuarioServicio getAdministracionUsuarioServicio() {
		return administracionUsuarioServicio;
	}

}
