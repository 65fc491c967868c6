/*
 * Holds three boxed Long identifiers, each null until set, with plain getters and setters and no
 * validation.
 */
package es.vallenex.diputacion.add.modelo;

/**
 * Elemento ida.
 * 
 * <br>
 * <br>
 */
public class Ida
{

	private Long idIdentidad;
	private Long idClase;
	private Long idObjeto;

	public Long getIdIdentidad()
	{
		return idIdentidad;
	}

	public void setIdIdentidad( Long idIdentidad )
	{
		this.idIdentidad = idIdentidad;
	}

	public Long getIdClase()
	{
		return idClase;
	}

	public void setIdClase( Long idClase )
	{
		this.idClase = idClase;
	}

	public Long getIdObjeto()
	{
		return idObjeto;
	}

	public void setIdObjeto( Long idObjeto )
	{
		this.idObjeto = idObjeto;
	}

}
