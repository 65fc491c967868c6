package es.vallenex.diputacion.add.modelo.struts;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Form del JSP de asentamiento
 * 
 * 
 */
public class AsentamientoForm extends ActionForm {

	/** Almacena el codigo de un asentamiento seleccionado */
	private String codAsentamiento;
	
	
	/** Almacenará el motivo de un rechazo */
	private String motivoRechazo;
	
	/**
	 * Identificador del asentamiento
	 */
	private String idAsentamiento;


	/**
	 * Variable que almacena el motivo cuando se selecciona otros en el motivo de rechazo del expediente
	 */
	private String motivoOtros;
	
	/**
	 * @return codAsentamiento
	 */
	public String getCodAsentamiento() {
		return codAsentamiento;
	}


	/**
	 * @param codAsentamiento codAsentamiento
	 */ 
	public void setCodAsentamiento(String codAsentamiento) {
		this.codAsentamiento = codAsentamiento;
	}


	/**
	 * @return motivoRechazo
	 */
	public String getMotivoRechazo() {
		return motivoRechazo;
	}

	/**
	 * @param motivoRechazo
	 */
	public void setMotivoRechazo(String motivoRechazo) {
		this.motivoRechazo = motivoRechazo;
	}
	
	
	/**
	 * Obtiene el motivo cuando se selecciona otros en el motivo de rechazo
	 * 
	 * @return motivoOtros motivoOtros
	 */
	public String getMotivoOtros() {
		return motivoOtros;
	}

	/**
	 * Setea el motivo cuando se selecciona otros en el motivo de rechazo
	 * 
	 * @param motivoOtros
	 *            motivoOtros
	 */
	public void setMotivoOtros(String motivoOtros) {
		this.motivoOtros = motivoOtros;
	}
	
	/**
	 * idAsentamiento and codAsentamiento are separate fields, and nothing here keeps them in step,
	 * so either may be set without the other.
	 */
	public String getIdAsentamiento() {
		return idAsentamiento;
	}


	public void setIdAsentamiento(String idAsentamiento) {
		this.idAsentamiento = idAsentamiento;
	}

	
	
	
	/**
	 * Returns an empty ActionErrors, so every submission passes validation. The rejection reason,
	 * the free-text reason and both identifiers go unchecked.
	 */
	@Override
	public ActionErrors validate(final ActionMapping mapping, final HttpServletRequest request) {
		return new ActionErrors();
	}
	
}
