package es.vallenex.diputacion.add.modelo.struts;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Datos de un documento de Alfresco: título del documento y código del expediente.
 */
public class AlfrescoForm extends ActionForm {

    
    /**
     * VAriable que guarda el titulo del documento a consultar
     */
    private String tituloDocumento;
    
  
    /**
     * Variable que guarda el código del expediente
     */
    private String codExpediente;
    
    /**
	 * @param tituloDocumento the tituloDocumento to set
	 */
	public void setTituloDocumento(final String tituloDocumento) {
		this.tituloDocumento = tituloDocumento;
	}

	/**
	 * @return the tituloDocumento
	 */
	public String getTituloDocumento() {
		return tituloDocumento;
	}

	/**
     * @param codExpediente the codExpediente to set
     */
    public void setCodExpediente(final String codExpediente) {
        this.codExpediente = codExpediente;
    }

    /**
     * @return the codExpediente
     */
    public String getCodExpediente() {
        return codExpediente;
    }




    
    /**
     * Returns an empty ActionErrors, never null, so validation always passes. The title and case
     * code are not checked for null or blank.
     */
    @Override
    public ActionErrors validate(final ActionMapping mapping, final HttpServletRequest request) {
        return new ActionErrors();
    }


    
}
