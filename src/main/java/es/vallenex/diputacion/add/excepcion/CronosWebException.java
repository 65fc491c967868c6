package es.vallenex.diputacion.add.excepcion;

/**
 * Excepción en la capa Web de CRONOS.
 * 
 * <br>
 * <br>
 */
public class CronosWebException extends CronosBaseException
{

	/**
	 * General web-layer failure. Login and service failures have their own types.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor.
	 */
	public CronosWebException()
	{
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 *            Mensaje de descripción de la excepción.
	 */
	public CronosWebException( String mensaje )
	{
		super( mensaje );
	}

}
