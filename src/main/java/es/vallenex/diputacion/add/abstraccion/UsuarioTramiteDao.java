package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.UsuarioTramite;

import java.util.List;

/**
 * Acceso a datos de la entidad <b>Usuario Trámite</b>.
 */
public interface UsuarioTramiteDao {

	/**
	 * Insertar en base de datos.
	 * @param usuarioTramite
	 * @return
	 */
	public int insertCodUsuarioCodTramite(UsuarioTramite usuarioTramite);

	/**
	 * Eliminar en base de datos.
	 * @param usuarioTramite
	 * @return
	 */
	public int deleteCodUsuarioCodTramite(UsuarioTramite usuarioTramite);

	/**
	 * Buscar código del usuario por código del trámite.
	 * @param idTramite
	 * @return
	 */
	public List<Usuario> selectCodUsuarioValido(String idTramite);

	/**
	 * Buscar códigos de usuarios no válidos.
	 * @param idTramite
	 * @return
	 */
	public List<Usuario> selectCodUsuarioNoValido(String idTramite);
}
