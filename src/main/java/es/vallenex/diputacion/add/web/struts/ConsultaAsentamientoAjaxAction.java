/*
 * Builds the detail of one asentamiento for an AJAX reply from four chained lookups. It loads the
 * asentamiento from the form. The asentamiento's interested-party code gives the interesado, and
 * its expedient code gives the Expediente. The expediente's representative code then gives the
 * representante. Each step reads codes from the result of the one before, so the order cannot
 * change. The assembled ResultadoAsentamiento is written through responderPeticionAjax and the
 * action returns null.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Expediente;
import es.vallenex.diputacion.add.modelo.resultado.ResultadoAsentamiento;
import es.vallenex.diputacion.add.modelo.struts.AsentamientoForm;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AsentamientoServicio;
import es.vallenex.diputacion.add.servicios.ExpedienteServicio;
import es.vallenex.diputacion.add.servicios.PersonaServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ConsultaAsentamientoAjaxAction extends BaseAction {

    Logger log = Logger.getLogger(ConsultaAsentamientoAjaxAction.class);

    /**
     * Supplies the asentamiento and its interesado; paired with the person and expedient services
     * below, all injected through setters.
     */
    private AsentamientoServicio asentamientoServicio;

    private PersonaServicio personaServicio;

    private ExpedienteServicio expedienteServicio;

    public void setAsentamientoServicio(AsentamientoServicio asentamientoServicio) {
        this.asentamientoServicio = asentamientoServicio;
    }

    public AsentamientoServicio getAsentamientoServicio() {
        return asentamientoServicio;
    }

    public PersonaServicio getPersonaServicio() {
        return personaServicio;
    }

    public void setPersonaServicio(PersonaServicio personaServicio) {
        this.personaServicio = personaServicio;
    }

    public ExpedienteServicio getExpedienteServicio() {
        return expedienteServicio;
    }

    public void setExpedienteServicio(ExpedienteServicio expedienteServicio) {
        this.expedienteServicio = expedienteServicio;
    }

    @Override
    protected void delegarError(BaseForm objetoModelo, HttpServletRequest request, HttpServletResponse response) {
    }

    @Override
    protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo, HttpServletRequest request,
            HttpServletResponse response) {

        log.info("############################ Pasa por Consulta Asentamiento Action");
        AsentamientoForm asentamientoForm = (AsentamientoForm) objetoModelo;

        // Starts empty and is filled step by step, because later lookups read codes from values
        // already stored in it.
        ResultadoAsentamiento resultadoAsentamiento = new ResultadoAsentamiento();
        // Every following lookup reads codes from this asentamiento, so this call must succeed
        // first.
        resultadoAsentamiento.setAsentamiento(asentamientoServicio.consultaAsentamiento(asentamientoForm));
        resultadoAsentamiento.setInteresado(asentamientoServicio.consultaInteresadoByCodigo(
                resultadoAsentamiento.getAsentamiento().getCodInteresado()));
        // The expediente is fetched only to reach its representative code; it is not itself added
        // to the result.
        Expediente expediente = expedienteServicio.consultarExpedienteByCodigo(
                resultadoAsentamiento.getAsentamiento().getCodExpediente());
        // The representative comes from the expediente's code, not from the interesado loaded
        // above.
        resultadoAsentamiento
                .setRepresentante(personaServicio.consultaRepresentanteporInteresado(expediente.getCodRepresentante()));

        // The whole combined object goes out as one reply, and null below keeps Struts from
        // forwarding.
        responderPeticionAjax(response, resultadoAsentamiento);
        return null;
    }
}
