/*
 * Bean pairing an operation code with its display name; AccesoDatosIT inserts one through
 * OperacionDao and reads the name back by code.
 */
package es.vallenex.diputacion.add.modelo;

public class Operacion {

	private String codOperacion;
	private String nombreOperacion;

	public String getCodOperacion() {
		return codOperacion;
	}
	public void setCodOperacion(String codOperacion) {
		this.codOperacion = codOperacion;
	}
	public String getNombreOperacion() {
		return nombreOperacion;
	}
	public void setNombreOperacion(String nombreOperacion) {
		this.nombreOperacion = nombreOperacion;
	}
}
