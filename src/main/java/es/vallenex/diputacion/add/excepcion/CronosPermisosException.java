package es.vallenex.diputacion.add.excepcion;

/**
 * Excepción para los permisos de acceso.
 * 
 * <br>
 * <br>
 */
public class CronosPermisosException extends CronosBaseException
{

	/**
	 * Signals an access-permission failure and carries the same error map as the other Cronos
	 * exceptions.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor.
	 */
	public CronosPermisosException()
	{
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 *            Mensaje de descripción de la excepción.
	 */
	public CronosPermisosException( String mensaje )
	{
		super( mensaje );
	}

}
