/*
 * Holds one expediente as a mutable bean: codes for its unit, category, subcategory, state and
 * user, registration and removal dates, descriptive strings, and an embedded Persona for the
 * interested party. Most accessors read or write their field directly. getNombrePersona and
 * getDniPersona instead read through the interesado Persona, so they reflect whatever object that
 * field holds at the moment of the call. The class keeps both codInteresado and the interesado
 * object, and nothing here keeps the two in step.
 */
package es.vallenex.diputacion.add.modelo;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;

import java.util.Date;

/**
 * Elemento expediente.
 *
 * <br>
 * <br>
 */
public class Expediente implements ObjetoDominio
{
    private String codExpediente;
    private String codUorganizativa;
    private String codTransitoExp;
    /**
     * Dates are kept by reference, so changing a Date that was passed in or handed back also
     * changes this expediente.
     */
    private Date fechaRegistroExp;
    private Date fechaBajaExp;
    /**
     * codEstado and estadoTramitacion are separate fields with no link between them here. Setting
     * one leaves the other unchanged.
     */
    private String codEstado;
    private String codSubcategoria;
    private String codCategoria;
    private String codTramite;
    private String tituloExpediente;
    /**
     * Kept apart from the interesado object below, so setting one does not update the other, and
     * the two can name different parties.
     */
    private String codInteresado;
    private String descripcion;
    /**
     * Starts as an empty Persona so that getNombrePersona and getDniPersona work on a fresh
     * instance, returning whatever an empty Persona gives.
     */
    private Persona interesado = new Persona();
    private String tipoExpediente;
    private String nivelDescripcion;
    private String politicaEvaluacion;
    private String observaciones;
    private String publicidad;
    private String codUsuario;
    private String nivelProtecDatos;
    private String estadoTramitacion;
    private String codRepresentante;
    /**
     * visible is a plain string rather than a boolean, and no value is checked here.
     */
    private String visible;

    public String getCodExpediente()
    {
        return codExpediente;
    }

    public void setCodExpediente( String codExpediente )
    {
        this.codExpediente = codExpediente;
    }

    public String getCodUorganizativa()
    {
        return codUorganizativa;
    }

    public void setCodUorganizativa( String codUorganizativa )
    {
        this.codUorganizativa = codUorganizativa;
    }

    public String getCodTransitoExp()
    {
        return codTransitoExp;
    }

    public void setCodTransitoExp( String codTransitoExp )
    {
        this.codTransitoExp = codTransitoExp;
    }

    public Date getFechaRegistroExp()
    {
        return fechaRegistroExp;
    }

    public void setFechaRegistroExp( Date fechaRegistroExp )
    {
        this.fechaRegistroExp = fechaRegistroExp;
    }

    public Date getFechaBajaExp()
    {
        return fechaBajaExp;
    }

    public void setFechaBajaExp( Date fechaBajaExp )
    {
        this.fechaBajaExp = fechaBajaExp;
    }

    public String getCodEstado()
    {
        return codEstado;
    }

    public void setCodEstado( String codEstado )
    {
        this.codEstado = codEstado;
    }

    public String getCodSubcategoria()
    {
        return codSubcategoria;
    }

    public void setCodSubcategoria( String codSubcategoria )
    {
        this.codSubcategoria = codSubcategoria;
    }

    public String getCodCategoria()
    {
        return codCategoria;
    }

    public void setCodCategoria( String codCategoria )
    {
        this.codCategoria = codCategoria;
    }

    public String getCodTramite()
    {
        return codTramite;
    }

    public void setCodTramite( String codTramite )
    {
        this.codTramite = codTramite;
    }

    public String getTituloExpediente()
    {
        return tituloExpediente;
    }

    public void setTituloExpediente( String tituloExpediente )
    {
        this.tituloExpediente = tituloExpediente;
    }

    public String getCodInteresado()
    {
        return codInteresado;
    }

    public void setCodInteresado( String codInteresado )
    {
        this.codInteresado = codInteresado;
    }

    public String getDescripcion()
    {
        return descripcion;
    }

    public void setDescripcion( String descripcion )
    {
        this.descripcion = descripcion;
    }

    /**
     * @return the interesado
     */
    public Persona getInteresado()
    {
        return interesado;
    }

    /**
     * @param interesado
     *            the interesado to set
     */
    public void setInteresado( Persona interesado )
    {
        // Replaces the Persona that getNombrePersona and getDniPersona read from. Passing null
        // makes both of them throw NullPointerException.
        this.interesado = interesado;
    }

    public String getTipoExpediente()
    {
        return tipoExpediente;
    }

    public void setTipoExpediente( String tipoExpediente )
    {
        this.tipoExpediente = tipoExpediente;
    }

    public String getNivelDescripcion()
    {
        return nivelDescripcion;
    }

    public void setNivelDescripcion( String nivelDescripcion )
    {
        this.nivelDescripcion = nivelDescripcion;
    }

    public String getPoliticaEvaluacion()
    {
        return politicaEvaluacion;
    }

    public void setPoliticaEvaluacion( String politicaEvaluacion )
    {
        this.politicaEvaluacion = politicaEvaluacion;
    }

    public String getObservaciones()
    {
        return observaciones;
    }

    public void setObservaciones( String observaciones )
    {
        this.observaciones = observaciones;
    }

    public String getPublicidad()
    {
        return publicidad;
    }

    public void setPublicidad( String publicidad )
    {
        this.publicidad = publicidad;
    }

    public String getCodUsuario()
    {
        return codUsuario;
    }

    public void setCodUsuario( String codUsuario )
    {
        this.codUsuario = codUsuario;
    }

    public String getNivelProtecDatos()
    {
        return nivelProtecDatos;
    }

    public void setNivelProtecDatos( String nivelProtecDatos )
    {
        this.nivelProtecDatos = nivelProtecDatos;
    }

    public String getEstadoTramitacion()
    {
        return estadoTramitacion;
    }

    public void setEstadoTramitacion( String estadoTramitacion )
    {
        this.estadoTramitacion = estadoTramitacion;
    }

    /**
     * @param codRepresentante the codRepresentante to set
     */
    public void setCodRepresentante( String codRepresentante )
    {
        this.codRepresentante = codRepresentante;
    }

    /**
     * @return the codRepresentante
     */
    public String getCodRepresentante()
    {
        return codRepresentante;
    }

    /**
     * Delegates to the current interesado on every call rather than caching, so a later
     * setInteresado or a change to that Persona is seen at once.
     */
    public String getNombrePersona()
    {
        return interesado.getNombre();
    }

    /**
     * Returns the interesado's getNumDocumento() value unchanged, whether it is null, empty or any
     * other text.
     */
    public String getDniPersona()
    {
        return interesado.getNumDocumento();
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
