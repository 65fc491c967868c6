/*
 * Checks the user code and password from LoginForm through LoginServicio and branches on the
 * confirmation. On OK the user object goes into the session under USUARIO and control goes to
 * "ok_login". Every other outcome goes to "kao_login", with the entered code and password put back
 * as request attributes and, for an unknown user or a wrong password, a Catalan error message. An
 * exception anywhere in the try is logged and also ends at "kao_login".
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.resultado.LoginResultado;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.LoginForm;
import es.vallenex.diputacion.add.servicios.AsentamientoServicio;
import es.vallenex.diputacion.add.servicios.ExpedienteServicio;
import es.vallenex.diputacion.add.servicios.LoginServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ControllerModuloLogin.
 * 
 * 
 */
public class LoginAction extends BaseAction {
	private Logger log =Logger.getLogger(LoginAction.class);

	/**
	 * Session attribute key for the logged-in user; it is public so other code can read the same
	 * key.
	 */
	public static final String USUARIO= "usuario";
	private LoginServicio loginServicio;

	private AsentamientoServicio asentamientoServicio;
	private ExpedienteServicio expedienteServicio;




	@Override
	protected void delegarError(BaseForm objetoModelo,
			HttpServletRequest request, HttpServletResponse response) {
	}

	@Override
	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		try {
			LoginForm loginForm = (LoginForm) objetoModelo;
			// The returned LoginResultado carries both the confirmation used by the switch and, on
			// success, the user object.
			LoginResultado resultado = loginServicio.comprobarPasswordYUsuario(
					loginForm.getCodUsuario(), loginForm.getPassword());
			switch (resultado.getConfirmacion()) {
			case OK:
				// The success case returns at once, so none of the failure attributes below are
				// set for a valid login.
				request.getSession().setAttribute(USUARIO, resultado.getUsuario());				

				return mapping.findForward("ok_login");

			case KAO_USUARIO:
				request.setAttribute("mensajeError", "L'usuari no existeix");
				// Only the unknown-user case also puts the message in the session, so that message
				// outlasts this request.
				request.getSession().setAttribute("mensajeError", "L'usuari no existeix");
				break;

			case KAO_PASSWOR:
				request.setAttribute("mensajeError", "El password és incorrect");
				break;

			// Any other confirmation adds no message but still echoes the credentials and forwards
			// to kao_login.
			default:
				break;
			}
			// The submitted code and password are put back as request attributes for the kao_login
			// page.
			request.setAttribute("codUsuario", loginForm.getCodUsuario());
			request.setAttribute("password", loginForm.getPassword());

			return mapping.findForward("kao_login");
		} catch (Exception e) {
			// Covers, for example, a ClassCastException from an unexpected form type or an
			// exception thrown by the service; the exception is logged and not rethrown.
			log.error("################  CASCA EL LOGIN ACTION",e);

		}
		// Reached only after the catch block has run.
		return mapping.findForward("kao_login");
	}


	public LoginServicio getLoginServicio() {
		return loginServicio;
	}

	public void setLoginServicio(LoginServicio loginServicio) {
		this.loginServicio = loginServicio;
	}

	public void setAsentamientoServicio(
			AsentamientoServicio asentamientoServicio) {
		this.asentamientoServicio = asentamientoServicio;
	}

	public AsentamientoServicio getAsentamientoServicio() {
		return asentamientoServicio;
	}


	public ExpedienteServicio getExpedienteServicio() {
		return expedienteServicio;
	}


	public void setExpedienteServicio(ExpedienteServicio expedienteServicio) {
		this.expedienteServicio = expedienteServicio;
	}


}
