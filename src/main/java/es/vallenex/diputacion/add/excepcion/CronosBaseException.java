package es.vallenex.diputacion.add.excepcion;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Clase base para las excepciones de CRONOS.
 *
 * <br><br>
 *
 */
public class CronosBaseException extends CronosRuntimeException
{

	private static final long serialVersionUID = 1L;
	/**
	 * Error keys are kept in insertion order. Adding a key again replaces its value but keeps its
	 * first position. getErrores returns this map itself, so callers can change it.
	 */
	private Map<String,Object> errores;

	/**
	 * Constructor.
	 */
	public CronosBaseException()
	{
		super();
		// Both constructors create the map, so addError and lanzarErrores never see null.
		errores = new LinkedHashMap<String,Object>();
	}

	/**
	 * Constructor.
	 *
	 * @param mensaje Mensaje de descripción de la excepción.
	 */
	public CronosBaseException( String mensaje )
	{
		super( mensaje );
		errores = new LinkedHashMap<String,Object>();
	}

	@Override
	public void addError( String error )
	{
		// Records the key alone with a null value.
		errores.put( error, null );
	}

	@Override
	public void addError( String error, Object object )
	{
		errores.put( error, object );
	}

	@Override
	public Map<String, Object> getErrores()
	{
		return errores;
	}

	@Override
	public void lanzarErrores()
	{
		// Throws this same instance, with any message given at construction, only when at least
		// one error was added. With no errors it returns normally.
		if( !errores.isEmpty() )
			throw this;
	}

}
