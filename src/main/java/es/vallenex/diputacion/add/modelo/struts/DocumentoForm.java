/*
 * Binds request parameters to one Documento held by the form: each property accessor reads from or
 * writes to that instance, and the date properties convert between request text and Date through
 * getAsDate and fechaFormateada. The modo value stays on the form rather than on the Documento.
 * validate adds no errors, and getBean hands back the same Documento the setters filled, so an
 * action sees every value bound so far.
 */
package es.vallenex.diputacion.add.modelo.struts;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;
import es.vallenex.diputacion.add.modelo.Documento;
import es.vallenex.diputacion.add.modelo.Persona;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class DocumentoForm extends ActionBaseForm {

	
	private String modo;
	
	private Date fechaAltaIni;

	private Date fechaAltaFinal;

	private Date fechaDocIni;

	private Date fechaDocFinal;

	private String fechaAltaIniString;

	private String fechaAltaFinalString;

	private String fechaDocIniString;

	private String fechaDocFinalString;
	
	/**
	 * Created with the form, so the delegating accessors always have a target; it is the same
	 * object getBean returns.
	 */
	private Documento documento = new Documento();
	
	
	
	public String getCodDocumento() {
		return documento.getCodDocumento();
	}

	public void setCodDocumento(String codDocumento) {
		documento.setCodDocumento(codDocumento);
	}

	public String getCodExpediente() {
		return documento.getCodExpediente();
	}

	public void setCodExpediente(String codExpediente) {
		documento.setCodExpediente(codExpediente);
	}

	public String getSoporte() {
		return documento.getSoporte();
	}

	public void setSoporte(String soporte) {
		documento.setSoporte(soporte);
	}

	public String getNivelDescripcion() {
		return documento.getNivelDescripcion();
	}

	public void setNivelDescripcion(String nivelDescripcion) {
		documento.setNivelDescripcion(nivelDescripcion);
	}
	
	public void setTituloDocumento(String tituloDocumento) {
		documento.setTituloDocumento(tituloDocumento);
	}
	
	public String getTituloDocumento() {
		return documento.getTituloDocumento();
	}

	public String getProductor() {
		return documento.getProductor();
	}

	public void setProductor(String productor) {
		documento.setProductor(productor);
	}

	public String getUnidadProductora() {
		return documento.getUnidadProductora();
	}

	public void setUnidadProductora(String unidadProductora) {
		documento.setUnidadProductora(unidadProductora);
	}

	public String getFechaCaducidad() {
		return fechaFormateada(documento.getFechaCaducidad());
	}

	/**
	 * Takes the request text and converts it with getAsDate, while the getter returns the stored
	 * Date as dd/MM/yyyy text, so both sides of this property are String.
	 */
	public void setFechaCaducidad(String _fechaCaducidad) {
		documento.setFechaCaducidad(this.getAsDate(_fechaCaducidad));
	}

	public String getFechaDocumento() {
		return fechaFormateada(documento.getFechaDocumento());
	}

	/**
	 * Same String pairing as setFechaCaducidad.
	 */
	public void setFechaDocumento(String _fechaDocumento) {
		documento.setFechaDocumento(this.getAsDate(_fechaDocumento));
	}
	
	public String getCodInteresado() {
		return documento.getCodInteresado();
	}

	public void setCodInteresado(String codInteresado) {
		documento.setCodInteresado(codInteresado);
	}

	public String getCodAsentamiento() {
		return documento.getCodAsentamiento();
	}

	public void setCodAsentamiento(String codAsentamiento) {
		documento.setCodAsentamiento(codAsentamiento);
	}

	
	public void setPersona(Persona _persona) {
		documento.setPersona(_persona);
	}

	public Persona getPersona() {
		return documento.getPersona();
	}

	/**
	 * modo is kept only on the form and is not written into the Documento, so code that reads only
	 * getBean does not see it.
	 */
	public void setModo(String _modo) {
		modo = _modo;
	}
	
	public String getModo() {
		return modo;
	}
	
	/**
	 * Always returns an empty ActionErrors, so this method reports no validation errors whatever
	 * the request holds.
	 */
	public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request) {
        
        return new ActionErrors();
    }
	
	/**
	 * Returns the form's own Documento field rather than building a new one, so values set after
	 * this call still reach the returned object.
	 */
	@Override
	public ObjetoDominio getBean() {
		return documento;
	}
}
