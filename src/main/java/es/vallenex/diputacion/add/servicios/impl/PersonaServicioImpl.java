/*
 * Person service that hands lookups, updates and inserts to a PersonaDao, which setPersonaDAO must
 * set before any service method runs. Both create methods overwrite the caller's tipo and
 * poblacion before inserting. They then turn the DAO's integer result into a string.
 */
package es.vallenex.diputacion.add.servicios.impl;

import es.vallenex.diputacion.add.abstraccion.PersonaDao;
import es.vallenex.diputacion.add.modelo.Persona;
import es.vallenex.diputacion.add.servicios.PersonaServicio;

import java.math.BigDecimal;

import org.apache.log4j.Logger;

public class PersonaServicioImpl implements PersonaServicio{
	
	
	
	

	Logger log = Logger.getLogger(PersonaServicioImpl.class);
	
	/**
	 * DAO que realiza las operaciones de acceso a datos
	 */
	private PersonaDao personaDAO;

	/**
	 * @return el valor de personaDAO
	 */
	public PersonaDao getPersonaDAO() {
		return personaDAO;
	}

	/**
	 * @param personaDAO el valor para personaDAO
	 */
	public void setPersonaDAO(PersonaDao personaDAO) {
		this.personaDAO = personaDAO;
	}

	
	
	/**
	 * This makes the same DAO call as consultaInteresadoByCodigo, so the code passed in is used
	 * directly as a person code and returns the person stored under it.
	 */
	@Override
	public Persona consultaRepresentanteporInteresado(String codInteresado) {
		return personaDAO.consultaPersonaByCodigo(codInteresado);
	}

	@Override
	public Persona consultaInteresadoByCodigo(String codInteresado) {
		return personaDAO.consultaPersonaByCodigo(codInteresado);
	}

	@Override
	public int modificarPersona(Persona persona) {
		return personaDAO.updatePersona(persona);
	}

	@Override
	public String crearInteresado(Persona interesado) {
		
		// The caller's object is changed: tipo becomes "1" here and "0" in crearRepresentante, and
		// poblacion becomes zero, whatever the caller had set.
		interesado.setTipo("1");
		interesado.setPoblacion(new BigDecimal(0));
		
		int respuesta = personaDAO.createPersona(interesado);
		// A DAO result of 0 becomes "INCORRECTO"; any other value is returned as its decimal text,
		// so 7 gives "7".
		if (respuesta == 0) {
			return "INCORRECTO";
		} else{
			return Integer.toString(respuesta);
		}
		
	}

	@Override
	public String crearRepresentante(Persona representante) {
		
		representante.setTipo("0");
		representante.setPoblacion(new BigDecimal(0));
		
		int respuesta = personaDAO.createPersona(representante);
		if (respuesta == 0) {
			return "INCORRECTO";
		} else{
			return Integer.toString(respuesta);
		}
		
	}

	

}
