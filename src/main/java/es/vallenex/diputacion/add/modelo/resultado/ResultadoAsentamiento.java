/*
 * Groups the data around one settlement: the Asentamiento itself, the interested and
 * representative Persona, and a list of UOrganizativa. Each property is a plain reference with no
 * checks, so unset ones read back as null.
 */
package es.vallenex.diputacion.add.modelo.resultado;

import es.vallenex.diputacion.add.modelo.Asentamiento;
import es.vallenex.diputacion.add.modelo.Persona;
import es.vallenex.diputacion.add.modelo.UOrganizativa;

import java.util.List;

public class ResultadoAsentamiento {
	
	private List<UOrganizativa> unidades;
	private Persona interesado;
	/**
	 * Kept apart from interesado, so both may be set, or either left null.
	 */
	private Persona representante;
	private Asentamiento asentamiento;

	public void setUnidades(List<UOrganizativa> unidades) {
		this.unidades = unidades;
	}

	public List<UOrganizativa> getUnidades() {
		return unidades;
	}

	public Persona getInteresado() {
		return interesado;
	}

	public void setInteresado(Persona interesado) {
		this.interesado = interesado;
	}

	public Persona getRepresentante() {
		return representante;
	}

	public void setRepresentante(Persona representante) {
		this.representante = representante;
	}

	public Asentamiento getAsentamiento() {
		return asentamiento;
	}

	public void setAsentamiento(Asentamiento asentamiento) {
		this.asentamiento = asentamiento;
	} 
}
