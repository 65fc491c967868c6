package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.Expediente;
import es.vallenex.diputacion.add.modelo.ExpedienteExpandido;
import es.vallenex.diputacion.add.util.TipoCondicion;

import java.util.List;
import java.util.Map;

/**
 * Acceso a datos de la entidad <b>Expediente</b>.
 * 
 *
 */
public interface ExpedienteDao {
	
	/**
	 * Inserta un nuevo expediente.
	 * @param expediente
	 */
	public void insertarExpediente(Expediente expediente);

	/**
	 * Actualiza un expediente.
	 * @param expediente
	 */
	public void updateExpediente(Expediente expediente);

	/**
	 * Consulta todos los expedientes.
	 * @return
	 */
	public List<Expediente> consultarTodosExpedientes();

	/**
	 * Consulta todos los expedientes abiertos.
	 * @return
	 */
	public List<Expediente> consultarTodasExpedientesAbiertos();

	/**
	 * Consulta todos los expedientes cerrados.
	 * @return List<Expediente>
	 */
	public List<Expediente> consultarTodasExpedientesCerrados();

	/**
	 * Consulta todos los expedientes rechazados.
	 * @return
	 */
	public List<Expediente> consultarTodasExpedientesRechazados();
	
	/**
	 * 
	 * Consulta expediente respecto de un criterio.
	 * Estos criterios se añaden en la consulta de forma 'AND' (luego <b>sí</b> se retornará una lista de elementos de esta Clase)
	 * @param td
	 * @param criterios
	 * @return
	 */
	public List<ExpedienteExpandido> consultaExpedientesPorCriterios(ExpedienteExpandido td, Map<String, Map<String, TipoCondicion>> criterios, Map<String, Map<String, TipoCondicion>>... gruposOr);
	
	/**
	 * 
	 * Consulta expediente respecto de un criterio.
	 * Estos criterios se añaden en la consulta de forma 'OR' (luego <b>sí</b> se retornará una lista de elementos de esta Clase)
	 * @param td
	 * @param criterios
	 * @return
	 */
	public List<ExpedienteExpandido> consultaExpedientesPorCriteriosOr(ExpedienteExpandido td, Map<String, Map<String, TipoCondicion>> criterios);

	/**
	 * 
	 * Consulta un expediente respecto de un código.
	 * @param codigo
	 * @return
	 */
	public Expediente consultaExpedientePorCodigo(String codigo);
	
	/**
	 * 
	 * Consulta un expediente respecto de un código.
	 * @param codigo
	 * @return
	 */
	public ExpedienteExpandido consultaExpedienteCodigo(String codigo);


	/**
	 * 
	 * Consulta expediente respecto de un criterio.
	 * Estos criterios se añaden en la consulta de forma 'AND' (luego <b>sí</b> se retornará una lista de elementos de esta Clase)
	 * Los valores de la tabla principal son obtenidos de 'ASENTAMIENTOS'
	 * @param expandido
	 * @param criterios
	 * @return
	 */
	public List<Expediente> consultaExpedientesPorCriteriosAsentamiento(Expediente expandido, Map<String, Map<String, TipoCondicion>> criterios);
	
	/**
	 * Actualizar expediente expandido en base de datos.
	 * @param obj
	 * @return
	 */
	public int updateExpedienteExpandido(ExpedienteExpandido obj);
	
	/**
	 * Eliminar expediente de base de datos respecto de su código.
	 * @param codigo
	 * @return
	 */
	public int eliminarExpediente(String codigo);
	
	/**
	 * Insertar un expediente en base de datos.
	 * @param obj
	 * @return
	 */
	public int createExpediente(ExpedienteExpandido obj);
	
}
