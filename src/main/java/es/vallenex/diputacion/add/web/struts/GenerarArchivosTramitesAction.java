/*
 * Validates the TramiteExpandido bean held by the form through TramiteServicio and then sends the
 * CSV of the rows ticked in the "cheke2" parameters as a download named Tramites.csv. The
 * validation result is a String that chooses between the "error" forward and the download branch.
 * procesar needs the service injected through the setter before it runs. An exception while
 * writing is rethrown as CronosValidacionException.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.excepcion.CronosValidacionException;
import es.vallenex.diputacion.add.modelo.TramiteExpandido;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.TramiteExpandidoForm;
import es.vallenex.diputacion.add.servicios.TramiteServicio;

import java.io.ByteArrayOutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * Clase que se encarga de generar los ficheros de Trámites a partir de los datos mostrados por pantalla.
 *
 */
public class GenerarArchivosTramitesAction extends BaseAction{

/**
 * Validates the bean and produces the CSV bytes; it stays null until setTramiteServicio is called.
 */
private TramiteServicio tramiteServicio;

	public void setTramiteServicio(TramiteServicio tramiteServicio) {
		this.tramiteServicio = tramiteServicio;
	}

	public TramiteServicio getTramiteServicio() {
		return tramiteServicio;
	}
	
	/**
	 * 
	 * Este método delega el error
	 */
	@Override
	protected void delegarError(BaseForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
	}

	@Override
	protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo,
			HttpServletRequest request, HttpServletResponse response) {
		
		TramiteExpandidoForm tramiteExpandidoForm = (TramiteExpandidoForm)objetoModelo;
		// The form holds its model as a generic bean, so it is cast to TramiteExpandido before it
		// is validated.
		TramiteExpandido tramiteExpandido =(TramiteExpandido) tramiteExpandidoForm.getBean();
		String resultado = tramiteServicio.validarTramiteExpandido(tramiteExpandido);
		
		// The String returned by validation picks the branch: the error forward, or the CSV
		// download below.
		if ( resultado == "INCORRECTO" ){
			return mapping.findForward("error");
		}
		else {
			// One value per ticked "cheke2" checkbox, or null when none is ticked; the service
			// receives it unchanged.
			String[] elegidos = request.getParameterValues("cheke2");			
			byte[] archivos = tramiteServicio.obtenerCSVTramites(elegidos);
			try {
				// Buffering gives the exact size for Content-Length, which has to be set before
				// the body is written.
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				outputStream.write(archivos);
				response.setHeader("content-disposition",
				"attachment;filename=Tramites.csv");
				response.setContentType("text/csv");
				// setContentLength takes the buffer size, so a 2048-byte CSV is announced as 2048
				// bytes.
				response.setContentLength(outputStream.size());
				ServletOutputStream out = response.getOutputStream();
				outputStream.writeTo(out);
				out.flush();
			} catch (Exception e) {
				// Any exception in the try, including a null byte array reaching write, is
				// reported through the application's exception with the same key the expediente
				// download uses.
				throw new CronosValidacionException("es.vallenex.diputacion.add.servicios.generar");
			}
			
			// Returned after the CSV has been written to the response.
			return mapping.findForward("correcto");
		
		}
		
		
	}

}
