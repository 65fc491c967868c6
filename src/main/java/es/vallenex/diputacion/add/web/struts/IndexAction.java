/*
 * Prepares the login page. It loads every Entidad through LoginServicio and stores the list in the
 * session under "listaEntidades". It then sets the request attribute "codEntidad" to "1" and
 * forwards to "login".
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Entidad;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.LoginServicio;

import java.util.List;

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
public class IndexAction extends BaseAction {
	Logger log = Logger.getLogger(IndexAction.class);

	/**
	 * Supplies the entity list; it stays null until setLoginServicio is called.
	 */
	private LoginServicio loginServicio;

	public LoginServicio getLoginServicio() {
		return loginServicio;
	}

	public void setLoginServicio(LoginServicio loginServicio) {
		this.loginServicio = loginServicio;
	}

	@Override
	protected void delegarError(BaseForm objetoModelo,
			HttpServletRequest request, HttpServletResponse response) {
	}

	@Override
	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {

		List<Entidad> listaEntidades = loginServicio.consultarTodasEntidades();
		// Kept in the session rather than the request, so the list stays available on later
		// requests in the same session and not only on this forward.
		request.getSession().setAttribute("listaEntidades", listaEntidades);

		// Request scope, so this value applies only to the page rendered by this forward.
		request.setAttribute("codEntidad", "1");

		return mapping.findForward("login");
	}

}
