/*
 * Holds one document as a mutable bean: identifying and descriptive strings, two dates, link codes
 * to an expediente, an interested party and an asentamiento, plus an embedded Persona and two
 * lists. Unlike the plain fields, persona, objetosDigitales and testimonios start as empty
 * non-null objects, so a fresh instance can be read or appended to at once. Getters hand back the
 * live objects rather than copies, so changes made through them show up in this document.
 */
package es.vallenex.diputacion.add.modelo;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Elemento documento.
 *
 * <br>
 * <br>
 */
public class Documento implements ObjetoDominio
{
	private String codDocumento;
	private String codExpediente;
	private String soporte;
	private String nivelDescripcion;
	private String tituloDocumento;
    private String productor;
    private String unidadProductora;
    private Date fechaCaducidad;
	private Date fechaDocumento;
    private String codInteresado;
    private String codAsentamiento;
    /**
     * visible is a plain string rather than a boolean, and no value is checked here.
     */
    private String visible;

	/**
	 * Starts as an empty Persona so callers can fill it in place. setPersona may replace it,
	 * including with null.
	 */
	private Persona persona = new Persona();

	private List<ObjetoDigital> objetosDigitales = new ArrayList<ObjetoDigital>();

	/**
	 * Raw List with no element type, so any object can be stored in it and readers must cast what
	 * they take out.
	 */
	private List testimonios = new ArrayList();

	/**
	 * Returns the held list itself, so adding or removing through it changes this document.
	 */
	public List<ObjetoDigital> getObjetosDigitales()
	{
		return objetosDigitales;
	}

	/**
	 * Stores the caller's list as given, so later changes to that list show up here. Passing null
	 * makes a later addObjetoDigital throw NullPointerException.
	 */
	public void setObjetosDigitales( List<ObjetoDigital> objetosDigitales )
	{
		this.objetosDigitales = objetosDigitales;
	}

	/**
	 * Appends to whichever list is held now, which after setObjetosDigitales is the caller's list.
	 * The default ArrayList accepts duplicates and null elements.
	 */
	public void addObjetoDigital( ObjetoDigital objetoDigital )
	{
		objetosDigitales.add( objetoDigital );
	}

    public List getTestimonios()
    {
        return testimonios;
    }

    public void setTestimonios( List testimonios )
    {
        this.testimonios = testimonios;
    }

    public String getCodDocumento()
    {
        return codDocumento;
    }

    public void setCodDocumento( String codDocumento )
    {
        this.codDocumento = codDocumento;
    }

    public String getCodExpediente()
    {
        return codExpediente;
    }

    public void setCodExpediente( String codExpediente )
    {
        this.codExpediente = codExpediente;
    }

    public String getSoporte()
    {
        return soporte;
    }

    public void setSoporte( String soporte )
    {
        this.soporte = soporte;
    }

    public String getNivelDescripcion()
    {
        return nivelDescripcion;
    }

    public void setNivelDescripcion( String nivelDescripcion )
    {
        this.nivelDescripcion = nivelDescripcion;
    }

    public void setTituloDocumento( String tituloDocumento )
	{
		this.tituloDocumento = tituloDocumento;
	}

	public String getTituloDocumento()
	{
		return tituloDocumento;
	}

	/**
	 * @return the productor
	 */
	public String getProductor()
	{
		return productor;
	}

	/**
     * @param productor the productor to set
     */
    public void setProductor( String productor )
    {
        this.productor = productor;
    }

    /**
     * @return the unidadProductora
     */
    public String getUnidadProductora()
    {
        return unidadProductora;
    }

    /**
     * @param unidadProductora the unidadProductora to set
     */
    public void setUnidadProductora( String unidadProductora )
    {
        this.unidadProductora = unidadProductora;
    }

	/**
     * @return the fechaCaducidad
     */
    public Date getFechaCaducidad()
    {
        return fechaCaducidad;
    }

    /**
     * @param fechaCaducidad the fechaCaducidad to set
     */
    public void setFechaCaducidad( Date fechaCaducidad )
    {
        this.fechaCaducidad = fechaCaducidad;
    }

    /**
	 * @return the fechaDocumento
	 */
	public Date getFechaDocumento()
	{
		return fechaDocumento;
	}

	/**
	 * @param fechaDocumento
	 *            the fechaDocumento to set
	 */
	public void setFechaDocumento( Date fechaDocumento )
	{
		this.fechaDocumento = fechaDocumento;
	}

    public String getCodInteresado()
    {
        return codInteresado;
    }

    public void setCodInteresado( String codInteresado )
    {
        this.codInteresado = codInteresado;
    }

	public String getCodAsentamiento()
	{
		return codAsentamiento;
	}

	public void setCodAsentamiento( String codAsentamiento )
	{
		this.codAsentamiento = codAsentamiento;
	}

	/**
	 * @param persona
	 *            the persona to set
	 */
	public void setPersona( Persona persona )
	{
		this.persona = persona;
	}

	/**
	 * @return the persona
	 */
	public Persona getPersona()
	{
		return persona;
	}

    /**
     * @param visible the visible to set
     */
    public void setVisible( String visible )
    {
        this.visible = visible;
    }

    /**
     * @return the visible
     */
    public String getVisible()
    {
        return visible;
    }

}
