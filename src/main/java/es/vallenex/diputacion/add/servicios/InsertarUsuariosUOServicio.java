/*
 * Declares adding one user-to-unit link as its only operation.
 */
package es.vallenex.diputacion.add.servicios;

import es.vallenex.diputacion.add.modelo.UsuarioUO;

public interface InsertarUsuariosUOServicio {
	public void insertarUsuarioUO(UsuarioUO usuarioUO);
}
