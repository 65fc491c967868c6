package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.UOrganizativa;

import java.util.ArrayList;
import java.util.List;

/**
 * Acceso a datos de la entidad <b>UOrganizativa</b>.
 */
public interface UOrganizativaDao {

	/**
	 * Consulta la unidad organizativa asociada a un usuario.
	 * @param codigoUsuario
	 * @return
	 */
	public List<UOrganizativa> consultarUOrganizativaUsuario(String codigoUsuario);

	/**
	 * Consultar todas las unidades organizativas.
	 * @return
	 */
	public ArrayList<UOrganizativa> consultarTodasUOrganizativas();
	
	/**
	 * Consultar todas las unidades organizativas.
	 * @return
	 */
	public List<UOrganizativa> consultarTodasUO();

	/**
	 * Insertar unidad orgánica.
	 * @param usuario
	 */
	public void insertUnidadOrganica(UOrganizativa usuario);

	/**
	 * Actualizar unidad orgánica.
	 * @param usuario
	 */
	public void updateUnidadOrganica(UOrganizativa usuario);

	/**
	 * Consultar unidad organizativa respecto de un código de unidad organizativa.
	 * @param codUOrganizativa
	 * @return
	 */
	public UOrganizativa selectUnidadOrganizativaPorCodUOrganizativa(String codUOrganizativa);

}
