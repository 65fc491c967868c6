package es.vallenex.diputacion.add.modelo.struts;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;
import es.vallenex.diputacion.add.modelo.Subtipologia;
import es.vallenex.diputacion.add.modelo.Tipologia;
import es.vallenex.diputacion.add.modelo.Tramite;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Representa la informacion de una Tramite.
 * 
 * 
 */
public class TramiteForm extends ActionBaseForm 
{

	/**
	 * modo lives on the form, not on the Tramite, so it is not part of what getBean returns.
	 * TramiteExpandidoForm stores it in the bean instead.
	 */
	private String modo;
	/**
	 * Backing object for every other property. getBean returns this same instance.
	 */
	private Tramite tramite = new Tramite();

	public TramiteForm() 
	{
		 
	}


	/**
	 * @return the codigoTramite
	 */
	public String getCodigoTramite() 
	{
		return tramite.getCodigoTramite();
	}


	/**
	 * @param codigoTramite the codigoTramite to set
	 */
	public void setCodigoTramite(String codigoTramite) 
	{
		tramite.setCodigoTramite(codigoTramite);
	}


	/**
	 * @return the nombreTramite
	 */
	public String getNombreTramite() 
	{
		return tramite.getNombreTramite();
	}


	/**
	 * @param nombreTramite the nombreTramite to set
	 */
	public void setNombreTramite(String nombreTramite) 
	{
		tramite.setNombreTramite(nombreTramite);
	}


	/**
	 * @return the descTramite
	 */
	public String getDescTramite() 
	{
		return tramite.getDescTramite();
	}


	/**
	 * @param descTramite the descTramite to set
	 */
	public void setDescTramite(String descTramite) 
	{
		 tramite.setDescTramite(descTramite);
	}


	/**
	 * @return the codSubtipologia
	 */
	public String getCodSubtipologia() 
	{
		return tramite.getCodSubtipologia();
	}


	/**
	 * @param codSubtipologia the codSubtipologia to set
	 */
	public void setCodSubtipologia(String codSubtipologia) 
	{
		tramite.setCodSubtipologia(codSubtipologia);
	}


	/**
	 * @return the tema
	 */
	public String getTema() 
	{
		return tramite.getTema();
	}


	/**
	 * @param tema the tema to set
	 */
	public void setTema(String tema) 
	{
		tramite.setTema(tema);
	}

	/**
	 * @return the familia
	 */
	public String getFamilia() 
	{
		return tramite.getFamilia();
	}


	/**
	 * @param familia the familia to set
	 */
	public void setFamilia(String familia) 
	{
		tramite.setFamilia(familia);
	}


	/**
	 * @return the subfamilia
	 */
	public String getSubfamilia() 
	{
		return tramite.getSubfamilia();
	}


	/**
	 * @param subfamilia the subfamilia to set
	 */
	public void setSubfamilia(String subfamilia) 
	{
		tramite.setSubfamilia(subfamilia);
	}


	/**
	 * @return the area
	 */
	public String getArea() 
	{
		return tramite.getArea();
	}


	/**
	 * @param area the area to set
	 */
	public void setArea(String area) 
	{
		tramite.setArea(area);
	}


	/**
	 * @return the administracionComponente
	 */
	public String getAdministracionComponente() 
	{
		return tramite.getAdministracionComponente();
	}


	/**
	 * @param administracionComponente the administracionComponente to set
	 */
	public void setAdministracionComponente(String administracionComponente) 
	{
		tramite.setAdministracionComponente(administracionComponente);
	}


	/**
	 * @return the nivelProteccion
	 */
	public String getNivelProteccion() 
	{
		return tramite.getNivelProteccion();
	}


	/**
	 * @param nivelProteccion the nivelProteccion to set
	 */
	public void setNivelProteccion(String nivelProteccion) 
	{
		tramite.setNivelProteccion(nivelProteccion);
	}


	/**
	 * @return the clasificacionArchivo
	 */
	public String getClasificacionArchivo() 
	{
		return tramite.getClasificacionArchivo();
	}


	/**
	 * @param clasificacionArchivo the clasificacionArchivo to set
	 */
	public void setClasificacionArchivo(String clasificacionArchivo) 
	{
		tramite.setClasificacionArchivo(clasificacionArchivo);
	}


	/**
	 * @return the evalSeleccionEliminacion
	 */
	public String getEvalSeleccionEliminacion() 
	{
		return tramite.getEvalSeleccionEliminacion();
	}


