package es.vallenex.diputacion.add.modelo.struts;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;
import es.vallenex.diputacion.add.modelo.Subtipologia;
import es.vallenex.diputacion.add.modelo.Tipologia;
import es.vallenex.diputacion.add.modelo.TramiteExpandido;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Representa la informacion de una Tramite.
 * 
 * 
 */
public class TramiteExpandidoForm extends ActionBaseForm 
{

	
	/**
	 * All setters write into this instance and getBean returns it, so the form itself holds no
	 * other state.
	 */
	private TramiteExpandido tramiteExpandido = new TramiteExpandido(); 
	
	public TramiteExpandidoForm() 
	{
		 
	}


	
	/**
	 * @param modo the modo to set
	 */
	public void setModo(String modo) 
	{
		// Unlike TramiteForm, modo goes into the tramiteExpandido's opciones object. This relies
		// on getOpciones returning a non-null value.
		this.tramiteExpandido.getOpciones().setModo(modo);
	}


	


	


	


	/**
	 * @param codigoTramite the codigoTramite to set
	 */
	public void setCodigoTramite(String codigoTramite) 
	{
		this.tramiteExpandido.setCodigoTramite(codigoTramite);
	}





	/**
	 * @param nombreTramite the nombreTramite to set
	 */
	public void setNombreTramite(String nombreTramite) 
	{
		this.tramiteExpandido.setNombreTramite(nombreTramite);
	}





	/**
	 * @param descTramite the descTramite to set
	 */
	public void setDescTramite(String descTramite) 
	{
		this.tramiteExpandido.setDescTramite(descTramite);
	}





	/**
	 * @param codSubtipologia the codSubtipologia to set
	 */
	public void setCodSubtipologia(String codSubtipologia) 
	{
		this.tramiteExpandido.setCodSubtipologia(codSubtipologia);
	}





	/**
	 * @param tema the tema to set
	 */
	public void setTema(String tema) 
	{
		this.tramiteExpandido.setTema(tema);
	}





	/**
	 * @param familia the familia to set
	 */
	public void setFamilia(String familia) 
	{
		this.tramiteExpandido.setFamilia(familia);
	}





	/**
	 * @param subfamilia the subfamilia to set
	 */
	public void setSubfamilia(String subfamilia) 
	{
		this.tramiteExpandido.setSubfamilia(subfamilia);
	}





	/**
	 * @param area the area to set
	 */
	public void setArea(String area) 
	{
		this.tramiteExpandido.setArea(area);
	}





	/**
	 * @param administracionComponente the administracionComponente to set
	 */
	public void setAdministracionComponente(String administracionComponente) 
	{
		this.tramiteExpandido.setAdministracionComponente(administracionComponente);
	}





	/**
	 * @param nivelProteccion the nivelProteccion to set
	 */
	public void setNivelProteccion(String nivelProteccion) 
	{
		this.tramiteExpandido.setNivelProteccion(nivelProteccion);
	}





	/**
	 * @param clasificacionArchivo the clasificacionArchivo to set
	 */
	public void setClasificacionArchivo(String clasificacionArchivo) 
	{
		this.tramiteExpandido.setClasificacionArchivo(clasificacionArchivo);
	}





	/**
	 * @param evalSeleccionEliminacion the evalSeleccionEliminacion to set
	 */
	public void setEvalSeleccionEliminacion(String evalSeleccionEliminacion) 
	{
		this.tramiteExpandido.setEvalSeleccionEliminacion(evalSeleccionEliminacion);
	}





	/**
	 * @param codEntidad the codEntidad to set
	 */
	public void setCodEntidad(String codEntidad) 
	{
		this.tramiteExpandido.setCodEntidad(codEntidad);
	}





	/**
	 * @param codUOrganizativaDestino the codUOrganizativaDestino to set
	 */
	public void setCodUOrganizativaDestino(String codUOrganizativaDestino) 
	{
		this.tramiteExpandido.setCodUOrganizativaDestino(codUOrganizativaDestino);
	}





	/**
	 * @param fechaBaja the fechaBaja to set
	 */
	public void setFechaBaja(String fechaBaja) 
	{
		// Converted from text by the inherited getAsDate before storing. The same applies to
		// setFechaRegistro.
		this.tramiteExpandido.setFechaBaja(getAsDate(fechaBaja));
	}




	/**
	 * @param fechaRegistro the fechaRegistro to set
	 */
	public void setFechaRegistro(String fechaRegistro) 
	{
		this.tramiteExpandido.setFechaRegistro(getAsDate(fechaRegistro));
	}




	/**
	 * @param subtipologia the subtipologia to set
	 */
	public void setSubtipologia(Subtipologia subtipologia) 
	{
		this.tramiteExpandido.setSubtipologia(subtipologia);
	}




	/**
	 * @param tipologia the tipologia to set
	 */
	public void setTipologia(Tipologia tipologia) 
	{
		this.tramiteExpandido.setTipologia(tipologia);
	}




	/**
	 * @param publicidad the publicidad to set
	 */
	public void setPublicidad(String publicidad) 
	{
		this.tramiteExpandido.setPublicidad(publicidad);
	}




	/**
	 * @param eliminado the eliminado to set
	 */
	public void setEliminado(String eliminado) 
	{
		this.tramiteExpandido.setEliminado(eliminado);
	}


	/**
	 * Alias for setDescTramite, since both write the same field. If a request carries both
	 * denominacion and descTramite, whichever setter runs last decides the value.
	 */
	public void setDenominacion(String denominacion) 
	{
		this.tramiteExpandido.setDescTramite(denominacion);
	}


	/**
	 * Alias for setClasificacionArchivo, with the same last-write-wins rule against
	 * clasificacionArchivo.
	 */
	public void setClasificacion(String clasificacion) 
	{
		this.tramiteExpandido.setClasificacionArchivo(clasificacion);
	}
	
	/**
	 * An empty ActionErrors means Struts always lets this form through validation.
	 */
	public ActionErrors validate( ActionMapping mapping , HttpServletRequest request)
	{
		return new ActionErrors();
	}



	/**
	 * Returns the live TramiteExpandido, including the modo stored in its opciones.
	 */
	@Override
	public ObjetoDominio getBean() 
	{
		return this.tramiteExpandido;
	}
	
	
	
}
