package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.struts.BaseForm;

/**
 * Formulario del asentamiento; no expone ningun bean de modelo.
 */

public class AsentamientoAction extends BaseForm {

	/* 
	 * (non-Javadoc)
	 * @see es.vallenex.diputacion.add.modelo.struts.BaseForm#getBean()
	 */
	@Override
	public Object getBean() {
		// Always null, so this form supplies no model bean to callers.
		return null;
	}
}
