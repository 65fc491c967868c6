package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.Usuario;

import java.util.List;

/**
 * Acceso a datos de la entidad <b>Usuario</b>.
 * 
 *
 */
public interface UsuarioDAO {
	
	/**
	 * Consultar todos los usuarios con privilegios de operador.
	 * @return
	 */
	public List<Usuario> consultarTodosUsuarios();
	
	/**
	 * Contar el número total de usuarios registrados.
	 * @return
	 */
	public int contarTodosUsuarios();
	
	/**
	 * Consltar usuarios
	 * @param usuario
	 * @return Usuario
	 */
	public Usuario consultarUsuarioPorUsuarioYEntidad(String usuario);

	/**
	 * Insertar usuario en base de datos
	 * @param usuario
	 * @return Usuario
	 */
	public Usuario insertUsuario(Usuario usuario);
	
	/**
	 * Actualizar usuario en base de datos
	 * @param usuario
	 * @return Usuario
	 */
	public Usuario updateUsuario(Usuario usuario);
	
	/**
	 * Consultar un usuario a través de su identificador
	 * @param idUsuario
	 * @return Usuario
	 */
	public Usuario buscarUsuarioPorIdUsuario(String idUsuario);
	
	/**
	 * Eliminar un usuario de base de datos
	 * @param codigoUsuario
	 */
	public void deleteUsuario(String codigoUsuario);


}
