package es.vallenex.diputacion.add.excepcion;

/**
 * Excepción en la capa de abstracción de CRONOS.
 * 
 * <br>
 * <br>
 */
public class CronosAbstraccionException extends CronosBaseException
{

	/**
	 * Raised from the abstraction layer. Like every CronosBaseException it can collect several
	 * errors and throw them once through lanzarErrores.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor.
	 */
	public CronosAbstraccionException()
	{
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 *            Mensaje de descripción de la excepción.
	 */
	public CronosAbstraccionException( String mensaje )
	{
		super( mensaje );
	}

}
