/*
 * Inserts a sub-expediente sent by an asynchronous request and answers with whatever the
 * expediente service returns. The form's bean is the only input, and nothing is built or checked
 * here, so any checks happen in the service.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.SubExpediente;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.SubExpedienteForm;
import es.vallenex.diputacion.add.servicios.ExpedienteServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AltaSubExpedienteAjaxAction extends BaseAction {

	private ExpedienteServicio expedienteServicio;

	
	@Override
	protected void delegarError(BaseForm objetoModelo,
			HttpServletRequest request, HttpServletResponse response) {
		
	}
	
	@Override
	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		SubExpedienteForm subExpedienteForm = (SubExpedienteForm)objetoModelo;
		// The form's getBean must yield a SubExpediente; any other type makes this cast throw
		// ClassCastException before the service is called.
		SubExpediente subExpediente = (SubExpediente)subExpedienteForm.getBean();
		SubExpediente subExpedienteResultado = expedienteServicio.insertarSubExpediente(subExpediente);
		
		responderPeticionAjax(response, subExpedienteResultado);
		// No forward is returned, so the reply is just what responderPeticionAjax sent.
		return null;
	}

	public void setExpedienteServicio(ExpedienteServicio expedienteServicio) {
		this.expedienteServicio = expedienteServicio;
	}

	public ExpedienteServicio getExpedienteServicio() {
		return expedienteServicio;
	}

}
