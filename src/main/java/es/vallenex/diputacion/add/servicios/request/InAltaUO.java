/*
 * Carries one organizational unit to register plus the code of the requesting user.
 */
package es.vallenex.diputacion.add.servicios.request;

import es.vallenex.diputacion.add.aspectos.HistoricoRequest;
import es.vallenex.diputacion.add.aspectos.ValidableRequest;
import es.vallenex.diputacion.add.modelo.UOrganizativa;

public class InAltaUO implements HistoricoRequest, ValidableRequest {

    private UOrganizativa unidadOrganica;
    
    private String codigoUsuario;

	public UOrganizativa getUnidadOrganica() {
		return unidadOrganica;
	}

	public void setUnidadOrganica(UOrganizativa unidadOrganica) {
		this.unidadOrganica = unidadOrganica;
	}
	
	public void setCodigoUsuario(String codigoUsuario) {
		this.codigoUsuario = codigoUsuario;
	}
    
	/**
	 * Performs no checks, so any unit, including null, passes validation.
	 */
	@Override
	public void validar() {
	}

	@Override
	public String getCodigoUsuario() {
		return codigoUsuario;
	}
}
