/*
 * Declares document operations: validating a form, searching in three variants that reuse the
 * result type for criteria, CSV export by column names, deleting by id, and creating a document.
 */
package es.vallenex.diputacion.add.servicios;

import es.vallenex.diputacion.add.modelo.Documento;
import es.vallenex.diputacion.add.modelo.resultado.DocumentoResultado;
import es.vallenex.diputacion.add.modelo.struts.DocumentoForm;

public interface DocumentoServicio {

	DocumentoResultado validarDocumento(DocumentoForm documentoFormulario);
	DocumentoResultado consultarDocumentos(DocumentoResultado datosDocumento);
	DocumentoResultado consultarDocumentosOr(DocumentoResultado datosDocumento);
	DocumentoResultado consultarDocumentosNot(DocumentoResultado datosDocumento);
	byte[] obtenerCSVDocumentos(String[] cols);
	int eliminarDocumento(String idDocumento);
	/**
	 * Creation returns a String, while deletion returns an int.
	 */
	String crearDocumento(final Documento documento);

}
