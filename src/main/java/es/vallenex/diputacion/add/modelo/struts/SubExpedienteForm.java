package es.vallenex.diputacion.add.modelo.struts;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;
import es.vallenex.diputacion.add.modelo.SubExpediente;

/**
 * Representa la informacion de un SubExpediente.
 * 
 * 
 */
public class SubExpedienteForm extends ActionBaseForm
{

	
	
	
	
	/**
	 * @param codSubExpediente the codSubExpediente to set
	 */
	public void setCodSubExpediente(String codSubExpediente) 
	{
		// Each setter writes straight into the SubExpediente that getBean returns. The form keeps
		// no value of its own.
		this.subExpediente.setCodSubExpediente(codSubExpediente);
	}




	/**
	 * @param nombreCarpeta the nombreCarpeta to set
	 */
	public void setNombreCarpeta(String nombreCarpeta) 
	{
		this.subExpediente.setNombreCarpeta(nombreCarpeta);
	}




	/**
	 * @param tipoSubExpediente the tipoSubExpediente to set
	 */
	public void setTipoSubExpediente(String tipoSubExpediente) 
	{
		this.subExpediente.setTipoSubExpediente(tipoSubExpediente);
	}




	/**
	 * @param tituloSubExpediente the tituloSubExpediente to set
	 */
	public void setTituloSubExpediente(String tituloSubExpediente) 
	{
		this.subExpediente.setTituloSubExpediente(tituloSubExpediente);
	}




	/**
	 * @param descSubExpediente the descSubExpediente to set
	 */
	public void setDescSubExpediente(String descSubExpediente) 
	{
		this.subExpediente.setDescSubExpediente(descSubExpediente);
	}




	/**
	 * @param publicidad the publicidad to set
	 */
	public void setPublicidad(String publicidad) 
	{
		this.subExpediente.setPublicidad(publicidad);
	}




	/**
	 * @param codExpediente the codExpediente to set
	 */
	public void setCodExpediente(String codExpediente) 
	{
		this.subExpediente.setCodExpediente(codExpediente);
	}


	/**
	 * Field initializers run before any setter can be called. Declaring this after the methods
	 * still leaves it non-null when Struts populates the form.
	 */
	private SubExpediente subExpediente = new SubExpediente(); 


	/**
	 * @see es.vallenex.diputacion.add.modelo.struts.ActionBaseForm#getBean()
	 */
	@Override
	public ObjetoDominio getBean() 
	{
		return this.subExpediente;
	}

	

	
}
