/*
 * JSP tag that looks up the procedures of the user stored in the session and publishes them
 * unchanged as the "listaTramites" request attribute.
 */
package es.vallenex.diputacion.add.tags;

import es.vallenex.diputacion.add.abstraccion.TramiteDao;
import es.vallenex.diputacion.add.modelo.Tramite;
import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.util.UtilidadesCronos;
import es.vallenex.diputacion.add.web.struts.LoginAction;

import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

public class TagCargarTramites extends TagSupport {

	private static Logger LOGGER = Logger.getLogger(TagCargarTramites.class);

	public int doStartTag() throws JspException {

		try {

			TramiteDao tramiteDAO = UtilidadesCronos.getContextoSpring().getBean("tramiteDAO", TramiteDao.class);

			// A missing session user makes getCodigo() throw; the catch block logs it and the
			// attribute stays unset.
			Usuario usuario = (Usuario) this.pageContext.getSession().getAttribute(LoginAction.USUARIO);

			List<Tramite> tramites = tramiteDAO.consultarTramitesUsuario(usuario.getCodigo());
			
			// Unlike the combo tag, procedures here are published without loading their typology
			// or subtypology.
			this.pageContext.getRequest().setAttribute("listaTramites", tramites);
		} catch (Exception e) {
			LOGGER.error("Ha habido un error al la lista de tr\u00e1mites del usuario", e);
		}

		return super.doStartTag();
	}
}
