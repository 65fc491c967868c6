/*
 * Runs a search over pending documents, which AsentamientoServicio handles as asentamientos. The
 * DocumentoPendienteForm is validated, then attached to the AsentamientoResultado that validation
 * returns. When the submit button is "Buscar" and the confirmation is CORRECTO, the form's mode
 * selects the AND, OR or NOT query. Its result is published as "resultadoDocPendiente" before
 * forwarding to "correcto"; every other path forwards to "error".
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.resultado.AsentamientoResultado;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.DocumentoPendienteForm;
import es.vallenex.diputacion.add.servicios.AsentamientoServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BusquedaDocumentosPendientesAction extends BaseAction {

    /**
     * Service used both to validate the pending-document form and to run the three query variants;
     * it must be injected through the setter.
     */
    private AsentamientoServicio asentamientoServicio;

    public AsentamientoServicio getAsentamientoServicio() {
        return asentamientoServicio;
    }

    public void setAsentamientoServicio(AsentamientoServicio asentamientoServicio) {
        this.asentamientoServicio = asentamientoServicio;
    }

    @Override
    protected void delegarError(BaseForm objetoModelo, HttpServletRequest request, HttpServletResponse response) {

    }

    @Override
    protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo, HttpServletRequest request,
            HttpServletResponse response) {

        DocumentoPendienteForm asentamientoForm = (DocumentoPendienteForm) objetoModelo;

        AsentamientoResultado resultado = asentamientoServicio.validarAsentamiento(asentamientoForm);
        // The query methods receive this result object rather than the form, so the form must be
        // attached here for them to read the criteria.
        resultado.setAsentamiento(asentamientoForm);

        // The comparison ignores case, so "buscar" or "BUSCAR" also trigger the search; a missing
        // parameter yields null and fails the test.
        if ("Buscar".equalsIgnoreCase(request.getParameter("submit"))) {
            switch (resultado.getConfirmacion()) {
            // Any confirmation other than CORRECTO leaves the switch through the empty default and
            // ends at the error forward.
            case CORRECTO:
                // Unrecognised modes skip all three queries, so the view gets "correcto" with no
                // "resultadoDocPendiente" attribute.
                if (asentamientoForm.getModo().equals("AND")) {
                    AsentamientoResultado resultadoDocPendiente = asentamientoServicio.consultarAsentamientos(resultado);
                    request.setAttribute("resultadoDocPendiente", resultadoDocPendiente);
                } else if (asentamientoForm.getModo().equals("OR")) {
                    AsentamientoResultado resultadoDocPendiente = asentamientoServicio.consultarAsentamientosOr(resultado);
                    request.setAttribute("resultadoDocPendiente", resultadoDocPendiente);
                } else if (asentamientoForm.getModo().equals("NOT")) {
                    AsentamientoResultado resultadoDocPendiente = asentamientoServicio.consultarAsentamientosNot(resultado);
                    request.setAttribute("resultadoDocPendiente", resultadoDocPendiente);
                }
                return mapping.findForward("correcto");
            default:
            }
        }
        // Also reached for every non-search submit, after validation has already run.
        return mapping.findForward("error");
    }
}
