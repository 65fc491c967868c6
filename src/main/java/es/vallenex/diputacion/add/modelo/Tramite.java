/*
 * Holds the data of a tramite and validates it through the ValidableRequest contract. Most members
 * are plain accessors; validar is the only logic, requiring a non-blank codSubtipologia and
 * descTramite and reporting failure as an IllegalArgumentException whose message is one of the two
 * key constants. The subtipologia code is kept twice, as a string and inside the Subtipologia
 * object, and nothing keeps the two in step. Fields are declared after most of their accessors,
 * with the publicidad and eliminado accessors after the fields.
 */
package es.vallenex.diputacion.add.modelo;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;
import es.vallenex.diputacion.add.aspectos.ValidableRequest;

import java.util.Date;

@SuppressWarnings("serial")
public class Tramite implements ObjetoDominio, ValidableRequest {
    /**
     * These constants are message keys, not text; validar passes them verbatim as the exception
     * message.
     */
    public static final String COD_SUBTIPOLOGIA_NULL = "es.vallenex.diputacion.add.modelo.Tramite.COD_SUBTIPOLOGIA_NULL";
    public static final String DESC_TRAMITE_NULL = "es.vallenex.diputacion.add.modelo.Tramite.DESC_TRAMITE_NULL";
    
    public String getCodigoTramite() {
		return codigoTramite;
	}
	public void setCodigoTramite(String codigoTramite) {
		this.codigoTramite = codigoTramite;
	}
	public String getNombreTramite() {
		return nombreTramite;
	}
	public void setNombreTramite(String nombreTramite) {
		this.nombreTramite = nombreTramite;
	}
	public String getDescTramite() {
		return descTramite;
	}
	public void setDescTramite(String descTramite) {
		this.descTramite = descTramite;
	}
	public String getCodSubtipologia() {
		return codSubtipologia;
	}
	public void setCodSubtipologia(String codSubtipologia) {
		this.codSubtipologia = codSubtipologia;
	}
	public String getTema() {
		return tema;
	}
	public void setTema(String tema) {
		this.tema = tema;
	}
	public String getFamilia() {
		return familia;
	}
	public void setFamilia(String familia) {
		this.familia = familia;
	}
	public String getSubfamilia() {
		return subfamilia;
	}
	public void setSubfamilia(String subfamilia) {
		this.subfamilia = subfamilia;
	}
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public String getAdministracionComponente() {
		return administracionComponente;
	}
	public void setAdministracionComponente(String administracionComponente) {
		this.administracionComponente = administracionComponente;
	}
	public String getNivelProteccion() {
		return nivelProteccion;
	}
	public void setNivelProteccion(String nivelProteccion) {
		this.nivelProteccion = nivelProteccion;
	}
	public String getClasificacionArchivo() {
		return clasificacionArchivo;
	}
	public void setClasificacionArchivo(String clasificacionArchivo) {
		this.clasificacionArchivo = clasificacionArchivo;
	}
	public String getEvalSeleccionEliminacion() {
		return evalSeleccionEliminacion;
	}
	public void setEvalSeleccionEliminacion(String evalSeleccionEliminacion) {
		this.evalSeleccionEliminacion = evalSeleccionEliminacion;
	}
	public String getCodEntidad() {
		return codEntidad;
	}
	public void setCodEntidad(String codEntidad) {
		this.codEntidad = codEntidad;
	}
	public String getCodUOrganizativaDestino() {
		return codUOrganizativaDestino;
	}
	public void setCodUOrganizativaDestino(String codUOrganizativaDestino) {
		this.codUOrganizativaDestino = codUOrganizativaDestino;
	}
	public Date getFechaBaja() {
		return fechaBaja;
	}
	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}
	public Date getFechaRegistro() {
		return fechaRegistro;
	}
	public void setFechaRegistro(Date fechaRegistro) {
		this.fechaRegistro = fechaRegistro;
	}
	public void setSubtipologia(Subtipologia subtipologia) {
		this.subtipologia = subtipologia;
	}
	public Subtipologia getSubtipologia() {
		return subtipologia;
	}
	public void setTipologia(Tipologia tipologia) {
		this.tipologia = tipologia;
	}
	public Tipologia getTipologia() {
		return tipologia;
	}
	/**
	 * Every field starts null; only codSubtipologia and descTramite are checked, by validar, and
	 * only when it is called.
	 */
	private String codigoTramite;
    private String nombreTramite;
    private String descTramite;
    /**
     * Independent of subtipologia below: setSubtipologia does not update this string, and validar
     * checks only the string.
     */
    private String codSubtipologia;
    
    private String tema;
    private String familia;
    private String subfamilia;
    private String area;
    
    private String administracionComponente;
    private String nivelProteccion;
    private String clasificacionArchivo;
    private String publicidad;
    private String evalSeleccionEliminacion;
    
    private String codEntidad;
    private String codUOrganizativaDestino;
    
    /**
     * Dates are stored and returned by reference, so mutating a Date outside also changes this
     * object.
     */
    private Date fechaBaja;
    private Date fechaRegistro;
    private String eliminado;
    /**
     * subtipologia and tipologia are whole objects whose equality rests on their codes; nothing
     * checks that they match codSubtipologia or each other.
     */
    private Subtipologia subtipologia;
    private Tipologia tipologia;
    
	public void setPublicidad(String publicidad) {
		this.publicidad = publicidad;
	}
	public String getPublicidad() {
		return publicidad;
	}
	
	public void setEliminado(String eliminado) {
		this.eliminado = eliminado;
	}
	public String getEliminado() {
		return eliminado;
	}
	/**
	 * Checks run in order, so when both values are missing the exception names
	 * COD_SUBTIPOLOGIA_NULL. trim() makes blank text fail too: codSubtipologia set to three spaces
	 * trims to an empty string and throws. nombreTramite and the other fields are not checked.
	 */
	@Override
    public void validar() {
        if (codSubtipologia == null || codSubtipologia.trim().equals("")) {
            throw new IllegalArgumentException(Tramite.COD_SUBTIPOLOGIA_NULL);
        }
        if (descTramite == null || descTramite.trim().equals("")) {
            throw new IllegalArgumentException(Tramite.DESC_TRAMITE_NULL);
        }
    }
}
