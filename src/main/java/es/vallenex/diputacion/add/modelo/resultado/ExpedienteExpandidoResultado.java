/*
 * Carries a file-query result: a list of ExpedienteExpandido with an int counter, a list of
 * HistoricoTramitacion and one ExpedienteExpandido. It computes nothing; callers fill whichever
 * fields apply and read them back, so unset ones are null and the counter is 0.
 */
package es.vallenex.diputacion.add.modelo.resultado;

import es.vallenex.diputacion.add.modelo.ExpedienteExpandido;
import es.vallenex.diputacion.add.modelo.HistoricoTramitacion;

import java.util.List;

public class ExpedienteExpandidoResultado {
	
	private List<ExpedienteExpandido> listaExpedientes;
    /**
     * Nothing here ties this to the size of listaExpedientes; it is whatever the caller set.
     */
    private int contador;
    private List<HistoricoTramitacion> listaHistoricoTramitacion;
    private ExpedienteExpandido expedienteExpandido;

	public List<ExpedienteExpandido> getListaExpedientes() {
		return listaExpedientes;
	}

	public void setListaExpedientes(List<ExpedienteExpandido> listaExpedientes) {
		this.listaExpedientes = listaExpedientes;
	}

	public int getContador() {
		return contador;
	}

	public void setContador(int contador) {
		this.contador = contador;
	}

	public List<HistoricoTramitacion> getListaHistoricoTramitacion() {
		return listaHistoricoTramitacion;
	}

	public void setListaHistoricoTramitacion(
			List<HistoricoTramitacion> listaHistoricoTramitacion) {
		this.listaHistoricoTramitacion = listaHistoricoTramitacion;
	}

	public ExpedienteExpandido getExpedienteExpandido() {
		return expedienteExpandido;
	}

	public void setExpedienteExpandido(ExpedienteExpandido expedienteExpandido) {
		this.expedienteExpandido = expedienteExpandido;
	}
}
