/*
 * Integration tests that drive the running web application through ClienteAdd as a logged-in user,
 * checking HTML pages, JSON and CSV replies, and reading ADD_ASENTAMIENTO and ADD_DOCUMENTO
 * directly to confirm writes. They depend on seed data with fixed codes and texts. Asentamiento 3
 * is changed by the save and reject tests; the save test puts its expediente back to 3 at the end.
 * Each test logs in again, so no session carries over between tests.
 */
package es.vallenex.diputacion.add.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Documentos pendientes (asentamientos), documentos y vista del documento. */
public class AsentamientosIT {

	/**
	 * The column text is pasted into the SQL, so it may be an expression such as TRIM(...).
	 */
	private static String asentamiento(String columna) throws Exception {
		return ClienteAdd.consulta("SELECT " + columna + " FROM ADD_ASENTAMIENTO WHERE STR_CODASENTAMIENTO = '3'");
	}

	@Test
	public void documentosPendientesListaLasUnidadesDelUsuarioConSusAsentamientosYMotivos() throws Exception {
		String pagina = ClienteAdd.logeado().get("documentosPendientes.do");
		assertTrue(pagina.contains("Secretaria General") && pagina.contains("Registre General"));
		assertTrue(pagina.contains("Sol·licitud de llicència d'obres") && pagina.contains("Sol·licitud de subvenció"));
		// The rejection reasons are expected as option values in the page.
		assertTrue(pagina.contains("<option value=\"Motiu del rebuig 1\">"));
		// The test expects this pending document not to appear in the user's list.
		assertFalse(pagina.contains("Escrit sense signatura"));
	}

	@Test
	public void consultaAsentamientoDevuelveElAsentamientoConInteresadoYRepresentante() throws Exception {
		// Matched as raw substrings, so field order and spacing in the produced JSON matter.
		String json = ClienteAdd.logeado().post("consultaAsentamientoAjax.do", "codAsentamiento", "1");
		assertTrue(json.contains("\"codAsentamiento\":\"1\""));
		assertTrue(json.contains("\"interesado\":{\"codigo\":\"1\""));
		assertTrue(json.contains("\"representante\":{"));
	}

