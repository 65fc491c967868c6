/*
 * Bundles the result of a file operation: a one-value confirmation, a list of Expediente, a
 * counter, a representative Persona and an ExpedienteForm. Setters store references as given, and
 * the getter for the single file reaches through the form to its bean.
 */
package es.vallenex.diputacion.add.modelo.resultado;

import es.vallenex.diputacion.add.modelo.Expediente;
import es.vallenex.diputacion.add.modelo.Persona;
import es.vallenex.diputacion.add.modelo.struts.ExpedienteForm;

import java.util.List;

public class ExpedienteResultado {

	public enum Confirmacion {
		CORRECTO
	}
	
	private Confirmacion confirmacion;
	private List<Expediente> listaExpedientes;
	private ExpedienteForm expediente;
	private int contador;
	private Persona representante;
	
	
	public void setConfirmacion(Confirmacion confirmacion) {
		this.confirmacion = confirmacion;
	}
	public Confirmacion getConfirmacion() {
		return confirmacion;
	}
	public void setListaExpedientes(List<Expediente> listaExpedientes) {
		this.listaExpedientes = listaExpedientes;
	}
	public List<Expediente> getListaExpedientes() {
		return listaExpedientes;
	}
	public void setExpediente(ExpedienteForm expediente) {
		this.expediente = expediente;
	}
	public Expediente getExpediente() {
		// Requires setExpediente first: a null form throws NullPointerException, and a bean that
		// is not an Expediente throws ClassCastException.
		return (Expediente)expediente.getBean();
	}
	public void setContador(int contador) {
		this.contador = contador;
	}
	public int getContador() {
		return contador;
	}
	public void setRepresentante(Persona representante) {
		this.representante = representante;
	}
	public Persona getRepresentante() {
		return representante;
	}
}
