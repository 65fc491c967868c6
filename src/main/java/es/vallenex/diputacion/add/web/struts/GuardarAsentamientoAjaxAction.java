/*
 * Ajax endpoint that saves an asentamiento. It takes the Asentamiento bean from the
 * DocumentoPendienteForm, passes it to AsentamientoServicio, and writes the integer the service
 * returns straight to the response through responderPeticionAjax. Returning null tells Struts that
 * no forward follows, so that integer is the whole answer to the client.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Asentamiento;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.DocumentoPendienteForm;
import es.vallenex.diputacion.add.servicios.AsentamientoServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Clase que controla en las llamadas ajax, la llamada a un metodo para guardar o actualizar un determinado
 * asentamiento.
 *
 */
public class GuardarAsentamientoAjaxAction extends BaseAction{

	/**
	 * Instance logger; procesar logs one info line per request.
	 */
	Logger log = Logger.getLogger(GuardarAsentamientoAjaxAction.class);

	/**
	 * Does the save; it stays null until setAsentamientoServicio is called.
	 */
	private AsentamientoServicio asentamientoServicio;

	public void setAsentamientoServicio(AsentamientoServicio asentamientoServicio) {
		this.asentamientoServicio = asentamientoServicio;
	}

	public AsentamientoServicio getAsentamientoServicio() {
		return asentamientoServicio;
	}

	@Override
	protected void delegarError(BaseForm objetoModelo,
			HttpServletRequest request, HttpServletResponse response) {
	}

	@Override
	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {

		log.info("############################ Pasa por Guardar Asentamiento Action");
		// The mapping must supply a DocumentoPendienteForm, or this cast throws
		// ClassCastException.
		DocumentoPendienteForm asentamientoForm = (DocumentoPendienteForm) objetoModelo;
		Asentamiento asentamiento =  (Asentamiento) asentamientoForm.getBean();

		// The service's int is passed to the client unchanged, with no check or translation in
		// this action.
		int resultado = asentamientoServicio.guardarAsentamiento(asentamiento);

		responderPeticionAjax(response, resultado);
		// A null ActionForward tells Struts the response is already complete and no page should be
		// rendered.
		return null;
	}
}
