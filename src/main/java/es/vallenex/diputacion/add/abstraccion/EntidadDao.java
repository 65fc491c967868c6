package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.Entidad;

import java.util.List;

/**
 * Acceso a datos de la entidad <b>Entidad</b>.
 */
public interface EntidadDao {

	/**
	 * Consultar todas las entidades.
	 * @return
	 */
	public List<Entidad> consultarTodasEntidades();

	/**
	 * Consultar una entidad pro su código.
	 * @param id
	 * @return
	 */
	public Entidad consultarEntidadPorId(String id);
}
