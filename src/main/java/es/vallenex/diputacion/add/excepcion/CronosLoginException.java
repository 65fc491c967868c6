package es.vallenex.diputacion.add.excepcion;

/**
 * Excepción en la capa Web de CRONOS, al autenticar al usuario.
 * 
 * <br>
 * <br>
 */
public class CronosLoginException extends CronosBaseException
{

	/**
	 * Thrown from the web layer when authentication fails. It is unchecked, so callers need not
	 * declare it.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor.
	 */
	public CronosLoginException()
	{
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 *            Mensaje de descripción de la excepción.
	 */
	public CronosLoginException( String mensaje )
	{
		super( mensaje );
	}

}
