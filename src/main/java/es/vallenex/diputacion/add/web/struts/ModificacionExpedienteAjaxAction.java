/*
 * Ajax endpoint that saves an edited expediente as a chain of updates. It first turns history code
 * "3" or "4" into tramitación state "T01" or "T02". It then updates the expediente, the
 * interesado, the representante and finally the histórico, and each step runs only if the step
 * before it returned a non-zero row count. The response is the representante's row count, so 0
 * means the chain stopped at or before that step. Returning null leaves the response written here
 * as the whole answer.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.ExpedienteExpandido;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.ExpedienteExpandidoForm;
import es.vallenex.diputacion.add.servicios.ExpedienteServicio;
import es.vallenex.diputacion.add.servicios.PersonaServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Clase que controla en las llamadas ajax, la llamada al método que modificar los datos por pantalla del expediente.
 *
 */
public class ModificacionExpedienteAjaxAction extends BaseAction {
	Logger log = Logger.getLogger(ModificacionExpedienteAjaxAction.class);

	/**
	 * Updates the expediente and its histórico; it stays null until the setter is called.
	 */
	private ExpedienteServicio expedienteServicio;
	/**
	 * Updates the interesado and the representante.
	 */
	private PersonaServicio personaServicio;

	public ExpedienteServicio getExpedienteServicio() {
		return expedienteServicio;
	}

	public void setExpedienteServicio(ExpedienteServicio expedienteServicio) {
		this.expedienteServicio = expedienteServicio;
	}

	public PersonaServicio getPersonaServicio() {
		return personaServicio;
	}

	public void setPersonaServicio(PersonaServicio personaServicio) {
		this.personaServicio = personaServicio;
	}

	@Override
	protected void delegarError(BaseForm objetoModelo,
			HttpServletRequest request, HttpServletResponse response) {
	}

	@Override
	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		log.info("############################ Pasa por ModificacionExpediente");
		// The content type is set before anything is written so the client decodes the answer as
		// UTF-8.
		response.setContentType("text/html;charset=UTF-8");

		ExpedienteExpandidoForm expedienteExpandidoForm = (ExpedienteExpandidoForm)objetoModelo;
		ExpedienteExpandido expedienteExpandido = (ExpedienteExpandido)expedienteExpandidoForm.getBean();

		// Example: code "3" sets state "T01", code "4" sets "T02", and any other code leaves the
		// submitted state as it is.
		if (expedienteExpandido.getHistoricoTramitacion().getCodHistoricoTramitacion().equals("3"))
			expedienteExpandido.getHistoricoTramitacion().setCodEstadoTramitacion("T01");
		else if (expedienteExpandido.getHistoricoTramitacion().getCodHistoricoTramitacion().equals("4"))
			expedienteExpandido.getHistoricoTramitacion().setCodEstadoTramitacion("T02");

		// The counts start at 0 so that a step that is skipped reports 0.
		int filasExpediente = 0;
		int filasInteresado = 0;
		int filasRepresentante = 0;

		// A non-zero count means the expediente update changed rows, which allows the person
		// updates to run.
		filasExpediente = expedienteServicio.modificarExpediente(expedienteExpandido);
		if (filasExpediente!=0){
			filasInteresado = personaServicio.modificarPersona(expedienteExpandido.getInteresado());
			if (filasInteresado!=0){
				filasRepresentante =personaServicio.modificarPersona(expedienteExpandido.getRepresentante());
				if (filasRepresentante!=0){
					// The histórico is updated only when it has a registration date; its result is
					// not checked and does not change the response.
					if (expedienteExpandido.getHistoricoTramitacion().getFechaRegistro()!=null){
						expedienteServicio.modificarHistorico(expedienteExpandido.getHistoricoTramitacion());
					}
				}
			}
		}


		// Example: expediente 1 row, interesado 0 rows means the representante update never runs
		// and the response is 0. Expediente 1, interesado 1 and representante 1 give a response of
		// 1, whether or not the histórico was updated.
		responderPeticionAjax(response, filasRepresentante);
		return null;
	}

}
