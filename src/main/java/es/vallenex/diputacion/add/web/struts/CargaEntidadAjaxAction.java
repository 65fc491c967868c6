/*
 * Answers an AJAX request with the full list of entities returned by LoginServicio. It ignores the
 * form and the request parameters, and hands the list to responderPeticionAjax to be written to
 * the response.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Entidad;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.LoginServicio;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CargaEntidadAjaxAction extends BaseAction {

    Logger log = Logger.getLogger(CargaEntidadAjaxAction.class);

    /**
     * Injected through the setter; the only source of the entity list.
     */
    private LoginServicio loginServicio;

    @Override
    protected void delegarError(BaseForm objetoModelo, HttpServletRequest request, HttpServletResponse response) {

    }

    @Override
    protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo, HttpServletRequest request,
            HttpServletResponse response) {

        // Fetches every entity with no filtering, since nothing from the request is passed on.
        List<Entidad> listaEntidades = loginServicio.consultarTodasEntidades();
        responderPeticionAjax(response, listaEntidades);
        // A null ActionForward tells Struts the response is already written, so no view is
        // rendered after the AJAX reply.
        return null;
    }

    public LoginServicio getLoginServicio() {
        return loginServicio;
    }

    public void setLoginServicio(LoginServicio loginServicio) {
        this.loginServicio = loginServicio;
    }

}
