package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.OperacionPrograma;

import java.util.List;

/**
 * DAO para el acceso a los datos de la entidad 'ROL' 
 * 
 *
 */
public interface OperacionProgramaDAO {

	/**
	 * Identificador de la clase en Spring
	 */
	public static String NombreBean = "operacionProgramaDAO";
	
	/**
	 * Método que devuelve el objeto Operación en función de una, 
	 * operación-programa-rol
	 * @param operacionPrograma
	 * @return operacionPrograma
	 */
	public OperacionPrograma getOperacionProgramaPorCriterio(OperacionPrograma operacionPrograma);

	/**
	 * Devuelve los ids de operaciones en función de un rol
	 * @return
	 */
	public List<OperacionPrograma> getOperacionProgramaPorRol();
	
	/**
	 * Inserta la operación-programa-rol en la base de datos
	 */
	public void insertarOperacionPrograma(OperacionPrograma operacionPrograma);

	/**
	 * Devuelve <b>True</b> si la operación-programa corresponde a una operación activa para el rol
	 * @param idRol
	 * @param operacionPrograma
	 * @return
	 */
	public Boolean isOperacionProgramaPorRol(long idRol, OperacionPrograma operacionPrograma);

	
}
