/*
 * Declares the asentamiento operations: validating a pending-document form, searching in three
 * variants, listing pending ones per organisational unit for a user, CSV export, rejection,
 * reading an interested person, and loading or saving one asentamiento.
 */
package es.vallenex.diputacion.add.servicios;

import es.vallenex.diputacion.add.modelo.Asentamiento;
import es.vallenex.diputacion.add.modelo.Persona;
import es.vallenex.diputacion.add.modelo.UOrganizativa;
import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.resultado.AsentamientoResultado;
import es.vallenex.diputacion.add.modelo.struts.AsentamientoForm;
import es.vallenex.diputacion.add.modelo.struts.DocumentoPendienteForm;

import java.util.List;

public interface AsentamientoServicio {

	AsentamientoResultado validarAsentamiento(DocumentoPendienteForm documentoPendienteFormulario);

	/**
	 * The three consultar variants take and return the same result type, so search criteria and
	 * results travel in one object.
	 */
	AsentamientoResultado consultarAsentamientos(AsentamientoResultado datosAsentamiento);

	AsentamientoResultado consultarAsentamientosOr(AsentamientoResultado datosAsentamiento);

	AsentamientoResultado consultarAsentamientosNot(AsentamientoResultado datosAsentamiento);

	List<UOrganizativa> obtenerAsentamientosPendientes(Usuario usuario);

	/**
	 * Returns the CSV as raw bytes, built for the columns named in cols.
	 */
	byte[] obtenerCSVAsentamientos(String[] cols);
	
	void rechazoAsentamiento(final Asentamiento asentamiento);
	
	Persona consultaInteresadoByCodigo(final String idInteresado);

	Asentamiento consultaAsentamiento(final AsentamientoForm asentamiento);

	int guardarAsentamiento(final Asentamiento asentamiento);

}
