/*
 * Declares fetching one asentamiento by an id passed as a String.
 */
package es.vallenex.diputacion.add.servicios;

import es.vallenex.diputacion.add.modelo.Asentamiento;

public interface RecuperacionAsentamientoPorIdServicio {
	Asentamiento asentamientoPorId(String idAsentamiento);
}
