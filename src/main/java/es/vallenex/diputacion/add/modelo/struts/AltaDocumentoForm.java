package es.vallenex.diputacion.add.modelo.struts;

import org.apache.struts.action.ActionForm;

/**
 * Form for adding a document. codExpediente links the new document to its case file. There is no
 * validate override, so both fields arrive unchecked and may be null.
 */
public class AltaDocumentoForm extends ActionForm {

	/**
	 * Variable que guarda el código del expediente para poder relacionar el documento con su expediente
	 */
	private String codExpediente;
	
	/**
	 * Variable que almacena el titulo del dodumento 
	 */
	private String tituloDocumento;

	public String getCodExpediente() {
		return codExpediente;
	}

	public void setCodExpediente(String codExpediente) {
		this.codExpediente = codExpediente;
	}

	public String getTituloDocumento() {
		return tituloDocumento;
	}

	public void setTituloDocumento(String tituloDocumento) {
		this.tituloDocumento = tituloDocumento;
	}

}
