/*
 * Holder of a named value with a mandatory flag and three Long ids, plus the shared strings under
 * SI and NO.
 */
package es.vallenex.diputacion.add.modelo;

public class Tag {

	/**
	 * Nothing in the class ties obligatorio to SI or NO; its setter accepts any string, and these
	 * two constants are not final.
	 */
	public static String SI = "s";
	public static String NO = "n";
	private String nombre;
	private String obligatorio;
	/**
	 * Long wrappers, so each id is null until set rather than 0.
	 */
	private Long idIdentidad;
	private Long idClase;
	private Long idObjeto;
	private String valor;

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getObligatorio() {
		return obligatorio;
	}

	public void setObligatorio(String obligatorio) {
		this.obligatorio = obligatorio;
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

	public Long getIdIdentidad() {
		return idIdentidad;
	}

	public void setIdIdentidad(Long idIdentidad) {
		this.idIdentidad = idIdentidad;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

}
