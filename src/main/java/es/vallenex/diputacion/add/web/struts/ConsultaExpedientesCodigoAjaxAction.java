/*
 * Builds the full detail of one expediente for an AJAX request, looked up by the codExpediente
 * carried in the submitted form. The expediente is fetched first. Its interested party and
 * representative are then loaded through PersonaServicio, using codes stored on that fetched
 * expediente. Its processing history is attached after the codes 3 and 4 in it are replaced by
 * labels. Everything travels back in one ExpedienteExpandidoResultado handed to
 * responderPeticionAjax.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.ExpedienteExpandido;
import es.vallenex.diputacion.add.modelo.HistoricoTramitacion;
import es.vallenex.diputacion.add.modelo.resultado.ExpedienteExpandidoResultado;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.ExpedienteExpandidoForm;
import es.vallenex.diputacion.add.servicios.ExpedienteServicio;
import es.vallenex.diputacion.add.servicios.PersonaServicio;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ConsultaExpedientesCodigoAjaxAction extends BaseAction {

    Logger log = Logger.getLogger(ConsultaExpedientesCodigoAjaxAction.class);

    private ExpedienteServicio expedienteServicio;
    private PersonaServicio personaServicio;

    public ExpedienteServicio getExpedienteServicio() {
        return expedienteServicio;
    }

    public void setExpedienteServicio(final ExpedienteServicio expedienteServicio) {
        this.expedienteServicio = expedienteServicio;
    }

    public PersonaServicio getPersonaServicio() {
        return personaServicio;
    }

    public void setPersonaServicio(final PersonaServicio personaServicio) {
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
        log.info("############################ Pasa por ConsultaExpedientesCodigo");

        response.setContentType("text/html;charset=UTF-8");

        ExpedienteExpandidoForm expedienteExpandidoForm = (ExpedienteExpandidoForm) objetoModelo;
        ExpedienteExpandido expedienteExpandido = (ExpedienteExpandido)expedienteExpandidoForm.getBean();

        ExpedienteExpandidoResultado expedienteExpandidoResultado = new ExpedienteExpandidoResultado();

        // Only the codExpediente of the form bean is used here. The object fetched by this call is
        // what the next two lines read from and write into.
        expedienteExpandidoResultado.setExpedienteExpandido(this.expedienteServicio.consultarExpedienteCodigo(expedienteExpandido.getCodExpediente()));
        expedienteExpandidoResultado.getExpedienteExpandido().setInteresado(this.personaServicio.consultaInteresadoByCodigo(expedienteExpandidoResultado.getExpedienteExpandido().getCodInteresado()));
        // Both person lookups read codes from the fetched expediente, so they depend on
        // consultarExpedienteCodigo returning a non-null object.
        expedienteExpandidoResultado.getExpedienteExpandido().setRepresentante(this.personaServicio.consultaRepresentanteporInteresado(expedienteExpandidoResultado.getExpedienteExpandido().getCodRepresentante()));
        List<HistoricoTramitacion> listaHistoricoTramitacion = this.expedienteServicio.consultarHistoricoTramitacion(expedienteExpandido.getCodExpediente());

        // Each history entry's code is rewritten in place: "3" becomes "Reobrir" and "4" becomes
        // "Tancat", while any other code, such as "1", stays as it is. equals is called on the
        // code, so an entry with a null code throws NullPointerException.
        for(HistoricoTramitacion historico: listaHistoricoTramitacion){
            if(historico.getCodHistoricoTramitacion().equals("3")){
                historico.setCodHistoricoTramitacion("Reobrir");
                // Skips the second check, which could not match the new "Reobrir" value anyway.
                continue;
            }
            if(historico.getCodHistoricoTramitacion().equals("4")){
                historico.setCodHistoricoTramitacion("Tancat");
            }
        }

        // The list is attached after relabelling, so the client receives the labels rather than
        // the codes 3 and 4.
        expedienteExpandidoResultado.setListaHistoricoTramitacion(listaHistoricoTramitacion);

        this.responderPeticionAjax(response, expedienteExpandidoResultado);
        return null;
    }

}
