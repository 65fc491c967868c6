/*
 * Ajax endpoint that edits a user. It loads the Usuario by the code in UsuarioForm, replaces its
 * name, password and role with the form values, and asks AdministracionUsuarioServicio to save it.
 * The service's UsuarioResultado is written back. If the service throws IllegalArgumentException,
 * the result is marked as an error. Its message comes from the bundle when the exception message
 * matches one of Usuario's null-name, null-password or null-role constants, and otherwise is the
 * exception message itself. Returning null means Struts does no forward.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.resultado.UsuarioResultado;
import es.vallenex.diputacion.add.modelo.struts.UsuarioForm;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AdministracionUsuarioServicio;
import es.vallenex.diputacion.add.util.add.FactoriaResourceBundle;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * Clase que controla en las llamadas ajax, la llamada al método que modificar los datos por pantalla del usuario.
 *
 */
public class ModificacionUsuarioAjaxAction extends BaseAction{
	
	Logger log = Logger.getLogger(ModificacionUsuarioAjaxAction.class);
		
	/**
	 * The bundle is loaded once per class load and shared by every instance; the three keys below
	 * are looked up in it.
	 */
	private static ResourceBundle rb = FactoriaResourceBundle.getResourceBundle();

	/**
	 * Bundle key for a missing name.
	 */
	public static final String MENSAJE_ERROR_NOMBRE_NULL = "es.vallenex.diputacion.add.web.struts."+
			"ModificacionUsuarioAjaxAction.MENSAJE_ERROR_NOMBRE_NULL";
	
	/**
	 * Bundle key for a missing password.
	 */
	public static final String MENSAJE_ERROR_PASSWORD_NULL = "es.vallenex.diputacion.add.web.struts."+
			"ModificacionUsuarioAjaxAction.MENSAJE_ERROR_PASSWORD_NULL";

	/**
	 * Bundle key for a missing role.
	 */
	public static final String MENSAJE_ERROR_ROL_NULL = "es.vallenex.diputacion.add.web.struts."+
			"ModificacionUsuarioAjaxAction.MENSAJE_ERROR_ROL_NULL";
	
	
	/**
	 * Loads and saves users; it stays null until the setter is called.
	 */
	private AdministracionUsuarioServicio administracionUsuarioServicio;
	
	
	public AdministracionUsuarioServicio getAdministracionUsuarioServicio() {
		return administracionUsuarioServicio;
	}

	public void setAdministracionUsuarioServicio(
			AdministracionUsuarioServicio administracionUsuarioServicio) {
		this.administracionUsuarioServicio = administracionUsuarioServicio;
	}
	
	@Override
	protected void delegarError(BaseForm objetoModelo,
			HttpServletRequest request, HttpServletResponse response) {
		
	}

	@Override
	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		
		log.info("############################ MODIFICACION USUARIO ACTION");
		
		UsuarioForm usuarioForm = (UsuarioForm) objetoModelo;
		
		String codUsu = usuarioForm.getCodigo();
		
		Usuario usuario = administracionUsuarioServicio.buscarUsuarioPorCodigoUsuario(codUsu);
		
		// Only the name, password and role are replaced, so every other field keeps the value
		// loaded from storage.
		usuario.setNombre(usuarioForm.getNombre());
		usuario.setPassword(usuarioForm.getPassword());
		usuario.setRol(usuarioForm.getRol());
			 
		// Created before the call so the catch block always has a result to mark when the service
		// throws.
		UsuarioResultado usuarioModificado = new UsuarioResultado();
		try{
			 usuarioModificado = administracionUsuarioServicio.modificacionUsuario(usuario);
			
		
		} catch(IllegalArgumentException e){
			// The known messages are checked in order (name, password, role), and the first match
			// chooses the bundle key.
			if(Usuario.NOM_NULL.equals(e.getMessage())){
				usuarioModificado.setMensajeDeError(rb.getString(MENSAJE_ERROR_NOMBRE_NULL));
				usuarioModificado.setError(true);
			} else if(Usuario.PASSWORD_NULL.equals(e.getMessage())){
				usuarioModificado.setMensajeDeError(rb.getString(MENSAJE_ERROR_PASSWORD_NULL));
				usuarioModificado.setError(true);
			} else if(Usuario.ROL_NULL.equals(e.getMessage())){
				usuarioModificado.setMensajeDeError(rb.getString(MENSAJE_ERROR_ROL_NULL));
				usuarioModificado.setError(true);
			} else {
				usuarioModificado.setMensajeDeError(e.getMessage());
				usuarioModificado.setError(true);
			}
		}
		
		// Writes the service's result on success, or the error result filled in by the catch
		// block.
		responderPeticionAjax(response,usuarioModificado);
		return null;
	}
	
}
