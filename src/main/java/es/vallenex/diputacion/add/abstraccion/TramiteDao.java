package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.Tramite;
import es.vallenex.diputacion.add.modelo.TramiteExpandido;
import es.vallenex.diputacion.add.util.TipoCondicion;

import java.util.List;
import java.util.Map;

/**
 * Acceso a datos de la entidad <b>Trámite</b>.
 * 
 */
public interface TramiteDao {
	
	/**
	 * 
	 * Consultar los trámites asociados a un usuario.
	 * @param codigoUsuario
	 * @return
	 */
	public List<Tramite> consultarTramitesUsuario(String codigoUsuario);

	/**
	 * 
	 * Consultar trámite respecto de un criterio.
	 * Estos criterios se añaden en la consulta de forma 'AND' (luego <b>sí</b> se retornará una lista de elementos de esta Clase)
	 * @param td
	 * @param criterios
	 * @return
	 */
	public List<TramiteExpandido> consultaTramitesPorCriterios(TramiteExpandido td, Map<String, Map<String, TipoCondicion>> criterios);
	
	/**
	 * 
	 * Consultar trámite respecto de un criterio.
	 * Estos criterios se añaden en la consulta de forma 'OR' (luego <b>sí</b> se retornará una lista de elementos de esta Clase)
	 * @param td
	 * @param criterios
	 * @return
	 */
	public List<TramiteExpandido> consultaTramitesPorCriteriosOr(TramiteExpandido td, Map<String, Map<String, TipoCondicion>> criterios);

	/**
	 * Consulta todos los trámites.
	 * @return
	 */
	public List<Tramite> consultarTodasTramites();

	/**
	 * Consulta los trámites asociados a tipologías gestionables.
	 * @return
	 */
	public List<Tramite> consultarTramitesTipologiaGestionable();

	/**
	 * Insertar trámite.
	 * @param tramite
	 * @return
	 */
	public Tramite insertTramite(Tramite tramite);

	/**
	 * Actualizar trámite.
	 * @param tramite
	 * @return
	 */
	public Tramite updateTramite(Tramite tramite);

	/**
	 * Eliminar trámite.
	 * @param codTramite
	 */
	public void deleteTramite(String codTramite);

	/**
	 * Buscar trámite respecto de un identificador de trámite.
	 * @param idTramite
	 * @return
	 */
	public Tramite buscarTramitePorIdTramite(String idTramite);

	/**
	 * Consultar trámite respecto de su código.
	 * @param id
	 * @return
	 */
	public abstract Tramite consultaTramitePorCodigo(String id);
	
	/**
	 * Consultar trámites respecto de un código de subtipología.
	 * @param id
	 * @return
	 */
	public abstract List<Tramite> consultaTramitesByCodigoSubtipologia(String id);
	

}
