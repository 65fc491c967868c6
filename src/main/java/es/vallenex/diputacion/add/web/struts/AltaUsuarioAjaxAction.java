package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.resultado.UsuarioResultado;
import es.vallenex.diputacion.add.modelo.struts.UsuarioForm;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AdministracionUsuarioServicio;
import es.vallenex.diputacion.add.util.add.FactoriaResourceBundle;

import java.util.Date;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * Clase que se encarga de insertar un Usuario de forma asincrona
 *
 */
public class AltaUsuarioAjaxAction extends BaseAction {

	Logger log = Logger.getLogger(AltaUsuarioAjaxAction.class);
	/**
	 * Shared by all instances and loaded once at class initialisation. A missing key makes
	 * getString throw MissingResourceException.
	 */
	private static ResourceBundle rb = FactoriaResourceBundle.getResourceBundle();	
	
	public static final String MENSAJE_NOMBRE_NULL = "es.vallenex.diputacion.add.web.struts.AltaUsuarioAjaxAction.MENSAJE_NOMBRE_NULL";
	public static final String MENSAJE_PASSWORD_NULL = "es.vallenex.diputacion.add.web.struts.AltaUsuarioAjaxAction.MENSAJE_PASSWORD_NULL";
	public static final String MENSAJE_ROL_NULL = "es.vallenex.diputacion.add.web.struts.AltaUsuarioAjaxAction.MENSAJE_ROL_NULL";
	
  	private AdministracionUsuarioServicio administracionUsuarioServicio;
	
	/**
	 * @param administracionUsuarioServicio the administracionUsuarioServicio to set
	 */
  	public void setAdministracionUsuarioServicio(AdministracionUsuarioServicio administracionUsuarioServicio) {
	
		this.administracionUsuarioServicio = administracionUsuarioServicio;
	}


	/**
	 * @return the administracionUsuarioServicio
	 */
	public AdministracionUsuarioServicio getAdministracionUsuarioServicio() {
	
		return administracionUsuarioServicio;
	}

	/**
	 * Metodo que es utilizado en la clase padre BaseAction para ser invocado en caso de error
	 * @param objetoModelo
	 * @param request
	 * @param response
	 */
	@Override
	protected void delegarError(BaseForm objetoModelo,
			HttpServletRequest request, HttpServletResponse response) {
	}

	/**
	 * Metodo en donde se ejecuta la operacion para Insertar un nuevo usuario
	 * y se devuelve un resultado al cliente con la finalidad de mostrar
	 * un determinado modal si se comete algun error al insertar.
	 * @param mapping
	 * @param objetoModelo
	 * @param request
	 * @param response
	 */
	@Override
	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		
		log.info("############################ ALTA USUARIO ACTION");
		
		UsuarioForm usuarioForm = (UsuarioForm) objetoModelo;

		Usuario usuario = new Usuario();
			usuario.setNombre(usuarioForm.getNombre());
			usuario.setRol(usuarioForm.getRol());
			// The password reaches the domain exactly as it came from the form. This action does
			// not transform it.
			usuario.setPassword(usuarioForm.getPassword());
			usuario.setFechaAlta(new Date());
			// The creation date is set on the server, and every new user starts with Eliminado set
			// to N.
			usuario.setEliminado("N");
			
		// Pre-built so the catch block can flag an error on it when altaUsuario throws.
		UsuarioResultado usuarioInsertado = new UsuarioResultado();
			
		/* Comprobamos los mensajes de error que puede devolver el dominio */
		
		try {
			usuarioInsertado = administracionUsuarioServicio.altaUsuario(usuario);
		}
		
		catch (IllegalArgumentException e) {
			// Validation failures arrive as IllegalArgumentException with a message key. Each
			// known key (name, password, role) is swapped for the bundle text stored under this
			// class's own keys. Any other message is flagged as an error with its own text.
			if(Usuario.NOM_NULL.equals(e.getMessage())){
				usuarioInsertado.setMensajeDeError(rb.getString(MENSAJE_NOMBRE_NULL));
				usuarioInsertado.setError(true);
			}
			else if (Usuario.PASSWORD_NULL.equals(e.getMessage())){
				usuarioInsertado.setMensajeDeError(rb.getString(MENSAJE_PASSWORD_NULL));
				usuarioInsertado.setError(true);
			}
			else if (Usuario.ROL_NULL.equals(e.getMessage())){
				usuarioInsertado.setMensajeDeError(rb.getString(MENSAJE_ROL_NULL));
				usuarioInsertado.setError(true);
			}
			else {
				usuarioInsertado.setMensajeDeError(e.getMessage());
				usuarioInsertado.setError(true);
			}
		}
		
			/* Se devuelve al cliente el resultado de la insercion */
			responderPeticionAjax(response, usuarioInsertado);		
			// null tells Struts the Ajax reply is complete and no forward is needed.
			return null;
	}
}
