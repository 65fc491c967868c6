package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.Operacion;

/**
 * Acceso a datos de la entidad <b>Operación</b>.
 */
public interface OperacionDao {

	/**
	 * Consultar operación respecto de un identificador de operación.
	 * @param id
	 * @return
	 */
	public Operacion selectOperacionPorId(String id);

	/**
	 * Insertar objeto operación.
	 * 
	 * @param operacion
	 */
	public void insertOperacion(Operacion operacion);
}
