/*
 * Declares the assignment of users to organisational units: listing all units and users, listing
 * users valid or not valid for a unit id, and adding or removing one user-unit link.
 */
package es.vallenex.diputacion.add.servicios;

import es.vallenex.diputacion.add.modelo.UOrganizativa;
import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.UsuarioUO;

import java.util.List;

public interface AsignarUsuariosUOServicio {

	public List<UOrganizativa> consultaTodasUO();
	
	public List<Usuario> consultaTodosUsuarios();

	public List<Usuario> listaUsuariosValidos(String id);

	public List<Usuario> listaUsuarioNoValidos(String id);

	public void insertarUsuarioUO(UsuarioUO usuarioUO);

	public void deleteUsuarioUO(UsuarioUO usuarioUO);

}
