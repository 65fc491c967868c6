/*
 * Adds four text fields to the identifying fields inherited from Ida. In AccesoDatosIT the DAO
 * insert fills the inherited object id, which the test expects to be one past the table's highest.
 */
package es.vallenex.diputacion.add.modelo;

/**
 * Documento identificado por su ida (entidad, clase y objeto).
 */
public class DocumentoEdibam extends Ida {

	private String titulo;
	private String descripcion;
	/**
	 * Held as text; the tests store "N" here.
	 */
	private String borrado;
	private String tipo;

	public String getTitulo() {
		return titulo;
	}
	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public String getBorrado() {
		return borrado;
	}
	public void setBorrado(String borrado) {
		this.borrado = borrado;
	}
	public String getTipo() {
		return tipo;
	}
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
}
