package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.UsuarioUO;

import java.util.List;

/**
 * Acceso a datos de la entidad <b>Usuario UO</b>.
 */
public interface UsuarioUODao {

	/**
	 * Insertar código de usuario.
	 * @param usuarioUO
	 * @return
	 */
	public int insertCodUsuarioCodUO(UsuarioUO usuarioUO);

	/**
	 * Eliminar código de usuario.
	 * @param usuarioUO
	 * @return
	 */
	public int deleteCodUsuarioCodUO(UsuarioUO usuarioUO);

	/**
	 * Buscar códigos de usuarios no válidos.
	 * @param idUO
	 * @return
	 */
	public List<Usuario> selectCodUsuarioNoValido(String idUO);

	/**
	 * Buscar códigos de usuarios válidos.
	 * @param idUO
	 * @return
	 */
	public List<Usuario> selectCodUsuarioValido(String idUO);

}
