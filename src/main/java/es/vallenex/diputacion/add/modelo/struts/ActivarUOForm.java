/*
 * Struts form that binds a list of code strings, listaCodUO, and one cambioEstado string from a
 * request; it does no validation, and both stay null until set.
 */
package es.vallenex.diputacion.add.modelo.struts;

import java.util.List;

import org.apache.struts.action.ActionForm;

public class ActivarUOForm  extends ActionForm {
	
	private List<String> listaCodUO;
	
	private String cambioEstado;

	public List<String> getListaCodUO() {
		return listaCodUO;
	}

	public void setListaCodUO(List<String> listaCodUO) {
		this.listaCodUO = listaCodUO;
	}

	public String getCambioEstado() {
		return cambioEstado;
	}

	public void setCambioEstado(String cambioEstado) {
		this.cambioEstado = cambioEstado;
	}
}
