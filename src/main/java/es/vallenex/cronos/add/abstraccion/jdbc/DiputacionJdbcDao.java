package es.vallenex.cronos.add.abstraccion.jdbc;

import es.vallenex.cronos.add.abstraccion.model.Documento;

import java.util.Map;

/**
 * Interface que define los métodos de la capa DAO necesarios para acceder a la funcionalidad 
 * de JDBC en la abtracción del proyecto ADD
 * 
 *
 */
public interface DiputacionJdbcDao {
	
	/**
	 * Invoca a un procedimiento almacenado en la base de datos
	 * Espera una lista clave, valor de parámetros, donde cada parámetro tendrá 
	 * nombre y tipo. Devolverá una lista con los mismos parámetros pero rellenos
	 * con su valor de salida
	 * @param nombreProcedimiento nombre del Procedimiento Almacenado a ejecutar
	 * @param listaParametros parámetros del procedimiento
	 * @return Map
	 */
	public Map<String, Object> ejecutaProcedimiento(String nombreProcedimiento, 
			Map<String, Object> listaParametros);

	/**
	 * Recibe un objeto documento con sus datos. Luego inserta en la base de datos 
	 * la información contenida en el objeto documento para crear un documento 
	 * @param documento
	 */
	public void insertarDocumento(Documento documento);
}
