/*
 * Runs a document search from a submitted DocumentoForm. The form is validated through
 * DocumentoServicio, and the form is attached to the returned DocumentoResultado. Only a "Buscar"
 * submit whose validation confirms CORRECTO reaches the query. The query is then chosen by the
 * form's mode, AND, OR or NOT, and its result is exposed to the view as the "resultadoDoc" request
 * attribute.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.resultado.DocumentoResultado;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.DocumentoForm;
import es.vallenex.diputacion.add.servicios.DocumentoServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BusquedaDocumentosAction extends BaseAction {
    /**
     * Search service supplied through the setter before any request is processed; procesar uses it
     * for both validation and querying.
     */
    private DocumentoServicio documentoServicio;

    public DocumentoServicio getDocumentoServicio() {
        return documentoServicio;
    }

    public void setDocumentoServicio(DocumentoServicio documentoServicio) {
        this.documentoServicio = documentoServicio;
    }

    @Override
    protected void delegarError(BaseForm objetoModelo, HttpServletRequest request, HttpServletResponse response) {
    }

    @Override
    protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo, HttpServletRequest request,
            HttpServletResponse response) {

        DocumentoForm documentoForm = (DocumentoForm) objetoModelo;

        // Validar el documento
        DocumentoResultado resultado = documentoServicio.validarDocumento(documentoForm);
        // Attaching the form lets the query methods read the search criteria from the same object
        // that carries the validation outcome.
        resultado.setDocumento(documentoForm);

        // Validation has already run, so it happens even when the submit value is not "Buscar".
        if ("Buscar".equalsIgnoreCase(request.getParameter("submit"))) {
            switch (resultado.getConfirmacion()) {
            // Only a CORRECTO confirmation runs a query; every other value falls through the empty
            // default to the error forward.
            case CORRECTO:
                // A mode other than AND, OR or NOT sets no "resultadoDoc" attribute but still
                // forwards to "correcto".
                if (documentoForm.getModo().equals("AND")) {
                    DocumentoResultado resultadoDoc = documentoServicio.consultarDocumentos(resultado);
                    request.setAttribute("resultadoDoc", resultadoDoc);
                } else if (documentoForm.getModo().equals("OR")) {
                    DocumentoResultado resultadoDoc = documentoServicio.consultarDocumentosOr(resultado);
                    request.setAttribute("resultadoDoc", resultadoDoc);
                } else if (documentoForm.getModo().equals("NOT")) {
                    DocumentoResultado resultadoDoc = documentoServicio.consultarDocumentosNot(resultado);
                    request.setAttribute("resultadoDoc", resultadoDoc);
                }
                return mapping.findForward("correcto");
            default:
            }
        }
        // Reached when the submit is not "Buscar" or the confirmation is not CORRECTO.
        return mapping.findForward("error");
    }
}
