package es.vallenex.diputacion.add.modelo.struts;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * Plain ActionForm, not ActionBaseForm, so it has no getBean and the three values stay on the
 * form.
 */
public class LoginForm extends ActionForm 
{
	private String codUsuario;
	private String password;
	private String codEntidad;
    public String getCodUsuario() {
        return codUsuario;
    }
    public void setCodUsuario(String codUsuario) {
        this.codUsuario = codUsuario;
    }
    public String getPassword() {
        return password;
    }
    public void setPassword(String password) {
        this.password = password;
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
    public ActionErrors validate( ActionMapping mapping , HttpServletRequest request)
    {
    	ActionErrors errores = new ActionErrors();
    	// The first argument names the property each message is attached to. The message key is
    	// resolved through the application's resource bundle. Each error is added only when the
    	// value is longer than its column in ADD_USUARIO.
    	if (codUsuario != null && codUsuario.length() > 20) {
    		errores.add("usuario_largo" ,  new ActionMessage ("es.vallenex.diputacion.add.modelo.struts.LoginForm.usuario_largo") ) ;
    	}
    	if (password != null && password.length() > 100) {
    		errores.add("password_larga" ,  new ActionMessage ("es.vallenex.diputacion.add.modelo.struts.LoginForm.password_larga") ) ;
    	}
    	return errores;
    }

}
