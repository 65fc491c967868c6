package es.vallenex.diputacion.add.modelo.struts;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;
import es.vallenex.diputacion.add.modelo.Usuario;

import java.util.Date;

/**
 * Represents a user in our system
 *
 */
public class UsuarioForm extends ActionBaseForm 
{
	/**
	 * ActionForm is Serializable. A fixed ID keeps stored forms readable across recompilations
	 * that leave the fields compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every accessor delegates here, and getBean returns this same instance.
	 */
	private Usuario usuario = new Usuario(); 
	
	/**
	 * @return the codigo
	 */
	public String getCodigo() 
	{
		return usuario.getCodigo();
	}
	
	/**
	 * @param codigo the codigo to set
	 */
	public void setCodigo(String codigo) 
	{
		usuario.setCodigo(codigo);
	}
	
	/**
	 * @param rol the rol to set
	 */
	public void setRol(String rol) 
	{
		usuario.setRol(rol);
	}
	
	/**
	 * @return the rol
	 */
	public String getRol() 
	{
		return usuario.getRol();
	}
	
	/**
	 * @return the name
	 */
	public String getNombre() 
	{
		return usuario.getNombre();
	}
	
	/**
	 * @param name the name to set
	 */
	public void setNombre(String name) 
	{
		usuario.setNombre(name);
	}

	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) 
	{
		// The password is kept on the Usuario, so getBean carries it along with the other fields.
		usuario.setPassword(password);
	}
	
	/**
	 * @return the password
	 */
	public String getPassword() 
	{
		return usuario.getPassword();
	}
	
	/**
	 * @param fechaAlta the fechaAlta to set
	 */
	public void setFechaAlta(Date fechaAlta) 
	{
		// Unlike the other forms, the date setters take a Date directly, with no getAsDate
		// conversion from text.
		usuario.setFechaAlta(fechaAlta);
	}
	
	/**
	 * @return the fechaAlta
	 */
	public Date getFechaAlta() 
	{
		return usuario.getFechaAlta();
	}
	
	/**
	 * @return the fechaBaja
	 */
	public Date getFechaBaja() 
	{
		return usuario.getFechaBaja();
	}
	
	/**
	 * @param fechaBaja the fechaBaja to set
	 */
	public void setFechaBaja(Date fechaBaja) 
	{
		usuario.setFechaBaja(fechaBaja);
	}
	
	/**
	 * @param eliminado the eliminado to set
	 */
	public void setEliminado(String eliminado) 
	{
		usuario.setEliminado(eliminado);
	}
	
	/**
	 * @return the eliminado
	 */
	public String getEliminado() 
	{
		return usuario.getEliminado();
	}


	@Override
	public ObjetoDominio getBean() 
	{
		return this.usuario;
	}
}
