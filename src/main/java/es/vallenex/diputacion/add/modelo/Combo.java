/*
 * Plain mutable bean grouping a list of RegistroCombo entries under an integer id and a
 * description.
 */
package es.vallenex.diputacion.add.modelo;

import java.util.List;

public class Combo {

	private int idCombo;
	private String descCombo;
	/**
	 * The setter keeps the given list itself; a null stays null, no empty list is made.
	 */
	private List<RegistroCombo> registros;

	public int getIdCombo() {
		return idCombo;
	}
	public void setIdCombo(int idCombo) {
		this.idCombo = idCombo;
	}
	public String getDescCombo() {
		return descCombo;
	}
	public void setDescCombo(String descCombo) {
		this.descCombo = descCombo;
	}
	public List<RegistroCombo> getRegistros() {
		return registros;
	}
	public void setRegistros(List<RegistroCombo> registros) {
		this.registros = registros;
	}
}
