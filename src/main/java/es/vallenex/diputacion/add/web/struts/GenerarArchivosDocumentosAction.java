/*
 * Exports the documents chosen in a list as a CSV download. procesar validates the DocumentoForm
 * through DocumentoServicio. On a CORRECTO confirmation it turns the selected cheke2 values into
 * CSV bytes, buffers them and streams them as the attachment Documentos.csv. Any other
 * confirmation forwards to "error".
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.excepcion.CronosValidacionException;
import es.vallenex.diputacion.add.modelo.resultado.DocumentoResultado;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.DocumentoForm;
import es.vallenex.diputacion.add.servicios.DocumentoServicio;

import java.io.ByteArrayOutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class GenerarArchivosDocumentosAction extends BaseAction {

	private DocumentoServicio documentoServicio;

	public DocumentoServicio getDocumentoServicio() {
    	return documentoServicio;
    }

	public void setDocumentoServicio(final DocumentoServicio documentoServicio) {
    	this.documentoServicio = documentoServicio;
    }


	@Override
    protected void delegarError(BaseForm objetoModelo,
    		HttpServletRequest request, HttpServletResponse response) {

    }


	@Override
    protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {

		final DocumentoForm documentoForm = (DocumentoForm) objetoModelo;

		final DocumentoResultado resultado = this.documentoServicio.validarDocumento(documentoForm);
		resultado.setDocumento(documentoForm);


		// The switch is on an enum constant, so a null confirmation would throw
		// NullPointerException.
		switch (resultado.getConfirmacion()) {
		case CORRECTO:
			// getParameterValues gives null when no box was checked, and that null goes to
			// obtenerCSVDocumentos unchanged.
			final String[] elegidos = request.getParameterValues("cheke2");
			final byte[] archivos = this.documentoServicio.obtenerCSVDocumentos(elegidos);

			final ServletOutputStream out;
			try{
				// Buffering first gives the exact byte count for Content-Length. For example, a
				// 1,024-byte CSV is announced as 1024 before any byte is streamed.
				final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				outputStream.write(archivos);

				// Headers and content type are set before getOutputStream is used, because they
				// are ignored once the response is committed.
				response.setHeader("content-disposition","attachment;filename="+"Documentos"+".csv");
				response.setContentType("text/csv");
				response.setContentLength(outputStream.size());

				out = response.getOutputStream();
				outputStream.writeTo(out);
				out.flush();
			}catch (final Exception e) {
				// Any failure while buffering or writing is rethrown as CronosValidacionException
				// with the key "es.vallenex.diputacion.add.servicios.generar".
				throw new CronosValidacionException("es.vallenex.diputacion.add.servicios.generar");
			}

			break;
		// Every confirmation other than CORRECTO ends here without producing a file.
		default:
		return mapping.findForward("error");
		}

		return mapping.findForward("correcto");
	}


}
