/*
 * Binds request parameters for a case record onto one Expediente held by the form. Nearly every
 * property reads or writes that object directly, so the form keeps no copy of its own. Date
 * properties pass through the inherited text-to-date conversion on the way in and through
 * formatting on the way out. The nombre and dni properties reach one level deeper, into the
 * interested Persona. Once Struts has called the setters, actions take the filled object from
 * getBean.
 */
package es.vallenex.diputacion.add.modelo.struts;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;
import es.vallenex.diputacion.add.modelo.Expediente;
import es.vallenex.diputacion.add.modelo.Persona;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Representa la informacion de una Expediente.
 * 
 * 
 */
public class ExpedienteForm extends ActionBaseForm 
{
	private String palabraClave ;
	private Date fechaDesde;
	private Date fechaHasta;
	private String fechaDesdeString;
	private String fechaHastaString;
	/**
	 * Kept on the form itself rather than on the Expediente, so it is not part of what getBean
	 * returns.
	 */
	private String modo;
	
	/**
	 * One Expediente per form instance; every delegating accessor below reads and writes this same
	 * object.
	 */
	private Expediente expediente = new Expediente();
	
	
	public ExpedienteForm()
	{
		// Installs an empty Persona so getNombre, setNombre, getDni and setDni can dereference
		// getInteresado straight away; after a setInteresado(null) those four calls throw
		// NullPointerException.
		expediente.setInteresado(new Persona());
	}
	
	
	public String getCodExpediente() 
	{
		return expediente.getCodExpediente();
	}


	public void setCodExpediente(String codExpediente) 
	{
		expediente.setCodExpediente(codExpediente);
	}


	public String getCodUorganizativa() 
	{
		return expediente.getCodUorganizativa();
	}


	public void setCodUorganizativa(String codUorganizativa) 
	{
		expediente.setCodUorganizativa(codUorganizativa);
	}


	public String getCodTransitoExp() 
	{
		return expediente.getCodTransitoExp();
	}


	public void setCodTransitoExp(String codTransitoExp) 
	{
		expediente.setCodTransitoExp(codTransitoExp);
	}


	public String getFechaRegistroExp() 
	{
		// The Expediente holds a Date, and this getter passes it through the inherited
		// fechaFormateada, so the page receives text rather than the Date itself.
		return fechaFormateada(expediente.getFechaRegistroExp());
	}


	/**
	 * The setter takes request text and stores it after conversion by the inherited getAsDate. The
	 * getter returns the stored date as dd/MM/yyyy text.
	 */
	public void setFechaRegistroExp(String fechaRegistroExp) 
	{
		expediente.setFechaRegistroExp(getAsDate(fechaRegistroExp));
	}


	public String getFechaBajaExp() 
	{
		return fechaFormateada(expediente.getFechaBajaExp());
	}


	public void setFechaBajaExp(String fechaBajaExp) 
	{
		// Uses the same text-to-Date conversion as the registration date; the stored value is
		// whatever getAsDate returns for the given text.
		expediente.setFechaBajaExp(getAsDate(fechaBajaExp));
	}


	public String getCodEstado() 
	{
		return expediente.getCodEstado();
	}


	public void setCodEstado(String codEstado) 
	{
		expediente.setCodEstado(codEstado);
	}


	public String getCodSubcategoria() 
	{
		return expediente.getCodSubcategoria();
	}


	public void setCodSubcategoria(String codSubcategoria) 
	{
		expediente.setCodSubcategoria(codSubcategoria);
	}


	public String getCodCategoria() 
	{
		return expediente.getCodCategoria();
	}


	public void setCodCategoria(String codCategoria) 
	{
		expediente.setCodCategoria(codCategoria);
	}


	public String getCodTramite() 
	{
		return expediente.getCodTramite();
	}


	public void setCodTramite(String codTramite) 
	{
		expediente.setCodTramite(codTramite);
	}


	public String getTituloExpediente() 
	{
		return expediente.getTituloExpediente();
	}


	public void setTituloExpediente(String tituloExpediente) 
	{
		expediente.setTituloExpediente(tituloExpediente);
	}


