/*
 * Integration tests for combo administration drive the running application through a ClienteAdd
 * session. They check both the returned HTML and the ADD_COMBOS table. A fresh logged-in client is
 * made before every test, so no session is shared between tests. The alta helper creates a row in
 * combo 3 through the application and finds its id by description, and borrar deletes it again.
 * Tests that create a row and keep it call borrar at the end, so combo 3 is left with its fixed
 * entries. Descriptions built from System.nanoTime keep each run's rows apart.
 */
package es.vallenex.diputacion.add.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** Combos, sus registros, el tag cargarCombosGeneral y la edición de etiquetas. */
public class CombosIT {

	/**
	 * Label sent as descCombo with every request on combo 3; the list page is expected to carry
	 * the same text in a descCombo field.
	 */
	private static final String COMBO = "Suport físic";
	/**
	 * Reads a row's description in combo 3 by registro id; the deletion test expects it to give
	 * null once the row is gone.
	 */
	private static final String REGISTRO = "select STR_DES_REGISTRO from ADD_COMBOS where INT_ID_COMBO=3 and INT_ID_REGISTRO=?";

	/**
	 * Replaced before each test by entrar, so one test's session never leaks into another.
	 */
	private ClienteAdd cliente;

	@Before
	public void entrar() throws Exception {
		cliente = ClienteAdd.logeado();
	}

	/** Da de alta por la aplicación un registro del combo 3 y devuelve su id. */
	private String alta(String descripcion) throws Exception {
		// Every row created here gets the same value PROVA, so the new id can only be found by the
		// description, which callers make unique.
		cliente.post("operacionAltaRegistroCombo.do", "idCombo", "3", "descCombo", COMBO, "descRegistro", descripcion,
				"valorRegistro", "PROVA");
		// If two rows shared a description this single-value query could not tell them apart,
		// hence the nanoTime suffix in every caller.
		return ClienteAdd.consulta("select INT_ID_REGISTRO from ADD_COMBOS where INT_ID_COMBO=3 and STR_DES_REGISTRO=?", descripcion);
	}

	private String borrar(String id) throws Exception {
		// Returns the page the application answers with, which the deletion test inspects for the
		// rows that remain.
		return cliente.post("borrarRegistroCombo.do", "idCombo", "3", "descCombo", COMBO, "idRegistro", id);
	}

	@Test
	public void administracionCombosListaLosCombos() throws Exception {
		String pagina = cliente.get("administracionCombos.do");
		assertTrue(pagina.contains("<td>Via de presentació</td>"));
		assertTrue(pagina.contains("name=\"descCombo\" value=\"Suport físic\""));
	}

	@Test
	public void administracionRegistrosComboMuestraLosRegistrosDelCombo() throws Exception {
		// Combo 1 is only read here; its fixed rows are expected to include Informe, and the page
		// must offer the form that adds a row.
		String pagina = cliente.post("administracionRegistrosCombo.do", "idCombo", "1", "descCombo", "Tipus de document");
		assertTrue(pagina.contains("Registres del combo Tipus de document"));
		assertTrue(pagina.contains("<td>Informe</td>"));
		assertTrue(pagina.contains("operacionAltaRegistroCombo.do"));
	}

	@Test
	public void operacionAltaRegistroComboAnadeElRegistro() throws Exception {
		String descripcion = "Alta " + System.nanoTime();
		String id = alta(descripcion);
		// Checks that the new row was stored under the combo label sent in the request.
		assertEquals(COMBO, ClienteAdd.consulta("select STR_DES_COMBO from ADD_COMBOS where INT_ID_REGISTRO=?", id));
		assertTrue(cliente.post("administracionRegistrosCombo.do", "idCombo", "3", "descCombo", COMBO).contains("<td>" + descripcion + "</td>"));
		// Removes the row so later runs and listings see only the fixed entries.
		borrar(id);
	}

	@Test
	public void operacionAltaRegistroComboRechazaUnaDescripcionEnBlanco() throws Exception {
		// A blank description cannot identify the row, so a unique valorRegistro is used to prove
		// nothing was stored.
		String valor = "BUIT" + System.nanoTime();
		// A single space is sent, so the rejection must cover whitespace-only text and not just
		// the empty string.
		String pagina = cliente.post("operacionAltaRegistroCombo.do", "idCombo", "3", "descCombo", COMBO, "descRegistro", " ",
				"valorRegistro", valor);
		assertTrue(pagina.contains("La descripció del registre no pot estar buida."));
		assertNull(ClienteAdd.consulta("select INT_ID_REGISTRO from ADD_COMBOS where STR_VALOR_REGISTRO=?", valor));
	}

	@Test
	public void modificarRegistroComboCargaElRegistroEnElFormulario() throws Exception {
		// Row 6 of combo 3 is a fixed entry expected to hold Paper with value PAP.
		String pagina = cliente.post("modificarRegistroCombo.do", "idCombo", "3", "descCombo", COMBO, "idRegistro", "6");
		assertTrue(pagina.contains("name=\"descRegistro\" value=\"Paper\""));
		assertTrue(pagina.contains("name=\"valorRegistro\" value=\"PAP\""));
	}

	@Test
	public void operacionModificarRegistroComboGuardaLosCambios() throws Exception {
		String id = alta("Modificar " + System.nanoTime());
		String nueva = "Modificat " + System.nanoTime();
		String pagina = cliente.post("operacionModificarRegistroCombo.do", "idCombo", "3", "descCombo", COMBO, "idRegistro", id,
				"descRegistro", nueva, "valorRegistro", "MOD");
		assertTrue(pagina.contains("<td>" + nueva + "</td>"));
		assertEquals(nueva, ClienteAdd.consulta(REGISTRO, id));
		borrar(id);
	}

	@Test
	public void borrarRegistroComboEliminaElRegistro() throws Exception {
		String descripcion = "Esborrar " + System.nanoTime();
		String id = alta(descripcion);
		String pagina = borrar(id);
		// The page after deletion still lists the fixed Paper row, so only the one new row was
		// removed.
		assertTrue(pagina.contains("<td>Paper</td>"));
		assertFalse(pagina.contains(descripcion));
		// The row itself must be gone from the table, not just hidden from the page.
		assertNull(ClienteAdd.consulta(REGISTRO, id));
	}

	@Test
	public void elTagCargarCombosGeneralLlenaElDesplegableDeLaPaginaDeRegistros() throws Exception {
		String pagina = cliente.post("administracionRegistrosCombo.do", "idCombo", "3", "descCombo", COMBO);
		// Option values come from the stored value and labels from the description, for example
		// PAP and Paper for row 6.
		assertTrue(pagina.contains("<option value=\"PAP\">Paper</option>"));
		assertTrue(pagina.contains("<option value=\"DIG\">Digital</option>"));
	}

	@Test
	public void administracionEdicionEtiquetasMuestraLaPantalla() throws Exception {
		String pagina = cliente.get("administracionEdicionEtiquetas.do");
		// Only the page heading and the link back to menu.do are checked.
		assertTrue(pagina.contains("<h1>Edició d'etiquetes</h1>"));
		assertTrue(pagina.contains("menu.do"));
	}
}
