package es.vallenex.diputacion.add.modelo.struts;

import org.apache.struts.action.ActionForm;

/**
 * Flat set of form fields for creating a tramite. Every value, codes included, is kept as the raw
 * submitted String and stays null until its setter runs. There is no validate override, so this
 * class performs no format or presence check.
 */
public class AltaTramiteForm extends ActionForm{
	
	/** Guarda la nombre del tramite */
	private String nombreTramite;
	
	/** guarda la descripción del tramite */
	private String descTramite;
	
	/** Almacena el tema del tramite */
	private String tema;

	/** Almacena la familia de la gestion */
	private String familia;

	/** Almacena la subfamilia de la gestion */
	private String subfamilia;
	
	/** Almacena el area del tramite */
	private String area;
	
	/** almacena el nivel de administracion o nivel de componente */
	private String administracionComponente;
	
	/** Almacena el nivel de proteccion que tine este tramite */
	private String nivelProteccion;
	
	/** Almacena la clasificacion de archivo del tramite */
	private String clasificacionArchivo;
	
	/**almacenará la publicidad del tramite */
	private String publicidad;
	
	/** almacenará la evaluacion por seleccion y eliminacion */
	private String evalSeleccionEliminacion;
	
	/** almacena el codigo de la entidad del tramite */
	private String codEntidad;
	
	/** almacena el codigo de la unidad organizativa destino del tramite */
	private String codUOrganizativaDestino;
	
	/** almacena el codigo de la tipologia del tramite */
	private String codTipologia;
	
	/** almacena el codigo de la subtipologia del tramite */
	private String codSubtipologia;
	
	/**
	 * Code of the tramite itself, as distinct from the entity, destination unit, typology and
	 * subtypology codes above. Like them, it is plain text with no check in this class.
	 */
	private String codTramite;
	
	
	/**
	 * @return the nombreTramite
	 */
	public String getNombreTramite() {
		return nombreTramite;
	}

	/**
	 * @return the descTramite
	 */
	public String getDescTramite() {
		return descTramite;
	}

	/**
	 * @return the tema
	 */
	public String getTema() {
		return tema;
	}

	/**
	 * @return the familia
	 */
	public String getFamilia() {
		return familia;
	}

	/**
	 * @return the subfamilia
	 */
	public String getSubfamilia() {
		return subfamilia;
	}

	/**
	 * @return the area
	 */
	public String getArea() {
		return area;
	}

	/**
	 * @return the administracionComponente
	 */
	public String getAdministracionComponente() {
		return administracionComponente;
	}

	/**
	 * @return the nivelProteccion
	 */
	public String getNivelProteccion() {
		return nivelProteccion;
	}

	/**
	 * @return the clasificacionArchivo
	 */
	public String getClasificacionArchivo() {
		return clasificacionArchivo;
	}

	/**
	 * @return the publicidad
	 */
	public String getPublicidad() {
		return publicidad;
	}

	/**
	 * @return the evalSeleccionEliminacion
	 */
	public String getEvalSeleccionEliminacion() {
		return evalSeleccionEliminacion;
	}

	/**
	 * @return the codEntidad
	 */
	public String getCodEntidad() {
		return codEntidad;
	}

	/**
	 * @return the codUOrganizativaDestino
	 */
	public String getCodUOrganizativaDestino() {
		return codUOrganizativaDestino;
	}

	/**
	 * @return the codTipologia
	 */
	public String getCodTipologia() {
		return codTipologia;
	}

	/**
	 * @return the codSubtipologia
	 */
	public String getCodSubtipologia() {
		return codSubtipologia;
	}

	/**
	 * @param nombreTramite the nombreTramite to set
	 */
	public void setNombreTramite(String nombreTramite) {
		this.nombreTramite = nombreTramite;
	}

	/**
	 * @param descTramite the descTramite to set
	 */
	public void setDescTramite(String descTramite) {
		this.descTramite = descTramite;
	}

	/**
	 * @param tema the tema to set
	 */
	public void setTema(String tema) {
		this.tema = tema;
	}

	/**
	 * @param familia the familia to set
	 */
	public void setFamilia(String familia) {
		this.familia = familia;
	}

	/**
	 * @param subfamilia the subfamilia to set
	 */
	public void setSubfamilia(String subfamilia) {
		this.subfamilia = subfamilia;
	}

	/**
	 * @param area the area to set
	 */
	public void setArea(String area) {
		this.area = area;
	}

	/**
	 * @param administracionComponente the administracionComponente to set
	 */
	public void setAdministracionComponente(String administracionComponente) {
		this.administracionComponente = administracionComponente;
	}

	/**
	 * @param nivelProteccion the nivelProteccion to set
	 */
	public void setNivelProteccion(String nivelProteccion) {
		this.nivelProteccion = nivelProteccion;
	}

	/**
	 * @param clasificacionArchivo the clasificacionArchivo to set
	 */
	public void setClasificacionArchivo(String clasificacionArchivo) {
		this.clasificacionArchivo = clasificacionArchivo;
	}

	/**
	 * @param publicidad the publicidad to set
	 */
	public void setPublicidad(String publicidad) {
		this.publicidad = publicidad;
	}

	/**
	 * @param evalSeleccionEliminacion the evalSeleccionEliminacion to set
	 */
	public void setEvalSeleccionEliminacion(String evalSeleccionEliminacion) {
		this.evalSeleccionEliminacion = evalSeleccionEliminacion;
	}

	/**
	 * @param codEntidad the codEntidad to set
	 */
	public void setCodEntidad(String codEntidad) {
		this.codEntidad = codEntidad;
	}

	/**
	 * @param codUOrganizativaDestino the codUOrganizativaDestino to set
	 */
	public void setCodUOrganizativaDestino(String codUOrganizativaDestino) {
		this.codUOrganizativaDestino = codUOrganizativaDestino;
	}

	/**
	 * @param codTipologia the codTipologia to set
	 */
	public void setCodTipologia(String codTipologia) {
		this.codTipologia = codTipologia;
	}

	/**
	 * @param codSubtipologia the codSubtipologia to set
	 */
	public void setCodSubtipologia(String codSubtipologia) {
		this.codSubtipologia = codSubtipologia;
	}

	/**
	 * @param codTramite the codTramite to set
	 */
	public void setCodTramite(String codTramite) {
		this.codTramite = codTramite;
	}

	/**
	 * @return the codTramite
	 */
	public String getCodTramite() {
		return codTramite;
	}


	
}
