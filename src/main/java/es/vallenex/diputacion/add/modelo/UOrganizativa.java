/*
 * Serializable organizational unit made of codes, a name, a description, three dates, an estado
 * string and a list of Asentamiento. getContador reports the size of that list and is the only
 * derived value. Public constants give a text length limit per field and the three estado values,
 * but no setter enforces either, and no serialVersionUID is declared.
 */
package es.vallenex.diputacion.add.modelo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class UOrganizativa implements Serializable {
	
	/**
	 * Throws NullPointerException while asentamientos is still null, which it is until
	 * setAsentamientos is called.
	 */
	public int getContador(){
		return asentamientos.size();
	}
	
	/**
	 * The limits of 50 and 255 are public, static and not final; setNombreUOrganizativa and
	 * setDescUOrganizativa accept longer text.
	 */
	public static int LENGTH_NOMBRE_U_ORGANIZATIVA = 50;
	public static int LENGTH_DESC_U_ORGANIZATIVA = 255;

	public static final String PENDIENTE = "PENDENT";
	public static final String ACTIVADO = "ACTIVAT";
	public static final String DESACTIVADO = "DESACTIVAT";
	
	private String codUOrganizativa;
	private String nombreUOrganizativa;
	private String descUOrganizativa;
	private String codEntidad;
	
	private Date fechaRegistro;
	private Date fechaActivacion;
	private Date fechaBaja;
	
	private String estado;
	
	/**
	 * The list is stored by reference, so later changes to the caller's list change getContador's
	 * result.
	 */
	private List<Asentamiento> asentamientos;

	public void setCodUOrganizativa(String cod_uorganizativa) {
		this.codUOrganizativa = cod_uorganizativa;
	}
	public String getCodUOrganizativa() {
		return this.codUOrganizativa;
	}
	public void setNombreUOrganizativa(String nombre_uorganizativa) {
		this.nombreUOrganizativa = nombre_uorganizativa;
	}
	public String getNombreUOrganizativa() {
		return this.nombreUOrganizativa;
	}
	public void setDescUOrganizativa(String desc_uorganizativa) {
		this.descUOrganizativa = desc_uorganizativa;
	}
	public String getDescUOrganizativa() {
		return this.descUOrganizativa;
	}
	public void setCodEntidad(String cod_entidad) {
		this.codEntidad = cod_entidad;
	}
	public String getCodEntidad() {
		return this.codEntidad;
	}
	public Date getFechaRegistro() {
		return fechaRegistro;
	}
	public void setFechaRegistro(Date fechaRegistro) {
		this.fechaRegistro = fechaRegistro;
	}
	public Date getFechaActivacion() {
		return fechaActivacion;
	}
	public void setFechaActivacion(Date fechaActivacion) {
		this.fechaActivacion = fechaActivacion;
	}
	public Date getFechaBaja() {
		return fechaBaja;
	}
	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}
	public String getEstado() {
		return estado;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}
	public void setAsentamientos(List<Asentamiento> asentamientos) {
		this.asentamientos = asentamientos;
	}
	public List<Asentamiento> getAsentamientos() {
		return asentamientos;
	}
}
