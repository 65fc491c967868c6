package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.Asentamiento;
import es.vallenex.diputacion.add.util.TipoCondicion;

import java.util.List;
import java.util.Map;

/**
 * Acceso a datos de la entidad <b>Asentamiento</b>.
 * 
 * 
 */
public interface AsentamientoDao {

	/**
	 * Insertar un objeto asentamiento.
	 * @param asentamiento
	 */
	public void insertAsentamiento(Asentamiento asentamiento);

	/**
	 * Consultar asentamiento respecto de un identificador de asentamiento.
	 * @param id
	 * @return
	 */
	public Asentamiento consultaAsentamientoPorId(String id);
	
	/**
	 * Actualizar un objeto asentamiento.
	 * @param asentamiento
	 */
	public void updateAsentamiento(Asentamiento asentamiento);

	/**
	 * Consultar un asentamiento respecto de un código de unidad orgánica.
	 * @param codigoUnidadOrganica
	 * @return
	 */
	public List<Asentamiento> consultaAsentamientoPorUnidadOrganica(String codigoUnidadOrganica);

	/**
	 * 
	 * Consultar un asentamiento respecto de un criterio.
	 * Estos criterios se añaden en la consulta de forma 'AND' (luego no se retornará una lista de elementos de esta Clase)
	 * @param Asentamiento as
	 * @param criterios
	 * @return
	 */
	public abstract List<Asentamiento> consultaAsentamientosPorCriterios(Asentamiento as, Map<String,Map<String,TipoCondicion>> criterios, Map<String,Map<String,TipoCondicion>>... gruposOr);
	
	/**
	 * 
	 * Consultar un asentamiento respecto de un criterio.
	 * Estos criterios se añaden en la consulta de forma 'OR' (luego <b>sí</b> se retornará una lista de elementos de esta Clase)
	 * @param Asentamiento as
	 * @param criterios
	 * @return
	 */
	public abstract List<Asentamiento> consultaAsentamientosPorCriteriosOr(Asentamiento as, Map<String,Map<String,TipoCondicion>> criterios);

	/**
	 * 
	 * Consultar un asentamiento respecto de un código de asentamiento.
	 * @param codigo
	 * @return
	 */
	public abstract Asentamiento consultaAsentamientoPorCodigo(String codigo);
	
	/**
	 * 
	 * Marcar un asentamiento como 'DESCARTADO' o 'RECHAZADO'
	 * @param asentamiento
	 * @return
	 */
	public int rechazarAsentamiento(Asentamiento asentamiento);

	/**
	 * 
	 * Asentar un documento -> marcar con 'COMPLETADO'
	 * @param asentamiento
	 * @return
	 */
	public abstract int guardarAsentamiento(Asentamiento asentamiento);

	

}
