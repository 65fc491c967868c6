/*
 * Serves an AJAX request with the list of tramites that AdministracionTramiteServicio reports as
 * having a manageable typology. It needs no form data or request parameters. It delegates writing
 * the list into the response to responderPeticionAjax, then returns null so Struts performs no
 * forward.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.resultado.TramiteConTipologiaGestionableResultado;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AdministracionTramiteServicio;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CargaTramitesAjaxAction extends BaseAction {

    Logger log = Logger.getLogger(CargaTramitesAjaxAction.class);

    /**
     * Service providing the tramite list; it must be set before procesar runs, which dereferences
     * it directly.
     */
    private AdministracionTramiteServicio administracionTramiteServicio;

    public AdministracionTramiteServicio getAdministracionTramiteServicio() {
        return administracionTramiteServicio;
    }

    public void setAdministracionTramiteServicio(AdministracionTramiteServicio administracionTramiteServicio) {
        this.administracionTramiteServicio = administracionTramiteServicio;
    }

    @Override
    protected void delegarError(BaseForm objetoModelo, HttpServletRequest request, HttpServletResponse response) {

    }

    @Override
    protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo, HttpServletRequest request,
            HttpServletResponse response) {

        log.info("############################ CARGA TRAMITES ACTION");

        // The service call takes no arguments, so every caller receives the same full list
        // regardless of what the request carries.
        List<TramiteConTipologiaGestionableResultado> listaTramites = administracionTramiteServicio
                .obtenerTramitesConTipologiaGestionable();

        responderPeticionAjax(response, listaTramites);
        // The body has already been written by responderPeticionAjax, so returning null stops
        // Struts from forwarding to a page.
        return null;
    }

}
