/*
 * Serializable bean holding a person's identifying and contact data, all as strings except one
 * BigDecimal.
 */
package es.vallenex.diputacion.add.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape.
 */
@SuppressWarnings("serial")
public class Persona implements Serializable {

	private String codigo;
	/**
	 * Free text; no set of values is enforced here.
	 */
	private String tipo;
	private String numDocumento;
	private String nombre;
	/**
	 * The two surnames are stored separately; either may be null, and nothing joins them.
	 */
	private String apellido1;
	private String apellido2;
	private String email;
	private String telefono;
	private String direccion;
	/**
	 * BigDecimal rather than a primitive, so an unset value reads as null instead of zero.
	 */
	private BigDecimal poblacion;

	public String getCodigo() {
		return codigo;
	}
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}
	public String getTipo() {
		return tipo;
	}
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	public String getNumDocumento() {
		return numDocumento;
	}
	public void setNumDocumento(String numDocumento) {
		this.numDocumento = numDocumento;
	}
	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	public String getApellido1() {
		return apellido1;
	}
	public void setApellido1(String apellido1) {
		this.apellido1 = apellido1;
	}
	public String getApellido2() {
		return apellido2;
	}
	public void setApellido2(String apellido2) {
		this.apellido2 = apellido2;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getTelefono() {
		return telefono;
	}
	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}
	public String getDireccion() {
		return direccion;
	}
	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}
	public BigDecimal getPoblacion() {
		return poblacion;
	}
	public void setPoblacion(BigDecimal poblacion) {
		this.poblacion = poblacion;
	}
}
