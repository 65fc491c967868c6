/*
 * Declares the assignment of users to trámites: listing all trámites and users, listing users
 * valid or not valid for a trámite id, and adding or removing one user-trámite link.
 */
package es.vallenex.diputacion.add.servicios;

import es.vallenex.diputacion.add.modelo.Tramite;
import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.UsuarioTramite;

import java.util.List;

public interface AsignarUsuariosTramiteServicio {

	public List<Tramite> consultarTodosTramites();
	
	public List<Usuario> consultaTodosUsuarios();

	public List<Usuario> listaUsuariosValidos(String id);

	public List<Usuario> listaUsuarioNoValidos(String id);

	public void insertarUsuarioTramite(UsuarioTramite usuarioTramite);

	public void deleteUsuarioTramite(UsuarioTramite usuarioTramite);

}
