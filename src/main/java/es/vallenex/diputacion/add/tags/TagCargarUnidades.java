/*
 * JSP tag that loads the organizational units of the session user, attaches to each unit its
 * settlements, and publishes the units as the "listaUnidades" request attribute. Errors are logged
 * and swallowed, leaving the attribute unset.
 */
package es.vallenex.diputacion.add.tags;

import es.vallenex.diputacion.add.abstraccion.AsentamientoDao;
import es.vallenex.diputacion.add.abstraccion.UOrganizativaDao;
import es.vallenex.diputacion.add.modelo.Asentamiento;
import es.vallenex.diputacion.add.modelo.UOrganizativa;
import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.util.UtilidadesCronos;
import es.vallenex.diputacion.add.web.struts.LoginAction;

import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

public class TagCargarUnidades extends TagSupport {

	private static Logger LOGGER = Logger.getLogger(TagCargarUnidades.class);

	public int doStartTag() throws JspException {

		try {

			UOrganizativaDao daoUOrganizativa = UtilidadesCronos.getContextoSpring().getBean("daoUOrganizativa", UOrganizativaDao.class);

			AsentamientoDao daoAsentamiento = UtilidadesCronos.getContextoSpring().getBean("daoAsentamiento", AsentamientoDao.class);
			
			Usuario usuario = (Usuario) this.pageContext.getSession().getAttribute(LoginAction.USUARIO);

			List<UOrganizativa> unidades = daoUOrganizativa.consultarUOrganizativaUsuario(usuario.getCodigo());
			
			// Runs one settlement query per unit, so ten units mean ten extra DAO calls.
			for (UOrganizativa unidad : unidades) {

				List<Asentamiento> asentamientos = daoAsentamiento.consultaAsentamientoPorUnidadOrganica(unidad.getCodUOrganizativa());
				
				unidad.setAsentamientos(asentamientos);
			}
			
			// Set only after every unit has its settlements; a failure on any unit means no list
			// at all rather than a partial one.
			this.pageContext.getRequest().setAttribute("listaUnidades", unidades);
		} catch (Exception e) {
			LOGGER.error("Ha habido un error al la lista de unidades", e);
		}

		return super.doStartTag();
	}
}
