/*
 * Serializable bean carrying search options as strings: a mode, a keyword, free text and a from/to
 * date range.
 */
package es.vallenex.diputacion.add.modelo;

import java.io.Serializable;

@SuppressWarnings("serial")
public class OpcionesBusqueda implements Serializable {

	/**
	 * Free text; nothing here limits it to a set of values.
	 */
	private String modo;
	private String palabraClave;
	private String texto;
	/**
	 * Both dates are kept as unparsed strings, so any format check or parsing falls to the code
	 * that reads them.
	 */
	private String fechaDesde;
	private String fechaHasta;

	public String getModo() {
		return modo;
	}
	public void setModo(String modo) {
		this.modo = modo;
	}
	public String getPalabraClave() {
		return palabraClave;
	}
	public void setPalabraClave(String palabraClave) {
		this.palabraClave = palabraClave;
	}
	public String getTexto() {
		return texto;
	}
	public void setTexto(String texto) {
		this.texto = texto;
	}
	public String getFechaDesde() {
		return fechaDesde;
	}
	public void setFechaDesde(String fechaDesde) {
		this.fechaDesde = fechaDesde;
	}
	public String getFechaHasta() {
		return fechaHasta;
	}
	public void setFechaHasta(String fechaHasta) {
		this.fechaHasta = fechaHasta;
	}
}
