package es.vallenex.diputacion.add.excepcion;

/**
 * Excepción indicando el resultado correcto de la operación ejecutada.
 * Se debe agrupar los avisos en la clase {@link CronosBaseException}. 
 * 
 * <br>
 * <br>
 */
public class CronosCorrectoException extends CronosBaseException
{
	/**
	 * Reports a successful outcome by being thrown. Notices go into the inherited error map, and
	 * lanzarErrores throws it only if one was added.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     */
    public CronosCorrectoException()
    {
    	super();
    }

    /**
     * Constructor.
     *
     * @param mensaje Mensaje de descripción de la excepción.
     */
    public CronosCorrectoException( String mensaje )
    {
    	super( mensaje );
    }

}
