/*
 * Runs a tramite search from a TramiteExpandidoForm. The TramiteExpandido bean inside the form is
 * validated by TramiteServicio into a String verdict. For a "Buscar" submit, the mode in the
 * bean's options chooses the AND, OR or NOT query. Each query result is given back the bean so the
 * view can show the criteria next to the matches, and is stored as "resultadoTram" before
 * forwarding to "correcto".
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.TramiteExpandido;
import es.vallenex.diputacion.add.modelo.resultado.TramiteExpandidoResultado;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.TramiteExpandidoForm;
import es.vallenex.diputacion.add.servicios.TramiteServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BusquedaTramitesAction extends BaseAction {
    /**
     * Service injected through the setter, used for validation and for the three query variants.
     */
    private TramiteServicio tramiteServicio;

    public void setTramiteServicio(TramiteServicio tramiteServicio) {
        this.tramiteServicio = tramiteServicio;
    }

    public TramiteServicio getTramiteServicio() {
        return tramiteServicio;
    }

    @Override
    protected void delegarError(BaseForm objetoModelo, HttpServletRequest request, HttpServletResponse response) {

    }

    @Override
    protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo, HttpServletRequest request,
            HttpServletResponse response) {
        TramiteExpandidoForm tramiteExpandidoForm = (TramiteExpandidoForm) objetoModelo;
        // Criteria and the search mode are read from this unwrapped bean, not from the form
        // itself.
        TramiteExpandido tramiteExpandido = (TramiteExpandido) tramiteExpandidoForm.getBean();

        String esValido = tramiteServicio.validarTramiteExpandido(tramiteExpandido);

        if (esValido == "INCORRECTO") {
            return mapping.findForward("error");
        }
        // Case-insensitive check, so only requests whose submit parameter spells "Buscar" in any
        // case reach a query.
        if ("Buscar".equalsIgnoreCase(request.getParameter("submit"))) {
            if (tramiteExpandido.getOpciones().getModo().equals("AND")) {
                TramiteExpandidoResultado resultadoTram = tramiteServicio.consultarTramites(tramiteExpandido);
                // Sets the bean on the returned result after the query, because the query method
                // receives only the bean and its result lacks the criteria.
                resultadoTram.setTramiteExpandido(tramiteExpandido);
                request.setAttribute("resultadoTram", resultadoTram);
            } else if (tramiteExpandido.getOpciones().getModo().equals("OR")) {
                TramiteExpandidoResultado resultadoTram = tramiteServicio.consultarTramitesOr(tramiteExpandido);
                resultadoTram.setTramiteExpandido(tramiteExpandido);
                request.setAttribute("resultadoTram", resultadoTram);
            } else if (tramiteExpandido.getOpciones().getModo().equals("NOT")) {
                TramiteExpandidoResultado resultadoTram = tramiteServicio.consultarTramitesNot(tramiteExpandido);
                resultadoTram.setTramiteExpandido(tramiteExpandido);
                request.setAttribute("resultadoTram", resultadoTram);
            }
            // Taken for any mode once the button is "Buscar"; with a mode other than AND, OR or
            // NOT, "resultadoTram" is never set.
            return mapping.findForward("correcto");
        }
        // Non-search submits end here after validation has already been performed.
        return mapping.findForward("error");
    }
}
