package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.Historico;

/**
 * Acceso a datos de la entidad <b>Histórico</b>.
 */
public interface HistoricoDao {

	/**
	 * Insertar un objeto histórico.
	 * @param historico
	 */
	public void insertHistorico(Historico historico);

}
