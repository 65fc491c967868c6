/*
 * Validates the expediente search form through ExpedienteServicio and, only when the confirmation
 * is CORRECTO, sends the CSV built from the rows ticked in the "cheke2" parameters as a download
 * named Expedientes.csv. procesar is the BaseAction hook that does this work, and it needs the
 * service injected through the setter before it runs. Any other confirmation goes to the "error"
 * forward and writes nothing. An exception while writing the body is rethrown as
 * CronosValidacionException with a message key.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.excepcion.CronosValidacionException;
import es.vallenex.diputacion.add.modelo.resultado.ExpedienteResultado;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.ExpedienteForm;
import es.vallenex.diputacion.add.servicios.ExpedienteServicio;

import java.io.ByteArrayOutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * Clase que se encarga de generar el archivo de los expedientes seleccionados en la pantalla de la búsqueda.
 *
 */
public class GenerarArchivosExpedienteAction extends BaseAction{
	
	/**
	 * Used both to validate the form and to build the CSV bytes; it stays null until
	 * setExpedienteServicio is called.
	 */
	private ExpedienteServicio expedienteServicio;

	public void setExpedienteServicio(ExpedienteServicio expedienteServicio) {
		this.expedienteServicio = expedienteServicio;
	}

	public ExpedienteServicio getExpedienteServicio() {
		return expedienteServicio;
	}
	
	/**
	 * 
	 * Este método delega el error
	 */
	@Override
	protected void delegarError(BaseForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
	}

	/**
	 * 
	 * Este método procesa los Expedientes
	 */
	@Override
	protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo,
			HttpServletRequest request, HttpServletResponse response) {
		
		ExpedienteForm expedienteForm = (ExpedienteForm)objetoModelo;
		// Validation runs first because the switch below branches on its confirmation.
		ExpedienteResultado resultado = expedienteServicio.validarExpediente(expedienteForm);		
		
		resultado.setExpediente(expedienteForm);
		
		switch(resultado.getConfirmacion()) {
		case CORRECTO:
			// getParameterValues gives one value per ticked checkbox named "cheke2", in request
			// order, or null when none is ticked; the array goes to the service unchanged.
			String[] elegidos = request.getParameterValues("cheke2");			
			byte[] archivos = expedienteServicio.obtenerCSVExpedientes(elegidos);
			try {
				// The bytes are buffered first so their size is known for Content-Length before
				// any of the body reaches the client.
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				outputStream.write(archivos);
				// An attachment disposition makes the browser save the body as Expedientes.csv
				// rather than show it.
				response.setHeader("content-disposition",
				"attachment;filename=Expedientes.csv");
				response.setContentType("text/csv");
				response.setContentLength(outputStream.size());
				ServletOutputStream out = response.getOutputStream();
				outputStream.writeTo(out);
				// Flushing sends the buffered bytes now instead of waiting for the container to
				// close the stream.
				out.flush();
			} catch (Exception e) {
				// Catches any exception thrown in the try, including the NullPointerException that
				// write raises if the service returned null, and turns it into the application's
				// own exception.
				throw new CronosValidacionException("es.vallenex.diputacion.add.servicios.generar");
			}
		// The forward is returned after the CSV has already been written to the response.
		return mapping.findForward("correcto");
		
		// Any confirmation other than CORRECTO ends here, before the CSV is built or written.
		default:
			return mapping.findForward("error");
		
		}
		
		
	}

}
