/*
 * Declares adding one user-to-trámite link as its only operation.
 */
package es.vallenex.diputacion.add.servicios;

import es.vallenex.diputacion.add.modelo.UsuarioTramite;

public interface InsertarUsuariosTramiteServicio {
	public void insertarUsuarioTramite(UsuarioTramite usuarioTramite);
}
