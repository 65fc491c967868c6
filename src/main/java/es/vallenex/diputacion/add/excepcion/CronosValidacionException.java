package es.vallenex.diputacion.add.excepcion;

/**
 * Excepción al validar en la capa de abstracción de CRONOS.
 * 
 * <br>
 * <br>
 */
public class CronosValidacionException extends CronosBaseException
{

	/**
	 * Collect validation errors with addError, then call lanzarErrores so it is thrown only if any
	 * were found.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor.
	 */
	public CronosValidacionException()
	{
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 *            Mensaje de descripción de la excepción.
	 */
	public CronosValidacionException( String mensaje )
	{
		super( mensaje );
	}

}
