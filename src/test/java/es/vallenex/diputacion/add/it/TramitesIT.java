/*
 * Integration tests for trámites cover the management list, AJAX create, modify and remove, search
 * in AND, NOT and OR modes, CSV export, combo endpoints and assigning users. The alta helper
 * creates a trámite in subtipología 2 through altaTramiteAjax.do and pulls the new code from the
 * JSON with a regex. It fails, with the JSON as message, if the answer reports an error or carries
 * no code. Tests that change data create their own trámite with a nanoTime-based name, while the
 * seed trámites serve as fixed references for read-only checks.
 */
package es.vallenex.diputacion.add.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Trámites, tipologías, usuarios de un trámite y los tags de combos. */
public class TramitesIT {

	/** Da de alta por la aplicación un trámite de la subtipología 2 y devuelve su código. */
	private static String alta(ClienteAdd cliente, String nombre) throws Exception {
		// The name is also built into the description, which the OR search test later matches on.
		String json = cliente.post("altaTramiteAjax.do", "codSubtipologia", "2", "nombreTramite", nombre, "descTramite",
				"Descripció " + nombre, "codEntidad", "1");
		// Passing json as the message shows the whole answer whenever the error flag is not false.
		assertTrue(json, json.contains("\"error\":false"));
		// The code is the digits inside the codigoTramite string: "codigoTramite":"17" gives 17,
		// and a non-numeric code would not match, so the next assertion fails.
		Matcher codigo = Pattern.compile("\"codigoTramite\":\"(\\d+)\"").matcher(json);
		assertTrue(json, codigo.find());
		return codigo.group(1);
	}

	@Test
	public void laGestionDeTramitesListaLosDeLaTipologiaGestionable() throws Exception {
		String pagina = ClienteAdd.logeado().get("administracionGestionTramites.do");
		// The page is limited to the manageable tipología 1, so its trámites are listed and the
		// contract trámite is not.
		assertTrue(pagina.contains("Tipologia gestionable: 1 - Expedients administratius"));
		assertTrue(pagina.contains("<td>Llicència d'activitat</td>"));
		assertTrue(pagina.contains("<option value=\"2\">Subvencions</option>"));
		assertFalse(pagina.contains("Contracte menor de serveis"));
		assertTrue(pagina.contains("action=\"bajaTramites.do\"") && pagina.contains("action=\"modificacionTramiteAjax.do\""));
	}

	@Test
	public void cargaTramitesAjaxDevuelveLaMismaListaEnJson() throws Exception {
		String json = ClienteAdd.logeado().get("cargaTramitesAjax.do");
		assertTrue(json.contains("\"codigoTramite\":\"3\""));
		assertTrue(json.contains("\"gestionable\":\"S\""));
		// Trámite 4 is absent here as well, matching the HTML list.
		assertFalse(json.contains("\"codigoTramite\":\"4\""));
	}

