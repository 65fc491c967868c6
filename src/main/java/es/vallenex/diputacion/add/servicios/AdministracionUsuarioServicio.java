/*
 * Declares user administration: listing all users as result objects, creating and updating a user,
 * and finding or deleting one by its user code.
 */
package es.vallenex.diputacion.add.servicios;

import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.resultado.UsuarioResultado;

import java.util.List;

public interface AdministracionUsuarioServicio {
	public List<UsuarioResultado> consultarTodosUsuarios();
	public UsuarioResultado altaUsuario(Usuario usuario);
	public UsuarioResultado modificacionUsuario(Usuario usuario);
	public Usuario buscarUsuarioPorCodigoUsuario(String codigoUsuario);
	public void borrarUsuarioPorCodigoUsuario(String codigoUsuario);
	
}
