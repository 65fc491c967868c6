package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.Archivo;

/**
 * Acceso a datos de la entidad <b>Archivo</b>.
 */
public interface ArchivoDao {

	/**
	 * Insertar un objeto archivo.
	 * @param archivo
	 */
	public void insertArchivo(Archivo archivo);
}
