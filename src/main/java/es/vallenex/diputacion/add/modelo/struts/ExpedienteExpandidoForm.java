/*
 * Collects request values into an ExpedienteExpandido and its nested parts. The constructor
 * creates an interesado, a representante and a HistoricoTramitacion, and each setter writes either
 * to the bean itself, to one of these nested objects, or to the object returned by getOpciones.
 * Only setters are declared here, so the filled data is read back through getBean. Date setters
 * for the expediente and its historico convert text with getAsDate, while fechaDesde and
 * fechaHasta pass on unconverted. validate adds no errors.
 */
package es.vallenex.diputacion.add.modelo.struts;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;
import es.vallenex.diputacion.add.modelo.ExpedienteExpandido;
import es.vallenex.diputacion.add.modelo.HistoricoTramitacion;
import es.vallenex.diputacion.add.modelo.Persona;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class ExpedienteExpandidoForm extends ActionBaseForm {
	
	/**
	 * Created once per form; getBean returns this same instance.
	 */
	private ExpedienteExpandido expedienteExpandido = new ExpedienteExpandido();
		 
    
    /**
     * The nested objects must exist before the Interesado, Representante and historico setters
     * run, since those call getInteresado(), getRepresentante() or getHistoricoTramitacion() and
     * then a setter on the result without a null check.
     */
    public ExpedienteExpandidoForm () {
    	
    	expedienteExpandido.setInteresado( new Persona() );
    	expedienteExpandido.setRepresentante( new Persona() );
    	expedienteExpandido.setHistoricoTramitacion(new HistoricoTramitacion());
    	
    }

	public void setCodExpediente(String codExpediente) {
		expedienteExpandido.setCodExpediente(codExpediente);
	}

	public void setCodUorganizativa(String codUorganizativa) {
		expedienteExpandido.setCodUorganizativa(codUorganizativa);
	}

	public void setCodTransitoExp(String codTransitoExp) {
		expedienteExpandido.setCodTransitoExp(codTransitoExp);
	}

	/**
	 * Converted with getAsDate, like setFechaBajaExp and the historico's setFechaRegistro below.
	 */
	public void setFechaRegistroExp(String fechaRegistroExp) {
		expedienteExpandido.setFechaRegistroExp(this.getAsDate(fechaRegistroExp));
		
	}

	public void setFechaBajaExp(String fechaBajaExp) {
		expedienteExpandido.setFechaBajaExp(this.getAsDate(fechaBajaExp));
	}

	public void setCodEstado(String codEstado) {
		expedienteExpandido.setCodEstado(codEstado);
	}

	public void setCodSubcategoria(String codSubcategoria) {
		expedienteExpandido.setCodSubcategoria(codSubcategoria);
		
	}

	public void setCodCategoria(String codCategoria) {
		expedienteExpandido.setCodCategoria(codCategoria);
	}

	public void setCodTramite(String codTramite) {
		expedienteExpandido.setCodTramite(codTramite);
		
	}

	public void setTituloExpediente(String tituloExpediente) {
		expedienteExpandido.setTituloExpediente(tituloExpediente);
	}

	/**
	 * Sets the code on the expediente itself; setCodigoInteresado further down writes to the
	 * nested interesado Persona instead, so the two are separate values.
	 */
	public void setCodInteresado(String codInteresado) {
		expedienteExpandido.setCodInteresado( codInteresado );
		
	}

	public void setDescripcion(String descripcion) {
		expedienteExpandido.setDescripcion( descripcion );
	}
	
	/**
	 * Replaces the Persona the constructor created, so call it before setNombreInteresado and the
	 * other Interesado setters if their values must land on the new Persona.
	 */
	public void setInteresado( Persona interesado ) {
		expedienteExpandido.setInteresado(interesado);
	}

	public void setTipoExpediente(String tipoExpediente) {
		expedienteExpandido.setTipoExpediente(tipoExpediente);
	}

	public void setNivelDescripcion(String nivelDescripcion) {
		expedienteExpandido.setNivelDescripcion(nivelDescripcion);		
	}

	public void setPoliticaEvaluacion(String politicaEvaluacion) {
		expedienteExpandido.setPoliticaEvaluacion(politicaEvaluacion);
	}

	public void setObservaciones(String observaciones) {
		expedienteExpandido.setObservaciones(observaciones);
		
	}

	public void setPublicidad(String publicidad) {
		expedienteExpandido.setPublicidad(publicidad);
	}

	public void setCodUsuario(String codUsuario) {
		expedienteExpandido.setCodUsuario(codUsuario);
		
	}

	public void setNivelProtecDatos(String nivelProtecDatos) {
		expedienteExpandido.setNivelProtecDatos(nivelProtecDatos);
		
	}

	public void setEstadoTramitacion(String estadoTramitacion) {
		expedienteExpandido.setEstadoTramitacion(estadoTramitacion);
		
	}

	public void setCodRepresentante( String codRepresentante ) {
		expedienteExpandido.setCodRepresentante( codRepresentante );
		
	}
	
	
	/**
	 * These write into the nested interesado: the form property carries the suffix Interesado,
	 * while the value goes to the Persona's own field, for example dniInteresado to
	 * setNumDocumento.
	 */
	public void setNombreInteresado( String nombreInteresado ) {
		expedienteExpandido.getInteresado().setNombre(nombreInteresado);
	}
	
	public void setApellido1Interesado( String apellido1Interesado ) {
		expedienteExpandido.getInteresado().setApellido1(apellido1Interesado);
	}
	
	public void setApellido2Interesado( String apellido2Interesado ) {
		expedienteExpandido.getInteresado().setApellido2(apellido2Interesado);
	}
	
	public void setDniInteresado( String dniInteresado ) {
		expedienteExpandido.getInteresado().setNumDocumento(dniInteresado);
	}
	
	public void setTelefonoInteresado( String telefonoInteresado ) {
		expedienteExpandido.getInteresado().setTelefono(telefonoInteresado);
	}
	
	public void setEmailInteresado( String emailInteresado ) {
		expedienteExpandido.getInteresado().setEmail(emailInteresado);
	}
	
	public void setDireccionInteresado( String direccionInteresado ) {
		expedienteExpandido.getInteresado().setDireccion(direccionInteresado);
	}
	
	
	/**
	 * Mirror of the Interesado setters, aimed at the nested representante Persona.
	 */
	public void setNombreRepresentante( String nombreRepresentante ) {
		expedienteExpandido.getRepresentante().setNombre(nombreRepresentante);
	}
	
	public void setApellido1Representante( String apellido1Representante ) {
		expedienteExpandido.getRepresentante().setApellido1(apellido1Representante);
	}
	
	public void setApellido2Representante( String apellido2Representante ) {
		expedienteExpandido.getRepresentante().setApellido2(apellido2Representante);
	}
	
	public void setDniRepresentante( String dniRepresentante ) {
		expedienteExpandido.getRepresentante().setNumDocumento(dniRepresentante);
	}
	
	public void setTelefonoRepresentante( String telefonoRepresentante ) {
		expedienteExpandido.getRepresentante().setTelefono(telefonoRepresentante);
	}
	
	public void setEmailRepresentante( String emailRepresentante ) {
		expedienteExpandido.getRepresentante().setEmail(emailRepresentante);
	}
	
	public void setDireccionRepresentante( String direccionRepresentante ) {
		expedienteExpandido.getRepresentante().setDireccion(direccionRepresentante);
	}
	
	
	
	/**
	 * These write to the HistoricoTramitacion created in the constructor; setFechaRegistro here
	 * sets the historico's date, not the expediente's, which is fechaRegistroExp.
	 */
	public void setCodHistoricoTramitacion(String codHistoricoTramitacion) {
		expedienteExpandido.getHistoricoTramitacion().setCodHistoricoTramitacion(codHistoricoTramitacion);
	}

	
	public void setFechaRegistro(String _fechaRegistro) {
		expedienteExpandido.getHistoricoTramitacion().setFechaRegistro(this.getAsDate(_fechaRegistro));
		
	}

	public void setCodEstadoTramitacion(String codEstadoTramitacion) {
		expedienteExpandido.getHistoricoTramitacion().setCodEstadoTramitacion(codEstadoTramitacion);
		
	}

	/**
	 * Kept apart from setCodExpediente: this value goes to the historico's codExpediente, so the
	 * two may differ.
	 */
	public void setCodExpedienteHistorico(String codExpedienteHistorico) {
		expedienteExpandido.getHistoricoTramitacion().setCodExpediente(codExpedienteHistorico);
		
	}
	
	public void setCodigoInteresado(String codigoInteresado ) {
		expedienteExpandido.getInteresado().setCodigo(codigoInteresado);
	}
	
	public void setCodigoRepresentante(String codigoRepresentante ) {
		expedienteExpandido.getRepresentante().setCodigo( codigoRepresentante );
	}

	/**
	 * modo, fechaDesde and fechaHasta go to the object from getOpciones, which the constructor
	 * does not create; fechaDesde and fechaHasta are passed as text without getAsDate.
	 */
	public void setModo(String modo) {
		expedienteExpandido.getOpciones().setModo(modo);
	}

	public void setFechaDesde(String fechaDesde) {
		expedienteExpandido.getOpciones().setFechaDesde(fechaDesde);
	}

	public void setFechaHasta(String fechaHasta) {
		expedienteExpandido.getOpciones().setFechaHasta(fechaHasta);
	}
		
	/**
	 * Returns an empty ActionErrors every time, so binding never reports errors from here.
	 */
	public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request) {
        
        return new ActionErrors();
    }
	/**
	 * Returns the form's own ExpedienteExpandido, with the nested Persona and historico objects
	 * the setters filled.
	 */
	@Override
	public ObjetoDominio getBean() {
		return expedienteExpandido;
	}
}
