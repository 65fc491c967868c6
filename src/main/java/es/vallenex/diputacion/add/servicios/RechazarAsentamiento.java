/*
 * Declares a parameterless rejection of an asentamiento that returns nothing.
 */
package es.vallenex.diputacion.add.servicios;

public interface RechazarAsentamiento {
	void rechazarAsentamiento();
}
