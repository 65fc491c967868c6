/*
 * Fetches all organisational units and exposes them to the "carga_inicial" view as the request
 * attribute "listaUO". The service must be set through its setter before a request reaches
 * procesar. delegarError does nothing, so failures get no extra handling here.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.UOrganizativa;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AsignarUsuariosUOServicio;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AdministracionUOAction extends BaseAction {

	private Logger log=Logger.getLogger(AdministracionUOAction.class);
	private AsignarUsuariosUOServicio asignarUsuariosUOServicio;
	
	

	public AsignarUsuariosUOServicio getAsignarUsuariosUOServicio() {
		return asignarUsuariosUOServicio;
	}

	public void setAsignarUsuariosUOServicio(
			AsignarUsuariosUOServicio asignarUsuariosUOServicio) {
		this.asignarUsuariosUOServicio = asignarUsuariosUOServicio;
	}

	@Override
	protected void delegarError(BaseForm objetoModelo,
			HttpServletRequest request, HttpServletResponse response) {
		
	}

	@Override
	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		
		// Logs at info level on each call, before the query, so the line appears even when the
		// service call then fails.
		log.info("pasa correctamente ADMINISTRACION_UO ############");
		List<UOrganizativa> listaUO = asignarUsuariosUOServicio.consultaTodasUO();
		request.setAttribute("listaUO", listaUO);
		
		
		// This is the same forward name that AdministracionTramiteAction returns; the mapping
		// decides which page it resolves to.
		return mapping.findForward("carga_inicial");
	}

}
