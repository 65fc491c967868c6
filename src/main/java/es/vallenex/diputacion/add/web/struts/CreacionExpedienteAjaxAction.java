/*
 * Creates a new expediente from an AJAX form submission in a fixed sequence. It validates the
 * ExpedienteExpandido bean and derives its processing state. It then creates the interested party
 * and the representative, stamps the session user, creates the expediente and finally its history
 * entry. A service that returns the INCORRECTO marker has that marker sent back at once, which
 * ends the request; reaching the end sends CORRECTO. The order matters because later steps use
 * codes returned by earlier ones.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.ExpedienteExpandido;
import es.vallenex.diputacion.add.modelo.Usuario;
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

public class CreacionExpedienteAjaxAction extends BaseAction {

    Logger log = Logger.getLogger(CreacionExpedienteAjaxAction.class);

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
        log.info("############################ Pasa por CreacionExpediente");

        response.setContentType("text/html;charset=UTF-8");

        ExpedienteExpandidoForm expedienteExpandidoForm = (ExpedienteExpandidoForm) objetoModelo;
        ExpedienteExpandido expedienteExpandido = (ExpedienteExpandido)expedienteExpandidoForm.getBean();

        //Pasamos validacion de objeto
        final String resultado = this.expedienteServicio.validarExpedienteExpandido(expedienteExpandido);

        // Devolvemos respuesta para validacion
        if(resultado == "INCORRECTO"){
            this.responderPeticionAjax(response, resultado);
            return null;
        }

        // The state follows the history code: "3" gives T01 and "4" gives T02, written both on the
        // history entry and on the expediente. Any other code leaves both states as the form
        // supplied them. The history entry and its code must be non-null, or the equals call
        // throws.
        if(expedienteExpandido.getHistoricoTramitacion().getCodHistoricoTramitacion().equals("3")){
        	expedienteExpandido.getHistoricoTramitacion().setCodEstadoTramitacion("T01");
        	expedienteExpandido.setEstadoTramitacion("T01");
        }else if(expedienteExpandido.getHistoricoTramitacion().getCodHistoricoTramitacion().equals("4")){
        	expedienteExpandido.getHistoricoTramitacion().setCodEstadoTramitacion("T02");
        	expedienteExpandido.setEstadoTramitacion("T02");
        }

        // The returned code is stored on the expediente before the expediente itself is created,
        // which is why the persons are created first.
        final String codInteresado = this.personaServicio.crearInteresado(expedienteExpandido.getInteresado());
        // Devolvemos respuesta para validacion
        if(codInteresado == "INCORRECTO"){
            this.responderPeticionAjax(response, codInteresado);
            return null;
        }else{
            expedienteExpandido.setCodInteresado(codInteresado);
        }

        log.info("############################ Pasa por crearInteresado");

        // Follows the same pattern as the interested party: on the marker the request stops before
        // any expediente is created.
        final String codRepresentante = this.personaServicio.crearRepresentante(expedienteExpandido.getRepresentante());
        // Devolvemos respuesta para validacion
        if(codRepresentante == "INCORRECTO"){
            this.responderPeticionAjax(response, codRepresentante);
            return null;
        }else{
            expedienteExpandido.setCodRepresentante(codRepresentante);
        }

        log.info("############################ Pasa por crearRepresentante");

        // The expediente is attributed to the user logged in.
        expedienteExpandido.setCodUsuario(((Usuario) request.getSession().getAttribute(LoginAction.USUARIO)).getCodigo());
        // This is reached only once both persons exist. The returned code is needed by the history
        // entry below.
        final String codExpediente = this.expedienteServicio.crearExpediente(expedienteExpandido);
        // Devolvemos respuesta para validacion
        if(codExpediente == "INCORRECTO"){
            this.responderPeticionAjax(response, codExpediente);
            return null;
        }else{
            // The history entry receives the new expediente's code and is stored only when it has
            // a fechaRegistro. Without one, the expediente is still created and CORRECTO is still
            // sent.
            expedienteExpandido.getHistoricoTramitacion().setCodExpediente(codExpediente);
            if(expedienteExpandido.getHistoricoTramitacion().getFechaRegistro() != null){
                this.expedienteServicio.crearHistorico(expedienteExpandido.getHistoricoTramitacion());
            }
        }

        // Sent only after every step above got past its INCORRECTO check.
        this.responderPeticionAjax(response, "CORRECTO");
        return null;
    }

}
