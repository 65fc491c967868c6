/*
 * Bean tying an action name to an operation name under a numeric code, with a description. In
 * AccesoDatosIT the code is left unset on insert and read back by looking the row up through its
 * action name.
 */
package es.vallenex.diputacion.add.modelo;

public class OperacionPrograma {

	private long codigo;
	private String descripcion;
	/**
	 * The integration test finds the row through this field even when it is upper-cased.
	 */
	private String nombreAccion;
	private String nombreOperacion;

	public long getCodigo() {
		return codigo;
	}
	public void setCodigo(long codigo) {
		this.codigo = codigo;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public String getNombreAccion() {
		return nombreAccion;
	}
	public void setNombreAccion(String nombreAccion) {
		this.nombreAccion = nombreAccion;
	}
	public String getNombreOperacion() {
		return nombreOperacion;
	}
	public void setNombreOperacion(String nombreOperacion) {
		this.nombreOperacion = nombreOperacion;
	}
}
