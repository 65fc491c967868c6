/*
 * Pairs a Tramite with its Tipologia and Subtipologia, plus an error flag and message, and orders
 * such rows by procedure code read as a number. Sorting a list of them needs every row's tramite
 * set with a numeric code.
 */
package es.vallenex.diputacion.add.modelo.resultado;

import es.vallenex.diputacion.add.modelo.Subtipologia;
import es.vallenex.diputacion.add.modelo.Tipologia;
import es.vallenex.diputacion.add.modelo.Tramite;

/**
 * Clase que se utiliza para rellenar el listado 
 * de trámites con la información de sus subtipologías
 *
 */
public class TramiteConTipologiaGestionableResultado implements Comparable<TramiteConTipologiaGestionableResultado>{
	
	private Tramite tramite;
	private Subtipologia subtipologia;
	private Tipologia tipologia;
	private String mensajeDeError = null;
	private boolean error;
	

	public boolean isError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public String getMensajeDeError() {
		return mensajeDeError;
	}

	public void setMensajeDeError(String mensajeDeError) {
		this.mensajeDeError = mensajeDeError;
	}

	public Tramite getTramite() {
		return tramite;
	}

	public void setTramite(Tramite tramite) {
		this.tramite = tramite;
	}

	public Subtipologia getSubtipologia() {
		return subtipologia;
	}

	public void setSubtipologia(Subtipologia subtipologia) {
		this.subtipologia = subtipologia;
	}

	public Tipologia getTipologia() {
		return tipologia;
	}

	public void setTipologia(Tipologia tipologia) {
		this.tipologia = tipologia;
	}

	@Override
	public int compareTo(TramiteConTipologiaGestionableResultado o) {

		// Numeric order, not text order: codes "9" and "10" give 9 < 10, so -1, whereas string
		// order puts "10" first; "07" and "7" compare equal. A null, non-numeric or
		// out-of-int-range code throws NumberFormatException; a null tramite throws
		// NullPointerException.
		int codTramiteThis = Integer.parseInt(tramite.getCodigoTramite());
		int codTramiteO = Integer.parseInt(o.tramite.getCodigoTramite());
		
	    if(codTramiteThis > codTramiteO){
	    	return 1;
	    }
	    if(codTramiteThis < codTramiteO){
	        return -1;
	    }
	    return 0;
	}
}
