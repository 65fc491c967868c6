/*
 * Deletes one document and reloads the document list of its expediente. procesar takes the
 * Documento bean from the DocumentoForm and removes it by codDocumento through the injected
 * ExpedienteServicio. It then queries all documents with the same codExpediente and publishes them
 * as listaDocumentos before forwarding to "correcto".
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Documento;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.DocumentoForm;
import es.vallenex.diputacion.add.servicios.ExpedienteServicio;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EliminarDocumentoAction extends BaseAction {


    /**
     * Expediente servicio
     */
    private ExpedienteServicio expedienteServicio;

    @Override
    protected void delegarError(final BaseForm objetoModelo, final HttpServletRequest request,
            final HttpServletResponse response) {

    }

    @Override
    protected ActionForward procesar(final ActionMapping mapping, final ActionForm objetoModelo, final HttpServletRequest request,
            final HttpServletResponse response) {
        final DocumentoForm documentoForm = (DocumentoForm)objetoModelo;
		Documento documento = (Documento)documentoForm.getBean();

		this.expedienteServicio.eliminarDocumento(documento.getCodDocumento());
		// The query runs after eliminarDocumento, so the list reflects the state after the
		// deletion. The form must carry codExpediente as well as codDocumento for this lookup.
		List<Documento> listaDocumentos = this.expedienteServicio.consultaTodosDocumentosPorCodigoExpediente(documento.getCodExpediente());

		// Only the list is published, unlike DetalleExpedienteAction, which also sets
		// codExpediente.
		request.setAttribute("listaDocumentos", listaDocumentos);

        return mapping.findForward("correcto");
    }

    public void setExpedienteServicio(final ExpedienteServicio expedienteServicio) {
        this.expedienteServicio = expedienteServicio;
    }

    public ExpedienteServicio getExpedienteServicio() {
        return expedienteServicio;
    }

}
