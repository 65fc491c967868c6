/*
 * Removes the files whose codes arrive in the multi-valued parameter "cheke2". It passes the whole
 * array to the service in one call and then forwards to "bajaExpedienteOK".
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.ExpedienteServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BajaExpedientesAction extends BaseAction {

	Logger log = Logger.getLogger(BajaExpedientesAction.class);
	
	private ExpedienteServicio expedienteServicio;
	
	@Override
	protected void delegarError(BaseForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		
	}

	@Override
	protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		
		log.info("##################################### BAJA EXPEDIENTE ACTION");

		// The array is null when no box is ticked. Here that null goes straight to
		// eliminarExpedientes, so the service decides how it is handled.
		String [] listaBajaExpedientes=request.getParameterValues("cheke2");
		
		// An exception thrown here is caught by BaseAction.execute, which forwards to an error
		// page instead of "bajaExpedienteOK".
		expedienteServicio.eliminarExpedientes(listaBajaExpedientes);
		
        return mapping.findForward("bajaExpedienteOK");
	}

	public void setExpedienteServicio(ExpedienteServicio expedienteServicio) {
		this.expedienteServicio = expedienteServicio;
	}

	public ExpedienteServicio getExpedienteServicio() {
		return expedienteServicio;
	}
	


}
