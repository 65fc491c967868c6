package es.vallenex.diputacion.add.excepcion;

/**
 * Excepción al llamar a servicios a través de la capa web de CRONOS.
 * 
 * <br>
 * <br>
 */
public class CronosServicioException extends CronosBaseException
{

	/**
	 * Used when a service called through the web layer fails. It is unchecked, like the other
	 * Cronos exceptions.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor.
	 */
	public CronosServicioException()
	{
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 *            Mensaje de descripción de la excepción.
	 */
	public CronosServicioException( String mensaje )
	{
		super( mensaje );
	}

}
