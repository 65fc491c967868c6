package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Documento;
import es.vallenex.diputacion.add.modelo.struts.AltaDocumentoForm;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.DocumentoServicio;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * Clase que se encarga de insertar un Documento de forma asincrona
 *
 */
public class AltaDocumentoAjaxAction extends BaseAction {

	Logger log = Logger.getLogger(AltaDocumentoAjaxAction.class);
	
  	private DocumentoServicio documentoServicio;
	
	/**
	 * Metodo que es utilizado en la clase padre BaseAction para ser invocado en caso de error
	 * @param objetoModelo
	 * @param request
	 * @param response
	 */
	@Override
	protected void delegarError(BaseForm objetoModelo,
			HttpServletRequest request, HttpServletResponse response) {
	}

	/**
	 * Metodo en donde se ejecuta la operacion para Insertar un nuevo Documento
	 * y se devuelve un resultado al cliente con la finalidad de mostrar
	 * un determinado modal si se comete algun error al insertar.
	 * @param mapping
	 * @param objetoModelo
	 * @param request
	 * @param response
	 */
	@Override
	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		
		AltaDocumentoForm documentoForm = (AltaDocumentoForm) objetoModelo;
				
		Documento documentoResultado = new Documento();
		log.info("############################ ALTA DOCUMENTO ACTION");
				
		/* Rellenamos el documento con los datos del formulario */
		documentoResultado.setCodExpediente(documentoForm.getCodExpediente());
		documentoResultado.setTituloDocumento(documentoForm.getTituloDocumento());
		// The document date is the server time of the request, not a form value, and every new
		// document starts visible (S).
		documentoResultado.setFechaDocumento(new Date());
		documentoResultado.setVisible("S");

		/* Invocamos a la operacion de creacion del documento */
		String codDocumento = documentoServicio.crearDocumento(documentoResultado);
		
		/* Si se da un error con la insercion del registro */
		if ("INCORRECTO".equals(codDocumento)){
			// The service reports failure by returning the literal INCORRECTO instead of a code,
			// and that literal is forwarded to the client unchanged.
			responderPeticionAjax(response, codDocumento);		
			return null;
		}	
		
		/* Si no se da ningun error con la insercion del registro */
		// On success the generated code is not sent back. The client only receives CORRECTO.
		responderPeticionAjax(response, "CORRECTO");
		// Returning null tells Struts the response is already written, so no forward is looked up.
		return null;
	}

	/**
	 * @return the documentoServicio
	 */
	public DocumentoServicio getDocumentoServicio() {
	
		return documentoServicio;
	}

	/**
	 * @param documentoServicio the documentoServicio to set
	 */
	public void setDocumentoServicio(DocumentoServicio documentoServicio) {
	
		this.documentoServicio = documentoServicio;
	}
}
