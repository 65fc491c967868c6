/*
 * Pairs a user code with a tramite code; both start as empty strings rather than null and, being
 * package-private, can be written directly by other classes in this package.
 */
package es.vallenex.diputacion.add.modelo;

@SuppressWarnings("serial")
public class UsuarioTramite {
	public static final String COD_USUARIO_NULL = "es.vallenex.diputacion.add.modelo.UsuarioTramite.COD_USUARIO_NULL";
	public static final String COD_TRAMITE_NULL = "es.vallenex.diputacion.add.modelo.UsuarioTramite.COD_TRAMITE_NULL";
	
	public String getCodUsuario() {
		return codUsuario;
	}
	public void setCodUsuario(String codUsuario) {
		this.codUsuario = codUsuario;
	}
	public String getCodTramite() {
		return codTramite;
	}
	public void setCodTramite(String codTramite) {
		this.codTramite = codTramite;
	}
	String codUsuario = "";
	String codTramite = "";
}