	public String getCodInteresado() 
	{
		return expediente.getCodInteresado();
	}


	public void setCodInteresado(String codInteresado) 
	{
		expediente.setCodInteresado(codInteresado);
	}


	public String getDescripcion() 
	{
		return expediente.getDescripcion();
	}


	public void setDescripcion(String descripcion) 
	{
		expediente.setDescripcion(descripcion);
	}


	public Persona getInteresado() 
	{
		return expediente.getInteresado();
	}


	/**
	 * Replaces the Persona that the nombre and dni properties read and write, so values set
	 * earlier through setNombre or setDni stay on the old Persona and are not carried over.
	 */
	public void setInteresado(Persona interesado) 
	{
		expediente.setInteresado(interesado);
	}
	

	public String getTipoExpediente() 
	{
		return expediente.getTipoExpediente();
	}


	public void setTipoExpediente(String tipoExpediente) 
	{
		expediente.setTipoExpediente(tipoExpediente);
	}


	public String getNivelDescripcion() 
	{
		return expediente.getNivelDescripcion();
	}


	public void setNivelDescripcion(String nivelDescripcion) 
	{
		expediente.setNivelDescripcion(nivelDescripcion);
	}


	public String getPoliticaEvaluacion() 
	{
		return expediente.getPoliticaEvaluacion();
	}


	public void setPoliticaEvaluacion(String politicaEvaluacion) 
	{
		expediente.setPoliticaEvaluacion(politicaEvaluacion);
	}


	public String getObservaciones() 
	{
		return expediente.getObservaciones();
	}


	public void setObservaciones(String observaciones) 
	{
		expediente.setObservaciones(observaciones);
	}


	public String getPublicidad() 
	{
		return expediente.getPublicidad();
	}


	public void setPublicidad(String publicidad) 
	{
		expediente.setPublicidad(publicidad);
	}


	public String getCodUsuario() 
	{
		return expediente.getCodUsuario();
	}


	public void setCodUsuario(String codUsuario) 
	{
		expediente.setCodUsuario(codUsuario);
	}


	public String getNivelProtecDatos() 
	{
		return expediente.getNivelProtecDatos();
	}


	public void setNivelProtecDatos(String nivelProtecDatos) 
	{
		expediente.setNivelProtecDatos(nivelProtecDatos);
	}


	public String getEstadoTramitacion() 
	{
		return expediente.getEstadoTramitacion();
	}


	public void setEstadoTramitacion(String estadoTramitacion) 
	{
		expediente.setEstadoTramitacion(estadoTramitacion);
	}


	

	public void setCodRepresentante(String codRepresentante) 
	{
		expediente.setCodRepresentante(codRepresentante);
	}


	public String getCodRepresentante() 
	{
		return expediente.getCodRepresentante();
	}


	/**
	 * The nombre and dni properties are flat views of the interested Persona; dni maps onto its
	 * numDocumento field, not onto any field of the Expediente.
	 */
	public String getNombre() 
	{
		return expediente.getInteresado().getNombre();
	}


	public void setNombre(String nombre) 
	{
		expediente.getInteresado().setNombre(nombre);
	}


	public String getDni() 
	{
		return expediente.getInteresado().getNumDocumento();
	}


	public void setDni(String dni) 
	{
		expediente.getInteresado().setNumDocumento(dni);
	}

	/**
	 * @param modo the modo to set
	 */
	public void setModo(String modo) 
	{
		this.modo = modo;
	}


	/**
	 * @return the modo
	 */
	public String getModo() 
	{
		return modo;
	}


	/**
	 * Returns an empty ActionErrors, which Struts treats as passing validation, so no field of
	 * this form stops the request from reaching its action.
	 */
	public ActionErrors validate( ActionMapping mapping , HttpServletRequest request)
	{
		return new ActionErrors();
	}


	@Override
	public ObjetoDominio getBean() 
	{
		// Returns the form's own Expediente instance, so changes made through the returned object
		// are seen by this form's getters, and the other way round.
		return expediente;
	}
	
	
}
