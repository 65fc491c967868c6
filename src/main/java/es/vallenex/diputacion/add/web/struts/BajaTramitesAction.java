/*
 * Deletes the procedures whose codes arrive in the multi-valued parameter "cheke2". Each code is
 * deleted through its own service call, and the action then forwards to "bajaTramiteOK".
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AdministracionTramiteServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BajaTramitesAction extends BaseAction {

	Logger log = Logger.getLogger(BajaTramitesAction.class);
	
	private AdministracionTramiteServicio administracionTramiteServicio;
	
	@Override
	protected void delegarError(BaseForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		
	}

	@Override
	protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		
		log.info("##################################### BAJA TRAMITE ACTION");

		String [] listaBajaTramites=request.getParameterValues("cheke2");
		
		// The null check is in the loop condition, so with no ticked box the body never runs and
		// the forward still happens. If the call for, say, the third code throws, the remaining
		// codes are skipped. BaseAction then turns the exception into an error forward.
		for(int i=0; listaBajaTramites != null && i<listaBajaTramites.length; i++)
		administracionTramiteServicio.borrarTramitePorCodigoTramite(listaBajaTramites[i]);
		
        return mapping.findForward("bajaTramiteOK");
	}

	public void setAdministracionTramiteServicio(
			AdministracionTramiteServicio administracionTramiteServicio) {
		this.administracionTramiteServicio = administracionTramiteServicio;
	}

	public AdministracionTramiteServicio getAdministracionTramiteServicio() {
		return administracionTramiteServicio;
	}


}