	@Test
	public void altaTramiteCreaElTramite() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		String codigo = alta(cliente, "Alta " + System.nanoTime());
		assertEquals("2", ClienteAdd.consulta("SELECT STR_CODSUBTIPOLOGIA FROM ADD_TRAMITE WHERE STR_CODTRAMITE = ?", codigo));
		assertTrue(cliente.get("administracionGestionTramites.do").contains("value=\"" + codigo + "\""));
	}

	@Test
	public void altaTramiteSinDescripcionRespondeElError() throws Exception {
		String nombre = "Sense descripcio " + System.nanoTime();
		// descTramite is empty; the whole answer must be exactly this error JSON, and no row with
		// the name may exist afterwards.
		String json = ClienteAdd.logeado().post("altaTramiteAjax.do", "codSubtipologia", "2", "nombreTramite", nombre, "descTramite", "");
		assertEquals("{\"mensajeDeError\":\"La descripció del tràmit és obligatòria.\",\"error\":true}", json.trim());
		assertEquals("0", ClienteAdd.consulta("SELECT COUNT(*) FROM ADD_TRAMITE WHERE STR_NOMBRETRAMITE = ?", nombre));
	}

	@Test
	public void modificacionTramiteGuardaLosCambios() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		String codigo = alta(cliente, "Per modificar " + System.nanoTime());
		String json = cliente.post("modificacionTramiteAjax.do", "codTramite", codigo, "codSubtipologia", "2", "nombreTramite",
				"Modificat", "descTramite", "Descripció modificada", "clasificacionArchivo", "Z-99");
		assertTrue(json, json.contains("\"descTramite\":\"Descripció modificada\"") && json.contains("\"error\":false"));
		// The archive classification sent in the modification must be stored in the row.
		assertEquals("Z-99", ClienteAdd.consulta("SELECT STR_CLASIFICACIONARCHIVO FROM ADD_TRAMITE WHERE STR_CODTRAMITE = ?", codigo));
		// An empty codSubtipologia is rejected with its own message.
		assertTrue(cliente.post("modificacionTramiteAjax.do", "codTramite", codigo, "codSubtipologia", "", "descTramite", "x")
				.contains("La subtipologia del tràmit és obligatòria."));
		// %201d pads 1 to 201 characters, that is 200 spaces and then 1; a name this long must not
		// be answered as a success.
		json = cliente.post("modificacionTramiteAjax.do", "codTramite", codigo, "codSubtipologia", "2", "nombreTramite",
				String.format("%201d", 1), "descTramite", "x");
		assertFalse(json, json.contains("\"error\":false"));
	}

	@Test
	public void bajaTramitesDaDeBajaLosMarcados() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		String codigo = alta(cliente, "Per esborrar " + System.nanoTime());
		// Removal is logical: IND_ELIMINADO becomes S and the trámite drops out of the list page.
		String pagina = cliente.post("bajaTramites.do", "cheke2", codigo);
		assertTrue(pagina.contains("<h1>Tràmits</h1>"));
		assertFalse(pagina.contains("value=\"" + codigo + "\""));
		assertEquals("S", ClienteAdd.consulta("SELECT IND_ELIMINADO FROM ADD_TRAMITE WHERE STR_CODTRAMITE = ?", codigo));
	}

	@Test
	public void busquedaTramitesMuestraElFormularioYBuscaAndYNot() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		String pagina = cliente.get("busquedaTramites.do");
		// A GET shows only the form; Resultats appears only after a search submit.
		assertTrue(pagina.contains("Cerca de tràmits") && pagina.contains("name=\"modo\"") && !pagina.contains("Resultats"));
		// AND: subtipología 1 together with classification A-02 matches exactly one trámite.
		pagina = cliente.post("busquedaTramites.do", "modo", "AND", "codSubtipologia", "1", "clasificacionArchivo", "A-02", "submit", "Buscar");
		assertTrue(pagina.contains("Resultats: 1") && pagina.contains("<td>Llicència d'activitat</td>"));
		// NOT with subtipología 1 and classification A-01 keeps Llicència d'activitat and drops
		// Llicència d'obres.
		pagina = cliente.post("busquedaTramites.do", "modo", "NOT", "codSubtipologia", "1", "clasificacionArchivo", "A-01", "submit", "Buscar");
		assertTrue(pagina.contains("<td>Llicència d'activitat</td>") && !pagina.contains("<td>Llicència d'obres</td>"));
	}

	@Test
	public void busquedaTramitesOrDaLosVivosQueCumplenAlgunCriterio() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		// Three trámites share the marker: the first keeps its description, the second and third
		// get the marker as classification, and the third is removed; an OR search on description
		// or classification must then return exactly the first two.
		String marca = "OR " + System.nanoTime();
		String porDescripcion = alta(cliente, marca);
		String porClasificacion = alta(cliente, "Classificat " + marca);
		String esborrat = alta(cliente, "Esborrat " + marca);
		for (String codigo : new String[] { porClasificacion, esborrat }) {
			// The rename also replaces the description with Classificat, so these two can match
			// only through the classification.
			cliente.post("modificacionTramiteAjax.do", "codTramite", codigo, "codSubtipologia", "2", "nombreTramite", "Classificat",
					"descTramite", "Classificat", "clasificacionArchivo", marca);
		}
		// The third trámite is removed before searching, so its matching classification must not
		// count.
		cliente.post("bajaTramites.do", "cheke2", esborrat);
		String pagina = cliente.post("busquedaTramites.do", "modo", "OR", "descTramite", "Descripció " + marca, "clasificacionArchivo", marca,
				"submit", "Buscar");
		// The result cells hold the codes returned by alta.
		assertTrue(pagina, pagina.contains("Resultats: 2") && pagina.contains("<td>" + porDescripcion + "</td>")
				&& pagina.contains("<td>" + porClasificacion + "</td>"));
	}

	@Test
	public void generarArchivosTramitesDevuelveElCsvDeLosMarcados() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		// Trámites 1 and 4 are marked, so the answer must split into exactly two lines.
		String[] lineas = cliente.post("generarArchivosTramites.do", "cheke2", "1", "cheke2", "4").split("\n");
		assertTrue(cliente.tipo.startsWith("text/csv"));
		assertEquals(2, lineas.length);
		assertTrue(lineas[0].startsWith("1;") && lineas[1].startsWith("4;Contracte menor de serveis;"));
		// With nothing marked, the answer is the error message, not a file.
		assertTrue(cliente.post("generarArchivosTramites.do").contains("No hi ha dades per generar el fitxer."));
		String codigo = alta(cliente, "Tramit; amb separador");
		// A name containing the ; separator must come back quoted in the CSV so the field count
		// stays the same.
		assertTrue(cliente.post("generarArchivosTramites.do", "cheke2", codigo).startsWith(codigo + ";\"Tramit; amb separador\";"));
	}

	@Test
	public void consultaComboTramitesAjaxDevuelveLosTramitesDeLaSubtipologia() throws Exception {
		String json = ClienteAdd.logeado().get("consultaComboTramitesAjax.do?codSubtipologia=1");
		// Subtipología 1 holds trámites 1 and 3 but not 2.
		assertTrue(json.contains("\"codigoTramite\":\"1\"") && json.contains("\"codigoTramite\":\"3\""));
		assertFalse(json.contains("\"codigoTramite\":\"2\""));
	}

	@Test
	public void consultaComboSubtipologiaAjaxDevuelveLasSubtipologiasDeLaTipologia() throws Exception {
		String json = ClienteAdd.logeado().get("consultaComboSubtipologiaAjax.do?codTipologia=1");
		// Subtipologías 1 and 2 belong to tipología 1; subtipología 3 does not.
		assertTrue(json.contains("\"codSubtipologia\":\"1\"") && json.contains("\"codSubtipologia\":\"2\""));
		assertFalse(json.contains("\"codSubtipologia\":\"3\""));
	}

	@Test
	public void administracionTramiteListaLosTramitesParaAsignarUsuarios() throws Exception {
		String pagina = ClienteAdd.logeado().get("administracionTramite.do");
		// The form sends the chosen trámite as Tram to asignarUsuariosTramitesSelect.do.
		assertTrue(pagina.contains("action=\"asignarUsuariosTramitesSelect.do\"") && pagina.contains("name=\"Tram\""));
		assertTrue(pagina.contains("<option value=\"4\">4 - Contracte menor de serveis</option>"));
		assertFalse(pagina.contains("Convocatòria d'oposicions"));
	}

	@Test
	public void asignarUsuariosTramitesSelectMuestraLosUsuariosDelTramiteYLosDemas() throws Exception {
		String pagina = ClienteAdd.logeado().get("asignarUsuariosTramitesSelect.do?Tram=3");
		// Trámite 3 has user 2 assigned, shown pre-selected, while user 1 is listed unselected.
		assertTrue(pagina.contains("name=\"codTtramite\" value=\"3\""));
		assertTrue(pagina.contains("<option value=\"2\" selected=\"selected\">"));
		assertTrue(pagina.contains("<option value=\"1\">"));
	}

	@Test
	public void asignarUsuarioTramiteGuardaLosUsuariosDelTramite() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		String codigo = alta(cliente, "Per assignar " + System.nanoTime());
		// Each sel2 value is a user to assign, and both users 2 and 3 must be stored for the new
		// trámite.
		assertTrue(cliente.post("asignarUsuarioTramite.do", "codTtramite", codigo, "sel2", "2", "sel2", "3").contains("Usuaris dels tràmits"));
		assertEquals("2", ClienteAdd.consulta("SELECT COUNT(*) FROM ADD_USUARIO_TRAMITE WHERE STR_CODTRAMITE = ? AND STR_CODUSUARIO IN ('2','3')", codigo));
		// The selection page must now show user 3 as assigned.
		assertTrue(cliente.get("asignarUsuariosTramitesSelect.do?Tram=" + codigo).contains("<option value=\"3\" selected=\"selected\">"));
	}

	@Test
	public void elTagCargarCombosDaLasListasDelUsuario() throws Exception {
		// The GET with submit=Actualitzar refreshes the form, and each combo is limited to the
		// lists this user may see.
		String pagina = ClienteAdd.logeado().get("busquedaTramites.do?codTipologia=1&codSubtipologia=1&submit=Actualitzar");
		assertTrue(pagina.contains(">Expedients de contractació</option>") && !pagina.contains("Expedients de personal"));
		assertTrue(pagina.contains(">Subvencions</option>"));
		assertTrue(pagina.contains(">Llicència d'obres</option>") && !pagina.contains("Subvenció cultural"));
	}

	@Test
	public void elTagCargarTramitesDaLosTramitesDelUsuario() throws Exception {
		// With no selections, the trámite combo lists only the user's trámites, so Llicència
		// d'activitat is absent.
		String pagina = ClienteAdd.logeado().get("busquedaTramites.do");
		assertTrue(pagina.contains(">Subvenció cultural</option>") && pagina.contains(">Contracte menor de serveis</option>"));
		assertFalse(pagina.contains("Llicència d'activitat"));
	}
}
