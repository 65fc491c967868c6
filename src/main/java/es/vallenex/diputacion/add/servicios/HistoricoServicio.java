/*
 * Declares recording a history entry from a user code and an operation code.
 */
package es.vallenex.diputacion.add.servicios;

public interface HistoricoServicio {

	public void guardarHistorico(String codUsuario, String codOperacion);
	
}
