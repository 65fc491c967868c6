/*
 * Pairs an Entidad with one UOrganizativa so both can be returned together; each field is set on
 * its own and may be null.
 */
package es.vallenex.diputacion.add.modelo.resultado;

import es.vallenex.diputacion.add.modelo.Entidad;
import es.vallenex.diputacion.add.modelo.UOrganizativa;

public class ResultadoUOPorEntidad {

	private Entidad entidad;
	private UOrganizativa uo;

	public Entidad getEntidad() {
		return entidad;
	}
	public void setEntidad(Entidad entidad) {
		this.entidad = entidad;
	}
	public UOrganizativa getUo() {
		return uo;
	}
	public void setUo(UOrganizativa uo) {
		this.uo = uo;
	}
}
