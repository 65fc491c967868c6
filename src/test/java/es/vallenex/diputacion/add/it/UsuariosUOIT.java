package es.vallenex.diputacion.add.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Usuarios, unidades organizativas y sus usuarios. */
public class UsuariosUOIT {

	private final ClienteAdd cliente;

	public UsuariosUOIT() throws Exception {
		cliente = ClienteAdd.logeado();
	}

	/** Da de alta un usuario por la página de usuarios y devuelve su código. */
	private String altaUsuario(String nombre, String password) throws Exception {
		String json = cliente.post("altaUsuarioAjax.do", "nombre", nombre, "password", password, "rol", "2");
		assertTrue(json, json.contains("\"error\":false"));
		Matcher m = Pattern.compile("\"codigo\":\"(\\d+)\"").matcher(json);
		assertTrue(json, m.find());
		return m.group(1);
	}

	/** Da de alta una unidad organizativa y devuelve su código, leído de la base de datos. */
	private String altaUO(String nombre) throws Exception {
		String json = cliente.post("altaUOAjax.do", "nombreUOrganizativa", nombre, "descUOrganizativa", "Prova", "codEntidad", "1");
		assertTrue(json, json.contains("{\"ok\":true,\"mensaje\":\"OK\"}"));
		return ClienteAdd.consulta("select STR_CODUORGANIZATIVA from ADD_UORGANIZATIVA where STR_NOMBREUORGANIZATIVA=?", nombre);
	}

	private static int historicos(String operacion) throws Exception {
		return Integer.parseInt(ClienteAdd.consulta("select count(*) from ADD_HISTORICO where STR_CODOPERACION=?", operacion));
	}

	@Test
	public void laPaginaDeUsuariosListaLosActivos() throws Exception {
		String pagina = cliente.get("administracionGestionUsuarios.do");
		assertTrue(pagina.contains("name=\"cheke3\" value=\"1\""));
		assertTrue(pagina.contains("Maria Puig i Ferrer"));
		assertFalse(pagina.contains("Usuari Donat de Baixa"));
	}

	@Test
	public void cargaUsuariosAjaxDevuelveLosUsuariosEnJson() throws Exception {
		String json = cliente.get("cargaUsuariosAjax.do");
		assertTrue(json.contains("\"codigo\":\"1\",\"rol\":\"1\",\"nombre\":\"Administrador\""));
	}

	@Test
	public void unUsuarioDadoDeAltaPuedeEntrar() throws Exception {
		String codigo = altaUsuario("Núria Alta", "clau");
		ClienteAdd nuevo = new ClienteAdd();
		nuevo.get("index.do");
		String pagina = nuevo.post("login.do", "codUsuario", codigo, "password", "clau", "codEntidad", "1");
		assertTrue(pagina.contains("Usuari: Núria Alta"));
	}

	@Test
	public void elAltaSinNombreContestaElError() throws Exception {
		String json = cliente.post("altaUsuarioAjax.do", "nombre", "", "password", "clau", "rol", "2");
		assertTrue(json, json.contains("\"mensajeDeError\":\"El nom de l\\u0027usuari és obligatori.\",\"error\":true"));
	}

	@Test
	public void laModificacionGuardaLosNuevosDatos() throws Exception {
		String codigo = altaUsuario("Usuari a modificar", "clau");
		String json = cliente.post("modificacionUsuarioAjax.do", "codigo", codigo, "nombre", "Usuari modificat", "password", "nova", "rol", "3");
		assertTrue(json, json.contains("\"nombre\":\"Usuari modificat\""));
		assertEquals("Usuari modificat", ClienteAdd.consulta("select STR_NOMBREUSUARIO from ADD_USUARIO where STR_CODUSUARIO=?", codigo));
	}

	@Test
	public void laBajaQuitaElUsuarioDeLaLista() throws Exception {
		String codigo = altaUsuario("Usuari a donar de baixa", "clau");
		String pagina = cliente.post("bajaUsuarios.do", "cheke3", codigo);
		assertTrue(pagina.contains("Gestió d'usuaris"));
		assertFalse(pagina.contains("value=\"" + codigo + "\""));
		assertEquals("S", ClienteAdd.consulta("select IND_ELIMINADO from ADD_USUARIO where STR_CODUSUARIO=?", codigo));
	}

