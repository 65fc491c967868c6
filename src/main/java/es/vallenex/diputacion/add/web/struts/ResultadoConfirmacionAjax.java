/*
 * Reply for an Ajax confirmation: a success flag, false until set, and an optional message.
 */
package es.vallenex.diputacion.add.web.struts;

public class ResultadoConfirmacionAjax {

	private boolean ok;
	private String mensaje;

	public boolean isOk() {
		return ok;
	}
	public void setOk(boolean ok) {
		this.ok = ok;
	}
	public String getMensaje() {
		return mensaje;
	}
	public void setMensaje(String mensaje) {
		this.mensaje = mensaje;
	}
}
