package es.vallenex.diputacion.add.aspectos;

/**
 * Contrato para que las request de los servicios sean validables.
 * 
 *
 */
public interface ValidableRequest {

	/**
	 * Método para que la clase pueda validarse. Deberá de implementarse
	 * si la clase pretende ser validable.
	 */
	public void validar(); 
	
}
