/*
 * Holds one asentamiento as a mutable bean: its subject, several dates, classification strings,
 * link codes, and the date and reason of acceptance or rejection. Fields start null, and each
 * accessor reads or writes its field directly with no validation. Keeping related values
 * consistent, such as a rejection date and its reason, is left to callers. The pending-document
 * code is not stored separately, because its accessors map onto codAsentamiento.
 */
package es.vallenex.diputacion.add.modelo;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;

import java.util.Date;

/**
 * Elemento asentamiento.
 *
 * <br>
 * <br>
 */
public class Asentamiento implements ObjetoDominio
{
	private String codAsentamiento;
	private String asunto;
	private Date fechaRegistro;
	private Date fechaDocumento;
	private Date fechaPresentacion;
	/**
	 * Acceptance and rejection each have their own date field, and nothing here stops both being
	 * set at once.
	 */
	private Date fechaAceptacion;
	private Date fechaRechazo;
	private String tipoAsentamiento;
	private String viaPresentacion;
	private String soporteFisico;
	/**
	 * Flags such as urgente and faltaDocEscaner are plain strings, not booleans, so null, empty
	 * and any other text can be stored.
	 */
	private String urgente;
	private String faltaDocEscaner;
	private String observaciones;
	/**
	 * Related records are referenced by code strings only, and none of these codes is checked
	 * against the record it names.
	 */
	private String codUOrganizativa;
	private String codEstado;
	private String codExpediente;
	private String codInteresado;
	private String motivoRechazo;
	private String codTramite;
	/**
	 * The three DocPte dates are stored apart from fechaRegistro, fechaAceptacion and
	 * fechaRechazo, even though the pending-document code shares codAsentamiento.
	 */
	private Date fechaRegistroDocPte;
	private Date fechaAceptacionDocPte;
	private Date fechaRechazoDocPte;

	public String getCodAsentamiento()
	{
		return codAsentamiento;
	}

	public void setCodAsentamiento( String codAsentamiento )
	{
		this.codAsentamiento = codAsentamiento;
	}

	public String getAsunto()
	{
		return asunto;
	}

	public void setAsunto( String asunto )
	{
		this.asunto = asunto;
	}

	public Date getFechaRegistro()
	{
		return fechaRegistro;
	}

	public void setFechaRegistro( Date fechaRegistro )
	{
		this.fechaRegistro = fechaRegistro;
	}

	public Date getFechaDocumento()
	{
		return fechaDocumento;
	}

	public void setFechaDocumento( Date fechaDocumento )
	{
		this.fechaDocumento = fechaDocumento;
	}

	public Date getFechaPresentacion()
	{
		return fechaPresentacion;
	}

	public void setFechaPresentacion( Date fechaPresentacion )
	{
		this.fechaPresentacion = fechaPresentacion;
	}

	public Date getFechaAceptacion()
	{
		return fechaAceptacion;
	}

	public void setFechaAceptacion( Date fechaAceptacion )
	{
		this.fechaAceptacion = fechaAceptacion;
	}

	public Date getFechaRechazo()
	{
		return fechaRechazo;
	}

	public void setFechaRechazo( Date fechaRechazo )
	{
		this.fechaRechazo = fechaRechazo;
	}

	public String getTipoAsentamiento()
	{
		return tipoAsentamiento;
	}

	public void setTipoAsentamiento( String tipoAsentamiento )
	{
		this.tipoAsentamiento = tipoAsentamiento;
	}

	public String getViaPresentacion()
	{
		return viaPresentacion;
	}

	public void setViaPresentacion( String viaPresentacion )
	{
		this.viaPresentacion = viaPresentacion;
	}

	public String getSoporteFisico()
	{
		return soporteFisico;
	}

	public void setSoporteFisico( String soporteFisico )
	{
		this.soporteFisico = soporteFisico;
	}

	public String getUrgente()
	{
		return urgente;
	}

	public void setUrgente( String urgente )
	{
		this.urgente = urgente;
	}

	public String getFaltaDocEscaner()
	{
		return faltaDocEscaner;
	}

	public void setFaltaDocEscaner( String faltaDocEscaner )
	{
		this.faltaDocEscaner = faltaDocEscaner;
	}

	public String getObservaciones()
	{
		return observaciones;
	}

	public void setObservaciones( String observaciones )
	{
		this.observaciones = observaciones;
	}

	public String getCodUOrganizativa()
	{
		return codUOrganizativa;
	}

	public void setCodUOrganizativa( String codUOrganizativa )
	{
		this.codUOrganizativa = codUOrganizativa;
	}

	public String getCodEstado()
	{
		return codEstado;
	}

	public void setCodEstado( String codEstado )
	{
		this.codEstado = codEstado;
	}

	public String getCodExpediente()
	{
		return codExpediente;
	}

	public void setCodExpediente( String codExpediente )
	{
		this.codExpediente = codExpediente;
	}

	public String getCodInteresado()
	{
		return codInteresado;
	}

	public void setCodInteresado( String codInteresado )
	{
		this.codInteresado = codInteresado;
	}

    public String getMotivoRechazo()
    {
        return motivoRechazo;
    }

    public void setMotivoRechazo( String motivoRechazo )
    {
        this.motivoRechazo = motivoRechazo;
    }

	/**
	 * @param codTramite
	 *            the codTramite to set
	 */
	public void setCodTramite( String codTramite )
	{
		this.codTramite = codTramite;
	}

	/**
	 * @return the codTramite
	 */
	public String getCodTramite()
	{
		return codTramite;
	}

	/**
	 * Has no field of its own and returns codAsentamiento, so it always gives the same value as
	 * getCodAsentamiento().
	 */
	public String getCodDocumentoPendiente()
	{
		return codAsentamiento;
	}

	/**
	 * Overwrites codAsentamiento, so the order of calls decides which code is kept. For example,
	 * setCodAsentamiento("A") followed by setCodDocumentoPendiente("B") leaves both getters
	 * returning "B".
	 */
	public void setCodDocumentoPendiente( String codDocumentoPendiente )
	{
		this.codAsentamiento = codDocumentoPendiente;
	}

	public Date getFechaRegistroDocPte()
	{
		return fechaRegistroDocPte;
	}

	public void setFechaRegistroDocPte( Date fechaRegistroDocPte )
	{
		this.fechaRegistroDocPte = fechaRegistroDocPte;
	}

	public Date getFechaAceptacionDocPte()
	{
		return fechaAceptacionDocPte;
	}

	public void setFechaAceptacionDocPte( Date fechaAceptacionDocPte )
	{
		this.fechaAceptacionDocPte = fechaAceptacionDocPte;
	}

	public Date getFechaRechazoDocPte()
	{
		return fechaRechazoDocPte;
	}

	public void setFechaRechazoDocPte( Date fechaRechazoDocPte )
	{
		this.fechaRechazoDocPte = fechaRechazoDocPte;
	}

}
