/*
 * Login outcome: one of three confirmation values plus the user, both set independently by whoever
 * performs the login.
 */
package es.vallenex.diputacion.add.modelo.resultado;

import es.vallenex.diputacion.add.modelo.Usuario;

public class LoginResultado {

	public enum LoginConfirmacion {
		/**
		 * Callers compare against these constants; the user field is not tied to which one is set.
		 */
		OK, KAO_USUARIO, KAO_PASSWOR
	}

	private LoginConfirmacion confirmacion;
	private Usuario usuario;

	public LoginConfirmacion getConfirmacion() {
		return confirmacion;
	}
	public void setConfirmacion(LoginConfirmacion confirmacion) {
		this.confirmacion = confirmacion;
	}
	public Usuario getUsuario() {
		return usuario;
	}
	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}
}
