/*
 * Integration tests for the access page, login and the entity JSON, each using a fresh ClienteAdd
 * so no session carries over. They check the entity list, a successful login and the messages for
 * wrong or invalid credentials.
 */
package es.vallenex.diputacion.add.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Página de acceso, entrada y lista de entidades. */
public class LoginIT {

	@Test
	public void laPaginaDeAccesoListaLasEntidadesSinCredenciales() throws Exception {
		// No login here: the page must already list entities and show empty user and password
		// fields.
		String pagina = new ClienteAdd().get("index.do");
		assertTrue(pagina.contains("Diputació de Vallenex"));
		assertTrue(pagina.contains("name=\"codUsuario\" value=\"\"") && pagina.contains("name=\"password\" value=\"\""));
	}

	@Test
	public void elUsuarioDeEjemploLlegaAlMenu() throws Exception {
		ClienteAdd cliente = new ClienteAdd();
		cliente.get("index.do");
		// Seed user 1 with password 1 on entity 1 must reach the main menu, including the link to
		// user management.
		String pagina = cliente.post("login.do", "codUsuario", "1", "password", "1", "codEntidad", "1");
		assertTrue(pagina.contains("Menú principal"));
		assertTrue(pagina.contains("administracionGestionUsuarios.do"));
	}

	@Test
	public void unPasswordErroneoYUnUsuarioDesconocidoVuelvenConSuMensaje() throws Exception {
		// Each case uses a new client; the third user code is over the allowed length and gets its
		// own message, distinct from the unknown-user one.
		String pagina = new ClienteAdd().post("login.do", "codUsuario", "1", "password", "mal");
		assertTrue(pagina.contains("El password és incorrect"));
		pagina = new ClienteAdd().post("login.do", "codUsuario", "noexiste", "password", "1");
		assertTrue(pagina.contains("L'usuari no existeix"));
		pagina = new ClienteAdd().post("login.do", "codUsuario", "usuari-de-mes-de-vint", "password", "1");
		assertTrue(pagina.contains("L'usuari és massa llarg."));
	}

	@Test
	public void cargaEntidadAjaxDevuelveLasEntidadesEnJson() throws Exception {
		ClienteAdd cliente = new ClienteAdd();
		String json = cliente.get("cargaEntidadAjax.do");
		// The status must be 200 even though no login happened.
		assertEquals(200, cliente.estado);
		assertTrue(json.contains("{\"codEntidad\":\"1\",\"nombreEntidad\":\"Diputació de Vallenex\"}"));
	}
}
