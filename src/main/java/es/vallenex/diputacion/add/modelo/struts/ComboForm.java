/*
 * Holds two request values, codTipologia and codSubtipologia, as plain String properties with no
 * other state. validate always returns an empty ActionErrors, so this form adds no errors of its
 * own, and getBean returns null because no domain object backs it.
 */
package es.vallenex.diputacion.add.modelo.struts;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class ComboForm extends ActionBaseForm {
	private String codTipologia;
	private String codSubtipologia;
	
	public String getCodTipologia() {
		return codTipologia;
	}

	public void setCodTipologia(String codTipologia) {
		this.codTipologia = codTipologia;
	}
	public String getCodSubtipologia() {
		return codSubtipologia;
	}

	public void setCodSubtipologia(String codSubtipologia) {
		this.codSubtipologia = codSubtipologia;
	}
	
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		return new ActionErrors();
	}

	@Override
	public ObjetoDominio getBean() {
		return null;
	}

}
