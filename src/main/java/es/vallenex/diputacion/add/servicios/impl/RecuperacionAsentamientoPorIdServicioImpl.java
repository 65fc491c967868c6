/*
 * Looks up one asentamiento by id through the AsentamientoDao set with setDaoAsentamiento, and
 * maps "no row" to null.
 */
package es.vallenex.diputacion.add.servicios.impl;

import es.vallenex.diputacion.add.abstraccion.AsentamientoDao;
import es.vallenex.diputacion.add.modelo.Asentamiento;
import es.vallenex.diputacion.add.servicios.RecuperacionAsentamientoPorIdServicio;

import org.springframework.dao.EmptyResultDataAccessException;

/**
 * {@link RecuperacionAsentamientoPorIdServicio}
 */
public class RecuperacionAsentamientoPorIdServicioImpl implements RecuperacionAsentamientoPorIdServicio{

	/**
	 * {@link #setDaoAsentamiento(AsentamientoDao)}
	 */
	private AsentamientoDao daoAsentamiento;
	
	/**
	 * {@link RecuperacionAsentamientoPorIdServicio#asentamientoPorId(String)}
	 */
	@Override
	public Asentamiento asentamientoPorId(String id) {
		// Spring reports a query with no matching row as EmptyResultDataAccessException, which
		// becomes null here, so callers must check for null. Other exceptions from the DAO
		// propagate unchanged.
		try{
			return daoAsentamiento.consultaAsentamientoPorId(id);
		}catch(EmptyResultDataAccessException e){
			return null;
		}
	}

	public AsentamientoDao getDaoAsentamiento() {
		return daoAsentamiento;
	}

	public void setDaoAsentamiento(AsentamientoDao daoAsentamiento) {
		this.daoAsentamiento = daoAsentamiento;
	}
}