	/**
	 * @param evalSeleccionEliminacion the evalSeleccionEliminacion to set
	 */
	public void setEvalSeleccionEliminacion(String evalSeleccionEliminacion) 
	{
		tramite.setEvalSeleccionEliminacion(evalSeleccionEliminacion);
	}


	/**
	 * @return the codEntidad
	 */
	public String getCodEntidad() 
	{
		return tramite.getCodEntidad();
	}


	/**
	 * @param codEntidad the codEntidad to set
	 */
	public void setCodEntidad(String codEntidad) 
	{
		tramite.setCodEntidad(codEntidad);
	}


	/**
	 * @return the codUOrganizativaDestino
	 */
	public String getCodUOrganizativaDestino() 
	{
		return tramite.getCodUOrganizativaDestino();
	}


	/**
	 * @param codUOrganizativaDestino the codUOrganizativaDestino to set
	 */
	public void setCodUOrganizativaDestino(String codUOrganizativaDestino) 
	{
		tramite.setCodUOrganizativaDestino(codUOrganizativaDestino);
	}


	/**
	 * @return the fechaBaja
	 */
	public Date getFechaBaja() 
	{
		return tramite.getFechaBaja();
	}


	/**
	 * @param fechaBaja the fechaBaja to set
	 */
	public void setFechaBaja(String fechaBaja) 
	{
		// The setter takes text and stores the Date produced by getAsDate. getFechaBaja therefore
		// returns the converted Date, not the text that was set.
		tramite.setFechaBaja(getAsDate(fechaBaja));
	}


	/**
	 * @return the fechaRegistro
	 */
	public Date getFechaRegistro() 
	{
		return tramite.getFechaRegistro();
	}


	/**
	 * @param fechaRegistro the fechaRegistro to set
	 */
	public void setFechaRegistro(String fechaRegistro) 
	{
		// Same String-to-Date conversion as setFechaBaja.
		tramite.setFechaRegistro(getAsDate(fechaRegistro));
	}


	/**
	 * @param subtipologia the subtipologia to set
	 */
	public void setSubtipologia(Subtipologia subtipologia) 
	{
		// Stored as given. codSubtipologia is a separate field and is not derived from this object
		// here.
		tramite.setSubtipologia(subtipologia);
	}


	/**
	 * @return the subtipologia
	 */
	public Subtipologia getSubtipologia() 
	{
		return tramite.getSubtipologia();
	}

	/**
	 * @param tipologia the tipologia to set
	 */
	public void setTipologia(Tipologia tipologia) 
	{
		tramite.setTipologia(tipologia);
	}


	/**
	 * @return the tipologia
	 */
	public Tipologia getTipologia() 
	{
		return tramite.getTipologia();
	}


	/**
	 * @param publicidad the publicidad to set
	 */
	public void setPublicidad(String publicidad) 
	{
		tramite.setPublicidad(publicidad);
	}


	/**
	 * @return the publicidad
	 */
	public String getPublicidad() 
	{
		return tramite.getPublicidad();
	}


	/**
	 * @param eliminado the eliminado to set
	 */
	public void setEliminado(String eliminado) 
	{
		tramite.setEliminado(eliminado);
	}


	/**
	 * @return the eliminado
	 */
	public String getEliminado() 
	{
		return tramite.getEliminado();
	}
	
	
	/**
	 * Empty ActionErrors, so Struts treats the form as valid for every request.
	 */
	public ActionErrors validate( ActionMapping mapping , HttpServletRequest request)
	{
		return new ActionErrors();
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
	 * Returns the live Tramite, so changes made through the form and through the bean are the same
	 * changes.
	 */
	@Override
	public ObjetoDominio getBean() 
	{
		return this.tramite;
	}


	/**
	 * denominacion is an alias for descTramite. Its getter and setter read and write the same
	 * field.
	 */
	public String getDenominacion() 
	{
		return this.tramite.getDescTramite();
	}


	public void setDenominacion(String denominacion) 
	{
		// If a request sets both denominacion and descTramite, whichever setter runs last wins.
		this.tramite.setDescTramite(denominacion) ;
		
	}


	/**
	 * clasificacion is an alias for clasificacionArchivo, with the same last-write-wins behaviour.
	 */
	public String getClasificacion() 
	{
		return this.tramite.getClasificacionArchivo() ;
	}


	public void setClasificacion(String clasificacion) 
	{
		this.tramite.setClasificacionArchivo(clasificacion);
	}
	
	
	
}
