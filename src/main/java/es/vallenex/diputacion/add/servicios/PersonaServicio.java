package es.vallenex.diputacion.add.servicios;

import es.vallenex.diputacion.add.modelo.Persona;

/**
 * Método de negocio encaragada de realizar las operaciones basicas de recuperación de datos sobre la entidad
 * persona
 */
public interface PersonaServicio {
	
	/**
	 * Método que se encarga de consultar la persona según el código de relación
	 * @param codigoRelacion
	 */
	Persona consultaRepresentanteporInteresado(final String codigoRelacion);
	
	/**
	 * Método que se encarga de consultar la persona según el código de persona
	 * @param idPersona
	 */
	Persona consultaInteresadoByCodigo(final String idPersona);
	
	/**
	 * Método que se encarga de modificar el interesado o el representante
	 * @param persona
	 */
	int modificarPersona(Persona persona);
	
	String crearInteresado(final Persona persona);
	String crearRepresentante(final Persona persona);
}
