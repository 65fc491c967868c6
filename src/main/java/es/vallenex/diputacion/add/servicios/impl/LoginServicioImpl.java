/*
 * Supports login: it lists all entidades through one DAO and checks a user code and password
 * against the user that the other DAO returns.
 */
package es.vallenex.diputacion.add.servicios.impl;

import es.vallenex.diputacion.add.abstraccion.EntidadDao;
import es.vallenex.diputacion.add.abstraccion.UsuarioDAO;
import es.vallenex.diputacion.add.modelo.Entidad;
import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.resultado.LoginResultado;
import es.vallenex.diputacion.add.servicios.LoginServicio;

import java.util.List;


public class LoginServicioImpl implements LoginServicio {

    private EntidadDao daoEntidad;
    private UsuarioDAO daoUsuario;





	/* (non-Javadoc)
     * @see es.vallenex.diputacion.add.servicios.LoginServicio#consultarTodasEntidades()
     */
    @Override
    public List<Entidad> consultarTodasEntidades() {
			return this.daoEntidad.consultarTodasEntidades();
    }



	public EntidadDao getDaoEntidad() {
		return daoEntidad;
	}

	public void setDaoEntidad(EntidadDao daoEntidad) {
		this.daoEntidad = daoEntidad;
	}

	public UsuarioDAO getDaoUsuario() {
		return daoUsuario;
	}

	public void setDaoUsuario(UsuarioDAO daoUsuario) {
		this.daoUsuario = daoUsuario;
	}

	/**
	 * Three outcomes: no user for the code gives KAO_USUARIO, a stored password equal to the given
	 * one gives OK, and anything else gives KAO_PASSWOR. The user is attached only on OK. A null
	 * given password counts as a mismatch, because equals returns false for null.
	 */
	@Override
	public LoginResultado comprobarPasswordYUsuario(String codUsuario, String codPassword) {
		Usuario usuario=this.daoUsuario.consultarUsuarioPorUsuarioYEntidad(codUsuario);

		LoginResultado resultado = new LoginResultado();


		if(usuario==null){
			resultado.setConfirmacion(LoginResultado.LoginConfirmacion.KAO_USUARIO);
			resultado.setUsuario(null);

		}else if(usuario.getPassword().equals(codPassword)){
			resultado.setConfirmacion(LoginResultado.LoginConfirmacion.OK);
			resultado.setUsuario(usuario);
		}else{
			resultado.setConfirmacion(LoginResultado.LoginConfirmacion.KAO_PASSWOR);
			resultado.setUsuario(null);
		}

		return resultado;

	}

}
