package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.Persona;

/**
 * Acceso a datos de la entidad <b>Persona</b>.
 */
public interface PersonaDao {
	
	/**
	 * Consultar persona respecto de su código.
	 * @param username
	 * @return
	 */
	public Persona consultaPersonaByCodigo(String username);
	
	/**
	 * Actualizar persona en base de datos.
	 * @param persona
	 * @return
	 */
	public int updatePersona(Persona persona);

	/**
	 * Insertar persona en base de datos.
	 * @param persona
	 * @return
	 */
	public int createPersona(Persona persona);
}
