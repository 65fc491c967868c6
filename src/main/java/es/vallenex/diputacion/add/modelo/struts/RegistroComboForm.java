package es.vallenex.diputacion.add.modelo.struts;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;
import es.vallenex.diputacion.add.modelo.RegistroCombo;

/**
 * Representa la informacion de un registro de combo.
 * 
 * 
 */
public class RegistroComboForm extends ActionBaseForm 
{

	/**
	 * idCombo and descCombo live only on the form. getBean returns the registro, which does not
	 * carry them.
	 */
	private String idCombo;
	private String descCombo;
	private RegistroCombo registro = new RegistroCombo(); 
	
	
	public void setDescCombo(String descCombo) 
	{
		this.descCombo = descCombo;
	}

	public String getDescCombo() 
	{
		return descCombo;
	}

	public void setIdCombo(String idCombo) 
	{
		this.idCombo = idCombo;
	}

	public String getIdCombo() 
	{
		return idCombo;
	}

	/**
	 * @param idRegistro the idRegistro to set
	 */
	public void setIdRegistro(String idRegistro) 
	{
		// The text id is converted by the inherited getAsInteger before it reaches the registro.
		// The form has no matching getter.
		registro.setIdRegistro(getAsInteger(idRegistro));
	}


	/**
	 * @param descRegistro the descRegistro to set
	 */
	public void setDescRegistro(String descRegistro) 
	{
		registro.setDescRegistro(descRegistro) ;
	}
	

	/**
	 * @return the descRegistro
	 */
	public String getDescRegistro() 
	{
		return registro.getDescRegistro();
	}
	
	public void setValorRegistro(String valorRegistro) 
	{
		registro.setValorRegistro(valorRegistro) ;
	}
	

	/**
	 * @return the valorRegistro
	 */
	public String getValorRegistro() 
	{
		return registro.getValorRegistro();
	}


	@Override
	public ObjetoDominio getBean() 
	{
		return registro;
	}
	
}
