/*
 * Answers an AJAX search for expedientes. procesar takes the Expediente bean held by the submitted
 * ExpedienteForm and uses it as the filter for consultaExpedientesAsentamiento on the injected
 * ExpedienteServicio. The resulting list goes to responderPeticionAjax. The same service call
 * backs the page-based listing in ExpedientesAction.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Expediente;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.ExpedienteForm;
import es.vallenex.diputacion.add.servicios.ExpedienteServicio;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ConsultaExpedientesAjaxAction extends BaseAction {

    Logger log = Logger.getLogger(ConsultaExpedientesAjaxAction.class);

    private ExpedienteServicio expedienteServicio;

    public ExpedienteServicio getExpedienteServicio() {
        return expedienteServicio;
    }

    public void setExpedienteServicio(final ExpedienteServicio expedienteServicio) {
        this.expedienteServicio = expedienteServicio;
    }

    @Override
    protected void delegarError(BaseForm objetoModelo,
            HttpServletRequest request, HttpServletResponse response) {

    }

    @Override
    protected ActionForward procesar(ActionMapping mapping,
            ActionForm objetoModelo, HttpServletRequest request,
            HttpServletResponse response) {
        log.info("############################ Pasa por ConsultaExpedientes");

        response.setContentType("text/html;charset=UTF-8");

        // The cast assumes the Struts mapping binds an ExpedienteForm to this action; any other
        // form type throws ClassCastException.
        ExpedienteForm expedienteForm = (ExpedienteForm) objetoModelo;

        Expediente expediente = (Expediente)expedienteForm.getBean();

        // The whole bean acts as the search filter, so every field the form filled in can narrow
        // the result.
        List<Expediente> expedientes = this.expedienteServicio.consultaExpedientesAsentamiento(expediente);

        this.responderPeticionAjax(response, expedientes);
        // Returning null makes Struts skip any forward, so no JSP is rendered after the AJAX
        // answer.
        return null;
    }

}
