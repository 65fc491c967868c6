/*
 * Loads every tramite from the assignment service and hands the list to the view reached by the
 * "carga_inicial" forward. The service arrives through its setter and must be set before procesar
 * runs, since procesar calls it without a null check. delegarError is empty, so the error path
 * adds nothing here.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Tramite;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AsignarUsuariosTramiteServicio;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AdministracionTramiteAction extends BaseAction {

	private Logger log = Logger.getLogger(AdministracionTramiteAction.class);
	private AsignarUsuariosTramiteServicio asignarUsuariosTramiteServicio;

	
	
	public Logger getLog() {
		return log;
	}

	public void setLog(Logger log) {
		this.log = log;
	}

	public AsignarUsuariosTramiteServicio getAsignarUsuariosTramiteServicio() {
		return asignarUsuariosTramiteServicio;
	}

	public void setAsignarUsuariosTramiteServicio(
			AsignarUsuariosTramiteServicio asignarUsuariosTramiteServicio) {
		this.asignarUsuariosTramiteServicio = asignarUsuariosTramiteServicio;
	}

	@Override
	protected void delegarError(BaseForm objetoModelo,
			HttpServletRequest request, HttpServletResponse response) {

	}

	@Override
	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		
		// The list goes into request scope only, so it lives for this one request and the view
		// must read it under the "listaTramites" name.
		List<Tramite> listaTramites = asignarUsuariosTramiteServicio.consultarTodosTramites();
		request.setAttribute("listaTramites", listaTramites);
		
		
		return mapping.findForward("carga_inicial");
	}

}
