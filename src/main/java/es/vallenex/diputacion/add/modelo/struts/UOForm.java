package es.vallenex.diputacion.add.modelo.struts;

import org.apache.struts.action.ActionForm;

/**
 * Extends ActionForm directly, so unlike the ActionBaseForm forms it has no getBean. The three
 * values exist only as fields on this form.
 */
public class UOForm extends ActionForm 
{
	private String nombreUOrganizativa;
    private String descUOrganizativa;
    private String codEntidad;

    

    /**
	 * @return the nombreUOrganizativa
	 */
	
    public String getNombreUOrganizativa() 
    {
		return nombreUOrganizativa;
	}

	/**
	 * @param nombreUOrganizativa the nombreUOrganizativa to set
	 */
	public void setNombreUOrganizativa(String nombreUOrganizativa) 
	{
		this.nombreUOrganizativa = nombreUOrganizativa;
	}

	/**
	 * @return the descUOrganizativa
	 */
	public String getDescUOrganizativa() {
		return descUOrganizativa;
	}

	/**
	 * @param descUOrganizativa the descUOrganizativa to set
	 */
	public void setDescUOrganizativa(String descUOrganizativa) {
		this.descUOrganizativa = descUOrganizativa;
	}

	/**
	 * @return the codEntidad
	 */
	public String getCodEntidad() {
		return codEntidad;
	}

	/**
	 * @param codEntidad the codEntidad to set
	 */
	public void setCodEntidad(String codEntidad) {
		this.codEntidad = codEntidad;
	}

	    
}
