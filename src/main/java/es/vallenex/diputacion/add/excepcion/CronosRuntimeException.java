package es.vallenex.diputacion.add.excepcion;

import java.util.Map;

/**
 * Excepción general de CRONOS.
 * 
 * <br>
 * <br>
 */
public abstract class CronosRuntimeException extends RuntimeException
{

	/**
	 * Constructor.
	 */
	public CronosRuntimeException()
	{
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 *            Mensaje de descripción de la excepción.
	 */
	public CronosRuntimeException( String mensaje )
	{
		super( mensaje );
	}

	/**
	 * Every Cronos exception collects errors with addError, exposes them with getErrores and
	 * throws itself with lanzarErrores. It extends RuntimeException, so no method needs a throws
	 * clause for it.
	 */
	public abstract Map<String, Object> getErrores();

	public abstract void addError( String error, Object object );

	public abstract void addError( String error );

	public abstract void lanzarErrores();

}
