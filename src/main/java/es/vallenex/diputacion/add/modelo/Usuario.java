/*
 * Mutable user bean that can check itself: validar throws IllegalArgumentException carrying one of
 * three constant keys when name, password or role is null or blank. The code, deletion marker and
 * dates are never checked, and the checks run only when validar is called.
 */
package es.vallenex.diputacion.add.modelo;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;
import es.vallenex.diputacion.add.aspectos.ValidableRequest;

import java.util.Date;

@SuppressWarnings("serial")
public class Usuario implements ObjetoDominio, ValidableRequest {

	/**
	 * These constants are the exception messages themselves, so a caller tells the failures apart
	 * by comparing getMessage() with them.
	 */
	public static final String NOM_NULL = "es.vallenex.diputacion.add.modelo.Usuario.NOM_NULL";
	public static final String PASSWORD_NULL = "es.vallenex.diputacion.add.modelo.Usuario.PASSWORD_NULL";
	public static final String ROL_NULL = "es.vallenex.diputacion.add.modelo.Usuario.ROL_NULL";

	private String codigo;
	private String rol;
	private String nombre;
	private String password;
	/**
	 * Text marker kept apart from fechaBaja; nothing here keeps the two in step.
	 */
	private String eliminado;
	private Date fechaAlta;
	private Date fechaBaja;

	public String getCodigo() {
		return codigo;
	}
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}
	public String getRol() {
		return rol;
	}
	public void setRol(String rol) {
		this.rol = rol;
	}
	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getEliminado() {
		return eliminado;
	}
	public void setEliminado(String eliminado) {
		this.eliminado = eliminado;
	}
	public Date getFechaAlta() {
		return fechaAlta;
	}
	public void setFechaAlta(Date fechaAlta) {
		this.fechaAlta = fechaAlta;
	}
	public Date getFechaBaja() {
		return fechaBaja;
	}
	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}
	/**
	 * Checks run in a fixed order and stop at the first failure: with nombre "ana", password "  "
	 * and rol null, only PASSWORD_NULL is thrown. Each value is trimmed before the comparison, so
	 * whitespace-only strings count as missing.
	 */
	@Override
	public void validar() {
		if (nombre == null || nombre.trim().equals("")) {
			throw new IllegalArgumentException(Usuario.NOM_NULL);
		}
		if (password == null || password.trim().equals("")) {
			throw new IllegalArgumentException(Usuario.PASSWORD_NULL);
		}
		if (rol == null || rol.trim().equals("")) {
			throw new IllegalArgumentException(Usuario.ROL_NULL);
		}
	}
}
