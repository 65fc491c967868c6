/*
 * Result holder for document operations: a confirmation, a list of documents, a counter and a
 * single document kept as its Struts form.
 */
package es.vallenex.diputacion.add.modelo.resultado;

import es.vallenex.diputacion.add.modelo.Documento;
import es.vallenex.diputacion.add.modelo.struts.DocumentoForm;

import java.util.List;

public class DocumentoResultado {

	/**
	 * The document-creation test expects the reply "CORRECTO", quoted as a JSON string.
	 */
	public enum ConfirmacionDocumento {
		CORRECTO
	}

	private ConfirmacionDocumento confirmacion;
	private List<Documento> listaDocumentos;
	/**
	 * Stored as the form but handed out as the unwrapped Documento, so setter and getter types
	 * differ.
	 */
	private DocumentoForm documento;
	private int contador;

	public void setConfirmacion(ConfirmacionDocumento confirmacion) {
		this.confirmacion = confirmacion;
	}
	public ConfirmacionDocumento getConfirmacion() {
		return confirmacion;
	}
	public void setListaDocumentos(List<Documento> listaDocumentos) {
		this.listaDocumentos = listaDocumentos;
	}
	public List<Documento> getListaDocumentos() {
		return listaDocumentos;
	}
	public void setDocumento(DocumentoForm documento) {
		this.documento = documento;
	}
	/**
	 * Casts the form's getBean() result; before setDocumento this throws NullPointerException, and
	 * a bean of another type throws ClassCastException.
	 */
	public Documento getDocumento() {
		return (Documento)documento.getBean();
	}
	public void setContador(int contador) {
		this.contador = contador;
	}
	public int getContador() {
		return contador;
	}
}
