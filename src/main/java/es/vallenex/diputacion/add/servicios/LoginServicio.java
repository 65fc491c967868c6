/*
 * Declares the login step: listing all entidades and checking a user name with its password,
 * giving a LoginResultado.
 */
package es.vallenex.diputacion.add.servicios;

import es.vallenex.diputacion.add.modelo.Entidad;
import es.vallenex.diputacion.add.modelo.resultado.LoginResultado;

import java.util.List;

public interface LoginServicio {
	public List<Entidad> consultarTodasEntidades();
	public LoginResultado comprobarPasswordYUsuario(final String usuario, final String pass);

	
}
