/*
 * Wraps a Usuario with an error flag and message, and orders such wrappers by the user's code read
 * as a number.
 */
package es.vallenex.diputacion.add.modelo.resultado;

import es.vallenex.diputacion.add.modelo.Usuario;

public class UsuarioResultado implements Comparable<UsuarioResultado>{

	
	private Usuario usuario;
	private String mensajeDeError = null;
	private boolean error;
	
	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	public boolean isError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public String getMensajeDeError() {
		return mensajeDeError;
	}

	public void setMensajeDeError(String mensajeDeError) {
		this.mensajeDeError = mensajeDeError;
	}
	
	@Override
	public int compareTo(UsuarioResultado o) {

		// Codes compare numerically: "2" sorts before "12" because 2 < 12 gives -1. A null or
		// non-numeric code throws NumberFormatException and a null usuario throws
		// NullPointerException, so sorting needs every element filled.
		int codUsuarioThis = Integer.parseInt(usuario.getCodigo());
		int codUsuarioO = Integer.parseInt(o.usuario.getCodigo());
		
	    if(codUsuarioThis > codUsuarioO){
	    	return 1;
	    }
	    if(codUsuarioThis < codUsuarioO){
	        return -1;
	    }
	    return 0;
	}
}
