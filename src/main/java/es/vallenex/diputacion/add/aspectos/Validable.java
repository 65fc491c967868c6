package es.vallenex.diputacion.add.aspectos;

/**
 * The validation aspect matches only ValidableRequest, so implementing this interface alone is not
 * validated there.
 */
public interface Validable {

	/**
	 * Método para que la clase pueda validarse. Deberá de implementarse
	 * si la clase pretende ser validable.
	 */
	public void validar(); 
	
}
