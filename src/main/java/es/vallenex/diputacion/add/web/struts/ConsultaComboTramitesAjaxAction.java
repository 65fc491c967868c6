/*
 * Answers an AJAX request with the trámites of one subtipología. procesar reads the
 * codSubtipologia parameter and asks the injected TramiteServicio for the matching Tramite list.
 * It then hands that list to the inherited responderPeticionAjax. The service must be set through
 * setTramiteServicio before a request arrives.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Tramite;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.TramiteServicio;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ConsultaComboTramitesAjaxAction  extends BaseAction {

    Logger log = Logger.getLogger(ConsultaComboTramitesAjaxAction.class);

    private TramiteServicio tramiteServicio;

    public TramiteServicio getTramiteServicio() {
        return tramiteServicio;
    }

    public void setTramiteServicio(final TramiteServicio tramiteServicio) {
        this.tramiteServicio = tramiteServicio;
    }

    @Override
    protected void delegarError(BaseForm objetoModelo,
            HttpServletRequest request, HttpServletResponse response) {

    }

    @Override
    protected ActionForward procesar(ActionMapping mapping,
            ActionForm objetoModelo, HttpServletRequest request,
            HttpServletResponse response) {
        log.info("############################ Pasa por ConsultaComboTramites");

        // The content type is set before the body is produced, because a servlet response ignores
        // it once it has been committed.
        response.setContentType("text/html;charset=UTF-8");

        // getParameter gives null when the parameter is absent, and that null is passed to the
        // service unchanged.
        String codSubtipologia = request.getParameter("codSubtipologia");

        List<Tramite> tramites = this.tramiteServicio.getTramitesByCodSubtipologia(codSubtipologia);

        this.responderPeticionAjax(response, tramites);
        // A null forward tells Struts not to render any view after the AJAX answer.
        return null;
    }

}
