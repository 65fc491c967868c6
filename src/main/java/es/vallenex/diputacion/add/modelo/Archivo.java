/*
 * Holds one stored file's data as a mutable bean: its codes, number, title, description, path, two
 * dates, and the codes of the expediente and pending document it links to. Every field starts
 * null. Each getter returns its field as it stands, with no checks, defaults or copies.
 */
package es.vallenex.diputacion.add.modelo;

import java.io.Serializable;
import java.util.Date;

/**
 * Elemento archivo.
 *
 * <br>
 * <br>
 */
public class Archivo implements Serializable
{
	private String codArchivo;
	private String numeroDeArchivo;
	private String tituloArchivo;
	private String descripcionArchivo;
	private String rutaArchivo;
	/**
	 * Dates are kept by reference, so changing a Date that was passed in or handed back also
	 * changes this object's value.
	 */
	private Date fechaAltaArchivo;
	private Date fechaBajaArchivo;
	private String codExpediente;
	/**
	 * Links are held as plain code strings, not object references, so nothing here checks that
	 * they name an existing expediente or document.
	 */
	private String codDocumentoPendiente;

	public String getCodArchivo()
	{
		return codArchivo;
	}

	public void setCodArchivo( String codArchivo )
	{
		this.codArchivo = codArchivo;
	}

	public String getNumeroDeArchivo()
	{
		return numeroDeArchivo;
	}

	public void setNumeroDeArchivo( String numeroDeArchivo )
	{
		this.numeroDeArchivo = numeroDeArchivo;
	}

	public String getTituloArchivo()
	{
		return tituloArchivo;
	}

	public void setTituloArchivo( String tituloArchivo )
	{
		this.tituloArchivo = tituloArchivo;
	}

	public String getDescripcionArchivo()
	{
		return descripcionArchivo;
	}

	public void setDescripcionArchivo( String descripcionArchivo )
	{
		this.descripcionArchivo = descripcionArchivo;
	}

	public String getRutaArchivo()
	{
		return rutaArchivo;
	}

	public void setRutaArchivo( String rutaArchivo )
	{
		this.rutaArchivo = rutaArchivo;
	}

	public Date getFechaAltaArchivo()
	{
		return fechaAltaArchivo;
	}

	public void setFechaAltaArchivo( Date fechaAltaArchivo )
	{
		this.fechaAltaArchivo = fechaAltaArchivo;
	}

	public Date getFechaBajaArchivo()
	{
		return fechaBajaArchivo;
	}

	public void setFechaBajaArchivo( Date fechaBajaArchivo )
	{
		this.fechaBajaArchivo = fechaBajaArchivo;
	}

	public String getCodExpediente()
	{
		return codExpediente;
	}

	public void setCodExpediente( String codExpediente )
	{
		this.codExpediente = codExpediente;
	}

	public String getCodDocumentoPendiente()
	{
		return codDocumentoPendiente;
	}

	public void setCodDocumentoPendiente( String codDocumentoPendiente )
	{
		this.codDocumentoPendiente = codDocumentoPendiente;
	}

}
