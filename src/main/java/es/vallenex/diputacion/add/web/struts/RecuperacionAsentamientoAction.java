/*
 * Tells whether an asentamiento exists for the id in the submitted AsentamientoForm. procesar
 * looks it up through RecuperacionAsentamientoPorIdServicio and forwards to "existe" or
 * "no_existe". The found object is only used as an existence test and is not placed in the
 * request.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Asentamiento;
import es.vallenex.diputacion.add.modelo.struts.AsentamientoForm;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.RecuperacionAsentamientoPorIdServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RecuperacionAsentamientoAction extends BaseAction {

	/**
	 * These are forward names returned by procesar. They must match forwards declared for this
	 * action's mapping, or findForward returns null.
	 */
	public static final String INEXISTENTE = "no_existe";
	public static final String EXISTE = "existe";

	private RecuperacionAsentamientoPorIdServicio recuperacionAsentamientoServicio;

	protected void delegarError(BaseForm objetoModelo,
			HttpServletRequest request, HttpServletResponse response) {

	}

	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {

		AsentamientoForm form = (AsentamientoForm) objetoModelo;

		String idAsentamiento = form.getIdAsentamiento();

		// The id is passed on as the form's string, without parsing or trimming.
		Asentamiento asentamiento = recuperacionAsentamientoServicio
				.asentamientoPorId(idAsentamiento);

		// Any non-null result counts as existing, and null selects the "no_existe" forward.
		if (asentamiento != null) {
			return mapping.findForward(EXISTE);
		}

		return mapping.findForward(INEXISTENTE);

	}

	public RecuperacionAsentamientoPorIdServicio getRecuperacionAsentamientoServicio() {
		return recuperacionAsentamientoServicio;
	}

	public void setRecuperacionAsentamientoServicio(
			RecuperacionAsentamientoPorIdServicio recuperacionAsentamientoServicio) {
		this.recuperacionAsentamientoServicio = recuperacionAsentamientoServicio;
	}

}
