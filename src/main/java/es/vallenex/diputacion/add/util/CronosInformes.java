/*
 * Declares one operation that returns a generated report as bytes.
 */
package es.vallenex.diputacion.add.util;

public interface CronosInformes {

	public abstract byte[] obtenerInforme();

}
