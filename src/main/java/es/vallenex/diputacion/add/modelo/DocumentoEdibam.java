package es.vallenex.diputacion.add.modelo;

public class DocumentoEdibam {

	private Long idIdentidad;
	private Long idClase;
	private Long idObjeto;
	private String titulo;
	private String descripcion;
	private String borrado;
	private String tipo;

	public Long getIdIdentidad() {
		return idIdentidad;
	}
	public void setIdIdentidad(Long idIdentidad) {
		this.idIdentidad = idIdentidad;
	}
	public Long getIdClase() {
		return idClase;
	}
	public void setIdClase(Long idClase) {
		this.idClase = idClase;
	}
	public Long getIdObjeto() {
		return idObjeto;
	}
	public void setIdObjeto(Long idObjeto) {
		this.idObjeto = idObjeto;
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
