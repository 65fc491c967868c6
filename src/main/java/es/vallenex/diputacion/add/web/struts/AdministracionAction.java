/*
 * Loads every organizational unit through the unit service and puts the list on the request as
 * listaUO, then forwards to carga_inicial. The service is injected through its setter and must be
 * set before procesar runs.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.resultado.ResultadoUOPorEntidad;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.UOrganizativaServicio;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AdministracionAction extends BaseAction {

	private Logger log = Logger.getLogger(AdministracionAction.class);

	private UOrganizativaServicio unidadOrganizativaServicio;
	
	public Logger getLog() {
		return log;
	}

	public void setLog(Logger log) {
		this.log = log;
	}

	/**
	 * Left empty, so this action does nothing of its own for error cases.
	 */
	@Override
	protected void delegarError(BaseForm objetoModelo,
			HttpServletRequest request, HttpServletResponse response) {

	}

	@Override
	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objectoModelo, HttpServletRequest request,
			HttpServletResponse response) {

		// No exception is caught here, so if the service query fails, procesar ends with that
		// exception instead of reaching the forward.
		List<ResultadoUOPorEntidad> listadoUO = unidadOrganizativaServicio.consultaTodasUnidadesOrganicas();
		
		request.setAttribute("listaUO", listadoUO);
		
		return mapping.findForward("carga_inicial");
	}

	/**
	 * @return the unidadOrganizativaServicio
	 */
	public UOrganizativaServicio getUnidadOrganizativaServicio() {
		return unidadOrganizativaServicio;
	}

	/**
	 * @param unidadOrganizativaServicio the unidadOrganizativaServicio to set
	 */
	public void setUnidadOrganizativaServicio(
			UOrganizativaServicio unidadOrganizativaServicio) {
		this.unidadOrganizativaServicio = unidadOrganizativaServicio;
	}
	
}
