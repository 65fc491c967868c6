/*
 * Declares one check of whether a required role may run a named action.
 */
package es.vallenex.diputacion.add.seguridad;

import es.vallenex.diputacion.add.modelo.Roles;

public interface FiltroPrivilegiosUsuario {
	public void autenticar(Roles permisoRequerido,String mensajeUsuario,String nombreAccion);
	
	
}
