package es.vallenex.diputacion.add.util;

import org.apache.log4j.Logger;

/**
 * Wrapper de la calse Logger de log4j que inicializa el log.
 *
 *
 */
public class LogsInjuve {

	/** Log utilizado para la presentacion de mensajes. **/
	public Logger logger = null;

	/**
	 * Constructor por defecto.
	 *
	 */
	public LogsInjuve() {
		// Leaves logger null, so it must be assigned before any logging call.
		super();
	}

	/**
	 * Metodo constructor, inicializa el Logger para la clase pasada por
	 * parametro.
	 *
	 * @param clase
	 */
	public LogsInjuve(Class clase) {
		super();
		// The logger takes its name from the given class.
		logger = Logger.getLogger(clase);
	}

}
