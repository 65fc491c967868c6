/*
 * Returns a procedure operation's outcome: a one-value confirmation, a list of Tramite, a counter
 * and a TramiteForm that getTramite unwraps to its bean.
 */
package es.vallenex.diputacion.add.modelo.resultado;

import es.vallenex.diputacion.add.modelo.Tramite;
import es.vallenex.diputacion.add.modelo.struts.TramiteForm;

import java.util.List;

public class TramiteResultado {

	public enum ConfirmacionTramite {
		CORRECTO
	}
	
	private ConfirmacionTramite confirmacion;
	private List<Tramite> listaTramites;
	private int contador;
	private TramiteForm tramite;
	
	public int getContador() {
        return contador;
    }
    public void setContador(int contador) {
        this.contador = contador;
    }
	public ConfirmacionTramite getConfirmacion() {
		return confirmacion;
	}
	public void setConfirmacion(ConfirmacionTramite confirmacion) {
		this.confirmacion = confirmacion;
	}
	public List<Tramite> getListaTramites() {
		return listaTramites;
	}
	public void setListaTramites(List<Tramite> listaTramites) {
		this.listaTramites = listaTramites;
	}
	public Tramite getTramite() {
		// Needs setTramite first; a null form throws NullPointerException and a bean that is not a
		// Tramite throws ClassCastException.
		return (Tramite)tramite.getBean();
	}
	public void setTramite(TramiteForm tramite) {
		this.tramite = tramite;
	}
}
