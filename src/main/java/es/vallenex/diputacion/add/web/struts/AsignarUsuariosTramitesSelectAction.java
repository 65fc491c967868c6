/*
 * Prepares the page for assigning users to a procedure. It reads the procedure code from the
 * "Tram" parameter and asks the service for the users assigned to that code and for those not
 * assigned. It exposes these as request attributes "sel1" (not assigned) and "sel2" (assigned),
 * then forwards to "carga_inicial". "sel2" is the same name AsignarUsuarioTramiteAction reads back
 * as the chosen user codes.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AsignarUsuariosTramiteServicio;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AsignarUsuariosTramitesSelectAction extends BaseAction{

	private Logger log=Logger.getLogger(AsignarUsuariosTramitesSelectAction.class);

	private AsignarUsuariosTramiteServicio asignarUsuarioTramiteServicio;
	
	public AsignarUsuariosTramiteServicio getAsignarUsuarioTramiteServicio() {
		return asignarUsuarioTramiteServicio;
	}

	public void setAsignarUsuarioTramiteServicio(
			AsignarUsuariosTramiteServicio asignarUsuarioTramiteServicio) {
		this.asignarUsuarioTramiteServicio = asignarUsuarioTramiteServicio;
	}

	@Override
	protected void delegarError(BaseForm objetoModelo,
			HttpServletRequest request, HttpServletResponse response) {

	}

	@Override
	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		/*
		 * recupero el CODIGO del tramite seleccionado 
		 */
		String tram = request.getParameter("Tram");
		log.info("El tram seleccionado es "+tram);
		/*
		 * recupero los usuarios del tramite seleccionado
		 */
		List<Usuario> listaUsuarioValidos = asignarUsuarioTramiteServicio.listaUsuariosValidos(tram);
		// Both lists are fetched even when tram is null. They only reach the request when a code
		// is present.
		List<Usuario> listaUsuarioNoValidos = asignarUsuarioTramiteServicio.listaUsuarioNoValidos(tram);
		// "Tram" is always set again so the page can keep the current selection. When no code is
		// given it is null and neither list is offered.
		request.setAttribute("Tram", tram);
		if (tram != null) {
			request.setAttribute("sel1", listaUsuarioNoValidos);
			request.setAttribute("sel2", listaUsuarioValidos);
		}

		return mapping.findForward("carga_inicial");
	}
	public void setLog(Logger log) {
		this.log = log;
	}

	public Logger getLog() {
		return log;
	}

	
}
