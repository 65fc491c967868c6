/*
 * Binds request values to a single Asentamiento kept in the form. Plain text properties pass
 * straight through to it, while each of the eight date properties takes request text, converts it
 * with getAsDate on write and formats it with fechaFormateada on read. The modo value lives only
 * on the form. validate adds no errors, and getBean returns the Asentamiento the setters filled.
 */
package es.vallenex.diputacion.add.modelo.struts;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;
import es.vallenex.diputacion.add.modelo.Asentamiento;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class DocumentoPendienteForm extends ActionBaseForm {


	/**
	 * Kept on the form and not copied into the Asentamiento, so code that only reads getBean never
	 * sees it.
	 */
	private String modo;

	/**
	 * Built with the form so every delegating accessor has a target; the setters write into this
	 * object and getBean returns it.
	 */
	private Asentamiento asentamiento = new Asentamiento();



	public String getCodAsentamiento() {
		return asentamiento.getCodAsentamiento();
	}

	public void setCodAsentamiento(String codAsentamiento) {
		asentamiento.setCodAsentamiento(codAsentamiento);
	}
	
	public String getAsunto() {
		return asentamiento.getAsunto();
	}

	public void setAsunto(String _asunto) {
		asentamiento.setAsunto(_asunto);
	}
	
	public String getFechaRegistro() {
		return fechaFormateada(asentamiento.getFechaRegistro());
	}

	/**
	 * Date setters in this form take the request String and convert it with getAsDate. Their
	 * getters return the date as dd/MM/yyyy text, so each property reads and writes String.
	 */
	public void setFechaRegistro(String _fechaRegistro) {
		asentamiento.setFechaRegistro(this.getAsDate(_fechaRegistro));
	}

	public String getFechaDocumento() {
		return fechaFormateada(asentamiento.getFechaDocumento());
	}

	/**
	 * Same conversion as setFechaRegistro: the text goes through getAsDate before it reaches the
	 * Asentamiento.
	 */
	public void setFechaDocumento(String _fechaDocumento) {
		asentamiento.setFechaDocumento(this.getAsDate(_fechaDocumento));
	}

	public String getFechaPresentacion() {
		return fechaFormateada(asentamiento.getFechaPresentacion());
	}

	public void setFechaPresentacion(String _fechaPresentacion) {
		asentamiento.setFechaPresentacion(this.getAsDate(_fechaPresentacion));
	}

	public String getFechaAceptacion() {
		return fechaFormateada(asentamiento.getFechaAceptacion());
	}

	public void setFechaAceptacion(String _fechaAceptacion) {
		asentamiento.setFechaAceptacion(this.getAsDate(_fechaAceptacion));
	}

	public String getFechaRechazo() {
		return fechaFormateada(asentamiento.getFechaRechazo());
	}

	public void setFechaRechazo(String _fechaRechazo) {
		asentamiento.setFechaRechazo(this.getAsDate(_fechaRechazo));
	}

	/**
	 * The non-date properties from tipoAsentamiento down to codDocumentoPendiente pass their
	 * String straight to the Asentamiento, with no conversion or check on the way.
	 */
	public String getTipoAsentamiento() {
		return asentamiento.getTipoAsentamiento();
	}

	public void setTipoAsentamiento(String tipoAsentamiento) {
		asentamiento.setTipoAsentamiento(tipoAsentamiento);
	}

	public String getViaPresentacion() {
		return asentamiento.getViaPresentacion();
	}

	public void setViaPresentacion(String viaPresentacion) {
		asentamiento.setViaPresentacion(viaPresentacion);
	}

	public String getSoporteFisico() {
		return asentamiento.getSoporteFisico();
	}

	public void setSoporteFisico(String soporteFisico) {
		asentamiento.setSoporteFisico(soporteFisico);
	}

	public String getUrgente() {
		return asentamiento.getUrgente();
	}

	public void setUrgente(String urgente) {
		asentamiento.setUrgente(urgente);
	}

	public String getFaltaDocEscaner() {
		return asentamiento.getFaltaDocEscaner();
	}

	public void setFaltaDocEscaner(String faltaDocEscaner) {
		asentamiento.setFaltaDocEscaner(faltaDocEscaner);
	}

	public String getObservaciones() {
		return asentamiento.getObservaciones();
	}

	public void setObservaciones(String observaciones) {
		asentamiento.setObservaciones(observaciones);
	}

	public String getCodUOrganizativa() {
		return asentamiento.getCodUOrganizativa();
	}

	public void setCodUOrganizativa(String codUOrganizativa) {
		asentamiento.setCodUOrganizativa(codUOrganizativa);
	}

	public String getCodEstado() {
		return asentamiento.getCodEstado();
	}

	public void setCodEstado(String codEstado) {
		asentamiento.setCodEstado(codEstado);
	}

	public String getCodExpediente() {
		return asentamiento.getCodExpediente();
	}

	public void setCodExpediente(String codExpediente) {
		asentamiento.setCodExpediente(codExpediente);
	}

	public String getCodInteresado() {
		return asentamiento.getCodInteresado();
	}

	public void setCodInteresado(String codInteresado) {
		asentamiento.setCodInteresado(codInteresado);
	}

	public String getMotivoRechazo() {
		return asentamiento.getMotivoRechazo();
	}

	public void setMotivoRechazo(String motivoRechazo) {
		asentamiento.setMotivoRechazo(motivoRechazo);
	}

	public String getCodTramite() {
		return asentamiento.getCodTramite();
	}

	public void setCodTramite(String codTramite) {
		asentamiento.setCodTramite(codTramite);
	}

	public String getCodDocumentoPendiente() {
		return asentamiento.getCodDocumentoPendiente();
	}

	public void setCodDocumentoPendiente(String codDocumentoPendiente) {
		asentamiento.setCodDocumentoPendiente(codDocumentoPendiente);
	}

	/**
	 * The DocPte dates use their own getter and setter pair on the Asentamiento, distinct from
	 * fechaRegistro, fechaAceptacion and fechaRechazo above, so setting one of them does not go
	 * through the other.
	 */
	public String getFechaRegistroDocPte() {
		return fechaFormateada(asentamiento.getFechaRegistroDocPte());
	}

	public void setFechaRegistroDocPte(String _fechaRegistroDocPte) {
		asentamiento.setFechaRegistroDocPte(this.getAsDate(_fechaRegistroDocPte));
	}

	public String getFechaAceptacionDocPte() {
		return fechaFormateada(asentamiento.getFechaAceptacionDocPte());
	}

	public void setFechaAceptacionDocPte(String _fechaAceptacionDocPte) {
		asentamiento.setFechaAceptacionDocPte(this.getAsDate(_fechaAceptacionDocPte));
	}

	public String getFechaRechazoDocPte() {
		return fechaFormateada(asentamiento.getFechaRechazoDocPte());
	}

	public void setFechaRechazoDocPte(String _fechaRechazoDocPte) {
		asentamiento.setFechaRechazoDocPte(this.getAsDate(_fechaRechazoDocPte));
	}

	/**
	 * Stored only in the form field, unlike every other property here.
	 */
	public void setModo(String _modo) {
		modo = _modo;
	}
	
	public String getModo() {
		return modo;
	}
	
	/**
	 * Returns an empty ActionErrors on every call, so no binding error is reported here.
	 */
	public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request) {
        
        return new ActionErrors();
    }
	
	/**
	 * Returns the form's own Asentamiento field rather than building one, so changes made through
	 * setters after this call still show in the returned object.
	 */
	@Override
	public ObjetoDominio getBean() {
		return asentamiento;
	}
}
