/*
 * Serializable bean pairing an entity's code with its name, both as strings.
 */
package es.vallenex.diputacion.add.modelo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape.
 */
@SuppressWarnings("serial")
public class Entidad implements Serializable {

	private String codEntidad;
	private String nombreEntidad;

	public String getCodEntidad() {
		return codEntidad;
	}
	public void setCodEntidad(String codEntidad) {
		this.codEntidad = codEntidad;
	}
	public String getNombreEntidad() {
		return nombreEntidad;
	}
	public void setNombreEntidad(String nombreEntidad) {
		this.nombreEntidad = nombreEntidad;
	}
}
