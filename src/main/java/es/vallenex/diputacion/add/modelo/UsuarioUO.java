/*
 * Pairs a user code with a UO code, both starting as empty strings and package-private.
 */
package es.vallenex.diputacion.add.modelo;

public class UsuarioUO {

	public String getCodUO() {
		return codUO;
	}
	public void setCodUO(String codUO) {
		this.codUO = codUO;
	}
	public String getCodUsuario() {
		return codUsuario;
	}
	public void setCodUsuario(String codUsuario) {
		this.codUsuario = codUsuario;
	}
	String codUsuario = "";
	String codUO = "";
}
