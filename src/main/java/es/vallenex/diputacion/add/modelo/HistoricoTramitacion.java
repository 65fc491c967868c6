/*
 * Holds one history entry as a mutable bean: its own code, a registration date, the expediente
 * code and a state code. Each field is null until set and is read back unchanged.
 */
package es.vallenex.diputacion.add.modelo;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;

import java.util.Date;

/**
 * Elemento historico tramitacion.
 * 
 * <br>
 * <br>
 */
public class HistoricoTramitacion implements ObjetoDominio
{
	private String codHistoricoTramitacion;
	/**
	 * The Date is stored by reference, not copied.
	 */
	private Date fechaRegistro;
	private String codExpediente;
	private String codEstadoTramitacion;

	public String getCodHistoricoTramitacion()
	{
		return codHistoricoTramitacion;
	}

	public void setCodHistoricoTramitacion( String codHistoricoTramitacion )
	{
		this.codHistoricoTramitacion = codHistoricoTramitacion;
	}

	public Date getFechaRegistro()
	{
		return fechaRegistro;
	}

	public void setFechaRegistro( Date fechaRegistro )
	{
		this.fechaRegistro = fechaRegistro;
	}

	public String getCodExpediente()
	{
		return codExpediente;
	}

	public void setCodExpediente( String codExpediente )
	{
		this.codExpediente = codExpediente;
	}

	public String getCodEstadoTramitacion()
	{
		return codEstadoTramitacion;
	}

	public void setCodEstadoTramitacion( String codEstadoTramitacion )
	{
		this.codEstadoTramitacion = codEstadoTramitacion;
	}

}
