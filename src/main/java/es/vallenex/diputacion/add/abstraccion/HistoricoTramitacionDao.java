package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.HistoricoTramitacion;

import java.util.List;

/**
 * Acceso a datos de la entidad <b>Histórico de Tramitación</b>.
 */
public interface HistoricoTramitacionDao {

	/**
	 * Consultar histórico de tramitación de un trámite respecto de su código.
	 * @param codigoTramite
	 * @return
	 */
	public List<HistoricoTramitacion> consultarHistoricoTramitacion(String codigoTramite);
	
	/**
	 * Actualizar tramitación.
	 * @param td
	 * @return
	 */
	public int updateTramitacion(HistoricoTramitacion td);

	/**
	 * Insertar en base de datos un histórico de tramitación.
	 * @param td
	 * @return
	 */
	public int createHistoricoTramitacion(HistoricoTramitacion td);

}