	@Test
	public void laPaginaDeUnidadesMuestraEntidadYControles() throws Exception {
		String pagina = cliente.get("administracion.do");
		assertTrue(pagina.contains("name=\"listaCodUO\" value=\"1\""));
		assertTrue(pagina.contains("<td>Diputació de Vallenex</td><td>ACTIVAT</td>"));
		assertTrue(pagina.contains("name=\"cambioEstado\" value=\"Desactivar\""));
	}

	@Test
	public void cargaUOrganizativasAjaxDevuelveLasUnidadesEnJson() throws Exception {
		String json = cliente.get("cargaUOrganizativasAjax.do");
		assertTrue(json.contains("{\"entidad\":{\"codEntidad\":\"1\",\"nombreEntidad\":\"Diputació de Vallenex\"},\"uo\":{\"codUOrganizativa\":\"1\""));
	}

	@Test
	public void elAltaDeUnidadLaDejaPendienteConSuHistorico() throws Exception {
		int antes = historicos("ope2");
		String codigo = altaUO("UO alta " + System.nanoTime());
		assertEquals("PENDENT", ClienteAdd.consulta("select STR_ESTADO from ADD_UORGANIZATIVA where STR_CODUORGANIZATIVA=?", codigo));
		assertTrue(historicos("ope2") > antes);
	}

	@Test
	public void activarYDesactivarCambianElEstadoConSuHistorico() throws Exception {
		String codigo = altaUO("UO activar " + System.nanoTime());
		int antes = historicos("ope1");
		String pagina = cliente.post("activarUO.do", "listaCodUO", "1", "listaUOSeleccionadas", "false",
				"listaCodUO", codigo, "listaUOSeleccionadas", "true", "cambioEstado", "Activar");
		assertTrue(pagina.contains("<td>" + codigo + "</td>"));
		assertEquals("ACTIVAT", ClienteAdd.consulta("select STR_ESTADO from ADD_UORGANIZATIVA where STR_CODUORGANIZATIVA=?", codigo));
		assertTrue(historicos("ope1") > antes);
		cliente.post("activarUO.do", "listaCodUO", codigo, "listaUOSeleccionadas", "true", "cambioEstado", "Desactivar");
		assertEquals("DESACTIVAT", ClienteAdd.consulta("select STR_ESTADO from ADD_UORGANIZATIVA where STR_CODUORGANIZATIVA=?", codigo));
		assertEquals("1", ClienteAdd.consulta("select count(*) from ADD_UORGANIZATIVA where STR_CODUORGANIZATIVA=? and FEC_FECHABAJA is not null", codigo));
	}

	@Test
	public void unaEscrituraQueFallaNoSeContestaComoCorrecta() throws Exception {
		String largo = String.format("%201d", 1);
		assertTrue(cliente.post("altaUOAjax.do", "nombreUOrganizativa", largo, "descUOrganizativa", "Prova", "codEntidad", "1").contains("\"ok\":false"));
		String codigo = altaUsuario("Usuari sense canvis", "clau");
		String json = cliente.post("modificacionUsuarioAjax.do", "codigo", codigo, "nombre", largo, "password", "clau", "rol", "2");
		assertFalse(json, json.contains("\"error\":false"));
	}

	@Test
	public void laPaginaDeAsignacionListaLasUnidades() throws Exception {
		String pagina = cliente.get("administracionUO.do");
		assertTrue(pagina.contains("<select name=\"UOrg\">"));
		assertTrue(pagina.contains("<option value=\"3\">3 - Serveis Socials"));
	}

	@Test
	public void laSeleccionMuestraMiembrosYNoMiembros() throws Exception {
		String pagina = cliente.post("asignarUsuariosUOSelect.do", "UOrg", "3");
		assertTrue(pagina.contains("<option value=\"2\" selected=\"selected\">2 - Maria Puig i Ferrer</option>"));
		assertTrue(pagina.contains("<option value=\"1\">1 - Administrador</option>"));
	}

	@Test
	public void laAsignacionGuardaLosMiembros() throws Exception {
		String codigo = altaUO("UO membres " + System.nanoTime());
		String pagina = cliente.post("asignarUsuariosUO.do", "codUO", codigo, "sel2", "2", "sel2", "3");
		assertTrue(pagina.contains("Usuaris de les unitats organitzatives"));
		assertEquals("2", ClienteAdd.consulta("select count(*) from ADD_USUARIO_UORGANIZATIVA where STR_CODUORGANIZATIVA=?", codigo));
		pagina = cliente.post("asignarUsuariosUOSelect.do", "UOrg", codigo);
		assertTrue(pagina.contains("<option value=\"3\" selected=\"selected\">"));
	}
}
