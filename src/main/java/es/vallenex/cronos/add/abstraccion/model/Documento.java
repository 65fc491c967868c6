/*
 * Plain mutable bean for one document: a numeric code, title, description, binary content and the
 * numeric code of its entity. AccesoDatosIT fills one, passes it to
 * DiputacionJdbcDao.insertarDocumento and reads the content back byte for byte.
 */
package es.vallenex.cronos.add.abstraccion.model;

public class Documento {

	private long codigo;
	private String titulo;
	private String descripcion;
	/**
	 * The setter and getter pass the array reference itself, so later changes to the caller's
	 * array show through.
	 */
	private byte[] contenido;
	private long codigoEntidad;

	public long getCodigo() {
		return codigo;
	}
	public void setCodigo(long codigo) {
		this.codigo = codigo;
	}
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
	public byte[] getContenido() {
		return contenido;
	}
	public void setContenido(byte[] contenido) {
		this.contenido = contenido;
	}
	public long getCodigoEntidad() {
		return codigoEntidad;
	}
	public void setCodigoEntidad(long codigoEntidad) {
		this.codigoEntidad = codigoEntidad;
	}
}
