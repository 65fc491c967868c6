/*
 * Holds the outcome of a settlement operation: a one-value confirmation, a list of Asentamiento,
 * an int counter and a pending-document form that is read back as an Asentamiento. Each setter
 * stores its argument as given, so unset references read as null and the counter as 0.
 */
package es.vallenex.diputacion.add.modelo.resultado;

import es.vallenex.diputacion.add.modelo.Asentamiento;
import es.vallenex.diputacion.add.modelo.struts.DocumentoPendienteForm;

import java.util.List;

public class AsentamientoResultado {

	public enum ConfirmacionAsentamiento {
		CORRECTO
	}
	
	private ConfirmacionAsentamiento confirmacion;
	private List<Asentamiento> listaAsentamientos;
	private int contador;
	private DocumentoPendienteForm asentamiento;
	
	public ConfirmacionAsentamiento getConfirmacion() {
		return confirmacion;
	}
	public void setConfirmacion(ConfirmacionAsentamiento confirmacion) {
		this.confirmacion = confirmacion;
	}
	public List<Asentamiento> getListaAsentamientos() {
		return listaAsentamientos;
	}
	public void setListaAsentamientos(List<Asentamiento> listaAsentamientos) {
		this.listaAsentamientos = listaAsentamientos;
	}
	public int getContador() {
		return contador;
	}

	public void setContador(int contador) {
		this.contador = contador;
	}

	public Asentamiento getAsentamiento() {
		// Throws NullPointerException if setAsentamiento was never called, and ClassCastException
		// if the form's bean is not an Asentamiento.
		return (Asentamiento) asentamiento.getBean();
	}
	public void setAsentamiento(DocumentoPendienteForm asentamiento) {
		this.asentamiento = asentamiento;
	}	
}
