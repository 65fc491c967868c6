package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.struts.AlfrescoForm;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Passes the document title and case code through to the alfresco view without calling any
 * service.
 */
public class AlfrescoAction extends BaseAction {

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
	 * Accion que deja en el request el titulo del documento y el codigo de expediente
	 * y redirige a la vista de alfresco
	 * @param mapping
	 * @param objetoModelo
	 * @param request
	 * @param response
	 */
	@Override
	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		
		AlfrescoForm alfrescoForm = (AlfrescoForm) objetoModelo;
		
		// Values are copied from the form unchanged, null included, under the names
		// tituloDocumento and codExpediente that the view reads.
		request.setAttribute("tituloDocumento", alfrescoForm.getTituloDocumento());
		request.setAttribute("codExpediente", alfrescoForm.getCodExpediente());
		return mapping.findForward("alfresco");
	}
}
