package es.vallenex.diputacion.add.aspectos;

/**
 * Contrato que deben de implementar las request para poder guardar el usuario que ha realizado la operacion que se va a registrar en el historico.
 * 
 *
 */
public interface HistoricoRequest {

	/**
	 * The aspect passes this user code to guardarHistorico unchanged.
	 */
	public String getCodigoUsuario();
	
}
