/*
 * Holds a procedure-query result: a list of TramiteExpandido, an int counter and one
 * TramiteExpandido, all null or 0 until set.
 */
package es.vallenex.diputacion.add.modelo.resultado;

import es.vallenex.diputacion.add.modelo.TramiteExpandido;

import java.util.List;

/**
 * POJO contenedor resultado final
 * 
 */
public class TramiteExpandidoResultado {
	
    private List<TramiteExpandido> listaTramites;
    /**
     * Not derived from listaTramites; it holds whatever the caller stores.
     */
    private int contador;
    private TramiteExpandido tramiteExpandido;
    
   
	public int getContador() {
        return contador;
    }
    public void setContador(int contador) {
        this.contador = contador;
    }
	public List<TramiteExpandido> getListaTramites() {
		return listaTramites;
	}
	public void setListaTramites(List<TramiteExpandido> listaTramites) {
		this.listaTramites = listaTramites;
	}
	public TramiteExpandido getTramiteExpandido() {
		return tramiteExpandido;
	}
	public void setTramiteExpandido(TramiteExpandido tramiteExpandido) {
		this.tramiteExpandido = tramiteExpandido;
	}
	
	
}
