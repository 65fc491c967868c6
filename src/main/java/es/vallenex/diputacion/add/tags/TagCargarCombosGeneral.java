/*
 * JSP tag that loads all entries of one generic dropdown, selected by idRegistro, wraps them in a
 * Combo and publishes it as the "combo" request attribute.
 */
package es.vallenex.diputacion.add.tags;

import es.vallenex.diputacion.add.abstraccion.ComboDao;
import es.vallenex.diputacion.add.modelo.Combo;
import es.vallenex.diputacion.add.modelo.RegistroCombo;
import es.vallenex.diputacion.add.util.UtilidadesCronos;

import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

public class TagCargarCombosGeneral extends TagSupport {

	/**
	 * Stays 0 if the page does not set the attribute, and that value is still used in the query.
	 */
	private int idRegistro;

	public int getIdRegistro() {
		return this.idRegistro;
	}

	public void setIdRegistro(int idRegistro) {
		this.idRegistro = idRegistro;
	}

	private static Logger LOGGER = Logger.getLogger(TagCargarCombosGeneral.class);

	@SuppressWarnings("unchecked")
	public int doStartTag() throws JspException {

		try {

			ComboDao comboDAO = UtilidadesCronos.getContextoSpring().getBean("comboDAO", ComboDao.class);

			List<RegistroCombo> registros = comboDAO.consultarTodosRegistrosPorCombo(idRegistro);

			Combo combo = new Combo();
			combo.setRegistros(registros);

			// On any exception before this line the attribute is not set, and the error is only
			// logged.
			this.pageContext.getRequest().setAttribute("combo", combo);

		} catch (Exception e) {
			LOGGER.error("Ha habido un error al cargar el combo" + idRegistro + "de la lista de combos", e);
		}

		return super.doStartTag();
	}
}
