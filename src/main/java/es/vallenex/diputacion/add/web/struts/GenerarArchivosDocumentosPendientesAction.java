/*
 * Exports selected pending records as a CSV download. The DocumentoPendienteForm is validated
 * through validarAsentamiento on the injected AsentamientoServicio. On a CORRECTO confirmation,
 * obtenerCSVAsentamientos converts the cheke2 values into bytes that are buffered and streamed as
 * the attachment Tramites.csv. Any other confirmation forwards to "error". The flow mirrors the
 * document export, differing only in service, form and file name.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.excepcion.CronosValidacionException;
import es.vallenex.diputacion.add.modelo.resultado.AsentamientoResultado;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.DocumentoPendienteForm;
import es.vallenex.diputacion.add.servicios.AsentamientoServicio;

import java.io.ByteArrayOutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class GenerarArchivosDocumentosPendientesAction extends BaseAction {

	private AsentamientoServicio asentamientoServicio;
	
	public AsentamientoServicio getAsentamientoServicio() {
    	return asentamientoServicio;
    }

	public void setAsentamientoServicio(final AsentamientoServicio asentamientoServicio) {
    	this.asentamientoServicio = asentamientoServicio;
    }

	
	@Override
    protected void delegarError(BaseForm objetoModelo,
    		HttpServletRequest request, HttpServletResponse response) {
        
    }

	
	@Override
    protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
        
		// The cast assumes the mapping binds a DocumentoPendienteForm to this action; any other
		// form type throws ClassCastException.
		final DocumentoPendienteForm asentamientoForm = (DocumentoPendienteForm) objetoModelo;
        
		final AsentamientoResultado resultado = this.asentamientoServicio.validarAsentamiento(asentamientoForm);
        resultado.setAsentamiento(asentamientoForm);
        
        
		// The switch is on an enum constant, so a null confirmation would throw
		// NullPointerException.
		switch (resultado.getConfirmacion()) {
		case CORRECTO:
			// getParameterValues gives null when no box was checked, and that null goes to
			// obtenerCSVAsentamientos unchanged.
			final String[] elegidos = request.getParameterValues("cheke2");
			final byte[] archivos = this.asentamientoServicio.obtenerCSVAsentamientos(elegidos);
			
			final ServletOutputStream out;
			try{
				// Buffering first gives the exact byte count for Content-Length. For example, a
				// 2,048-byte CSV is announced as 2048 before any byte is streamed.
				final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				outputStream.write(archivos);
	
				// Headers and content type are set before getOutputStream is used, because they
				// are ignored once the response is committed.
				response.setHeader("content-disposition","attachment;filename="+"Tramites"+".csv");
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