	@Test
	public void guardarAsentamientoLoVinculaAlExpediente() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		// The body is trimmed before it is compared with 1.
		assertEquals("1", cliente.post("guardarAsentamientoAjax.do", "codAsentamiento", "3", "codExpediente", "4").trim());
		assertEquals("4", asentamiento("STR_CODEXPEDIENTE"));
		// Restores expediente 3 for the other tests and later runs; this runs only when the
		// assertions above pass.
		cliente.post("guardarAsentamientoAjax.do", "codAsentamiento", "3", "codExpediente", "3");
	}

	@Test
	public void rechazarAsentamientoLoMarcaConSuMotivoYSaleDeLaListaDePendientes() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		cliente.post("rechazarAsentamientoAjax.do", "codAsentamiento", "3", "motivoRechazo", "Motiu del rebuig 2");
		// Only the status of the reply is checked; the effect is checked in the table.
		assertEquals(200, cliente.estado);
		assertEquals("S", asentamiento("IND_RECHAZADO"));
		// Trimmed in SQL, so padding in the stored value does not fail the comparison.
		assertEquals("Motiu del rebuig 2", asentamiento("TRIM(STR_MOTIVORECHAZO)"));
		// The test expects this document to leave the pending list once asentamiento 3 is
		// rejected.
		assertFalse(cliente.get("documentosPendientes.do").contains("Factura del servei de neteja"));
	}

	@Test
	public void recuperacionAsentamientoDiceSiElDocumentoPendienteExiste() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		assertTrue(cliente.post("recuperacionAsentamiento.do", "idAsentamiento", "1").contains("El document pendent 1 existeix."));
		// Id 99 is expected to have no row.
		assertTrue(cliente.post("recuperacionAsentamiento.do", "idAsentamiento", "99").contains("El document pendent 99 no existeix."));
	}

	@Test
	public void busquedaDocumentosPendientesMuestraElFormularioYBusca() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		// A plain GET shows the form with AND as the default mode.
		assertTrue(cliente.get("busquedaDocumentosPendientes.do").contains("name=\"modo\" value=\"AND\" checked"));
		String pagina = cliente.post("busquedaDocumentosPendientes.do", "codAsentamiento", "2", "modo", "AND", "submit", "Buscar");
		assertTrue(pagina.contains("Resultat: 1 assentaments"));
		assertTrue(pagina.contains("name=\"cheke2\" value=\"2\"") && pagina.contains("Sol·licitud de subvenció"));
	}

	@Test
	public void busquedaDocumentosPendientesOrSoloDaLosPendientes() throws Exception {
		// With OR, the unmatched asentamiento code does not block the expediente condition; 1 is
		// listed while 4 is expected to be left out.
		String pagina = ClienteAdd.logeado().post("busquedaDocumentosPendientes.do", "codAsentamiento", "zz", "codExpediente", "1",
				"modo", "OR", "submit", "Buscar");
		assertTrue(pagina.contains("name=\"cheke2\" value=\"1\""));
		assertFalse(pagina.contains("name=\"cheke2\" value=\"4\""));
	}

	@Test
	public void generarArchivosDocumentosPendientesDevuelveElCsvDeLosMarcados() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		// cheke2 carries the checked ids; here only id 1 is sent.
		String csv = cliente.post("generarArchivosDocumentosPendientes.do", "cheke2", "1");
		// An exact comparison, so a charset appended to the content type would fail it.
		assertEquals("text/csv", cliente.tipo);
		// Only prefixes and a fragment are compared, keeping accented text beyond them out of the
		// check.
		assertTrue(csv.startsWith("1;Sol") && csv.contains(";Aporta pl"));
	}

	@Test
	public void busquedaDocumentosMuestraElFormularioYBusca() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		assertTrue(cliente.get("busquedaDocumentos.do").contains("name=\"modo\" value=\"AND\" checked"));
		String pagina = cliente.post("busquedaDocumentos.do", "codExpediente", "2", "modo", "AND", "submit", "Buscar");
		// Expediente 2 is expected to hold document 3 but not the "Informe tècnic" one.
		assertTrue(pagina.contains("name=\"cheke2\" value=\"3\"") && pagina.contains("Memòria del festival"));
		assertFalse(pagina.contains("Informe tècnic"));
	}

	@Test
	public void generarArchivosDocumentosDevuelveElCsvDeLosMarcados() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		String csv = cliente.post("generarArchivosDocumentos.do", "cheke2", "2");
		assertEquals("text/csv", cliente.tipo);
		// Document 2's line, with its fields separated by semicolons.
		assertTrue(csv.startsWith("2;1;Digital;Document;Informe t"));
	}

	@Test
	public void unCsvSinNadaMarcadoAcabaEnLaPaginaDeErrorConSuMensaje() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		// With no cheke2 sent at all, both endpoints are expected to show the error page text.
		assertTrue(cliente.post("generarArchivosDocumentos.do").contains("No hi ha dades per generar el fitxer."));
		assertTrue(cliente.post("generarArchivosDocumentosPendientes.do").contains("No hi ha dades per generar el fitxer."));
	}

	@Test
	public void altaDocumentoCreaUnDocumentoVisibleEnElExpediente() throws Exception {
		// The timestamp makes the title unique, so the check query finds only this row.
		String titulo = "Acta de recepció " + System.currentTimeMillis();
		// The reply is the quoted JSON string CORRECTO.
		assertEquals("\"CORRECTO\"", ClienteAdd.logeado().post("altaDocumentoAjax.do", "codExpediente", "3", "tituloDocumento", titulo).trim());
		assertEquals("S", ClienteAdd.consulta("SELECT IND_VISIBLE FROM ADD_DOCUMENTO WHERE STR_CODEXPEDIENTE = '3' AND STR_TITULODOCUMENTO = ?", titulo));
	}

	@Test
	public void alfrescoMuestraElTituloYElExpediente() throws Exception {
		String pagina = ClienteAdd.logeado().post("alfresco.do", "tituloDocumento", "Informe tècnic", "codExpediente", "1");
		// Both values come back as page text.
		assertTrue(pagina.contains("Títol del document: Informe tècnic") && pagina.contains("Codi de l'expedient: 1"));
	}

	@Test
	public void elEnlaceDelTituloLlevaElTituloEnteroALaVista() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		// The ampersand and accents test that the title survives URL and HTML escaping; nanoTime
		// keeps it unique.
		String titulo = "Memòria & plànol " + System.nanoTime();
		cliente.post("altaDocumentoAjax.do", "codExpediente", "3", "tituloDocumento", titulo);
		String pagina = cliente.post("busquedaDocumentos.do", "codExpediente", "3", "modo", "AND", "submit", "Buscar");
		// Looks for the link whose text is the title; Pattern.quote keeps any regex characters in
		// the title literal.
		Matcher enlace = Pattern.compile("href=\"[^\"]*/(alfresco\\.do[^\"]*)\">" + Pattern.quote(titulo)).matcher(pagina);
		assertTrue(pagina, enlace.find());
		// Inside the attribute & is written as &amp;, so it is turned back before the path is
		// requested.
		pagina = cliente.get(enlace.group(1).replace("&amp;", "&"));
		assertTrue(pagina, pagina.contains("Títol del document: " + titulo) && pagina.contains("Codi de l'expedient: 3"));
	}
}
