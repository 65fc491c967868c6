/*
 * Integration tests for case files (expedientes), sub-files and their documents go through
 * ClienteAdd. They check the HTML or JSON answers and also query the ADD_ tables directly. The
 * crear helper posts a full creation form, requires the literal JSON answer "CORRECTO", and then
 * finds the new case code by its description. Each test instance uses its own marca, built from
 * System.nanoTime, as that description, so the lookup finds a single row. Many checks depend on
 * fixed seed data such as cases 1 and 2, named people and document titles.
 */
package es.vallenex.diputacion.add.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Expedientes, subexpedientes y sus documentos. */
public class ExpedientesIT {

	/**
	 * JUnit 4 builds a new instance for each test method, so every test gets its own marker; it
	 * serves as the description that crear later looks up.
	 */
	private final String marca = "IT" + System.nanoTime();

	/** Crea un expediente por creacionExpedienteAjax.do y devuelve su código. */
	private String crear(ClienteAdd cliente, String descripcion) throws Exception {
		// Sends interested party Marta, representative Joan, state code 3 and history code 3; the
		// creation test checks these same values in the stored rows.
		String json = cliente.post("creacionExpedienteAjax.do", "codCategoria", "1", "codSubcategoria", "1", "codTramite", "1",
				"tituloExpediente", "Títol " + descripcion, "descripcion", descripcion, "codEstado", "3", "publicidad", "S",
				"fechaRegistroExp", "10/06/2025", "nombreInteresado", "Marta", "apellido1Interesado", "Coll",
				"dniInteresado", "44444444A", "nombreRepresentante", "Joan", "dniRepresentante", "55555555B",
				"codHistoricoTramitacion", "3", "fechaRegistro", "10/06/2025");
		// After trimming, the answer must be exactly the JSON string CORRECTO; any other reply
		// fails the test before the code is looked up.
		assertEquals("\"CORRECTO\"", json.trim());
		return ClienteAdd.consulta("SELECT STR_CODEXPEDIENTE FROM ADD_EXPEDIENTE WHERE STR_DESCRIPCION = ?", descripcion);
	}

	@Test
	public void laListaFiltraYEliminaLosMarcados() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		// Before anything is created, the list already shows seed data, here a person named in a
		// fixed case.
		assertTrue(cliente.get("expedientes.do").contains("Anna Martí Vidal"));
		String codigo = crear(cliente, marca);
		// Filtering by the marker must return the new case, whose code appears as a checkbox
		// value.
		assertTrue(cliente.post("expedientes.do", "descripcion", marca).contains("value=\"" + codigo + "\""));
		// cheke2 carries the marked case codes, and submit=Eliminar picks the delete action on the
		// same list page.
		String pagina = cliente.post("expedientes.do", "cheke2", codigo, "submit", "Eliminar");
		assertFalse(pagina.contains(marca));
		assertTrue(pagina.contains("Reforma d'habitatge al carrer Major"));
		// Deletion is logical: the row stays with IND_VISIBLE set to N, which is why the list no
		// longer shows it.
		assertEquals("N", ClienteAdd.consulta("SELECT IND_VISIBLE FROM ADD_EXPEDIENTE WHERE STR_CODEXPEDIENTE = ?", codigo));
	}

	@Test
	public void laConsultaAjaxDevuelveLosExpedientesDelTramite() throws Exception {
		String json = ClienteAdd.logeado().post("consultaExpedientesAjax.do", "codTramite", "2");
		// Only cases of trámite 2 are expected, so the answer begins with case 2 and never names
		// case 1.
		assertTrue(json.startsWith("[{\"codExpediente\":\"2\""));
		assertTrue(json.contains("\"nombre\":\"Construccions Vallenex SL\""));
		assertFalse(json.contains("\"codExpediente\":\"1\""));
	}

	@Test
	public void laBusquedaAndAcotaPorFechas() throws Exception {
		// In AND mode both date bounds apply, and only one seed case falls in January 2024.
		String pagina = ClienteAdd.logeado().post("busquedaExpediente.do", "submit", "Buscar", "modo", "AND",
				"fechaDesde", "2024-01-01", "fechaHasta", "2024-01-31");
		assertTrue(pagina.contains("Expedients trobats: 1"));
		assertTrue(pagina.contains("Llicència d'obres al carrer Major"));
	}

	@Test
	public void laBusquedaNotDaLosQueQuedanFueraDelRangoDeFechas() throws Exception {
		// NOT mode returns cases outside the range, so the January case is absent while the other
		// seed cases appear.
		String pagina = ClienteAdd.logeado().post("busquedaExpediente.do", "submit", "Buscar", "modo", "NOT",
				"fechaDesde", "2024-01-01", "fechaHasta", "2024-03-01");
		assertTrue(pagina.contains("Contracte de neteja") && pagina.contains("Llicència d'activitat rebutjada"));
		assertFalse(pagina.contains("Llicència d'obres al carrer Major"));
	}

	@Test
	public void laBusquedaOrDaLosVisiblesQueCumplenAlgunCriterio() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		String codigo = crear(cliente, marca);
		// OR mode: the code criterion matches the new case while the far-future fechaDesde matches
		// nothing, so a count of 1 shows that one satisfied criterion is enough.
		String[] busqueda = { "submit", "Buscar", "modo", "OR", "codExpediente", codigo, "fechaDesde", "2999-01-01" };
		String pagina = cliente.post("busquedaExpediente.do", busqueda);
		assertTrue(pagina, pagina.contains("Expedients trobats: 1") && pagina.contains(marca));
		// Once bajaExpedientes hides the case, the same search returns 0, so OR search counts only
		// visible cases.
		cliente.post("bajaExpedientes.do", "cheke2", codigo);
		assertTrue(cliente.post("busquedaExpediente.do", busqueda).contains("Expedients trobats: 0"));
	}

	@Test
	public void laCreacionGuardaExpedientePersonasEHistorico() throws Exception {
		// A separate client logs in as user 2 so the stored owner can be told apart from the
		// default logged-in user.
		ClienteAdd maria = new ClienteAdd();
		maria.post("login.do", "codUsuario", "2", "password", "2", "codEntidad", "1");
		String codigo = crear(maria, marca);
		// The owning user comes from the session that created the case.
		assertEquals("2", ClienteAdd.consulta("SELECT STR_CODUSUARIO FROM ADD_EXPEDIENTE WHERE STR_CODEXPEDIENTE = ?", codigo));
		String interesado = ClienteAdd.consulta("SELECT STR_CODINTERESADO FROM ADD_EXPEDIENTE WHERE STR_CODEXPEDIENTE = ?", codigo);
		String representante = ClienteAdd.consulta("SELECT STR_CODREPRESENTANTE FROM ADD_EXPEDIENTE WHERE STR_CODEXPEDIENTE = ?", codigo);
		assertEquals("Marta", ClienteAdd.consulta("SELECT STR_NOMBREPERSONA FROM ADD_PERSONA WHERE STR_CODPERSONA = ?", interesado));
		assertEquals("Joan", ClienteAdd.consulta("SELECT STR_NOMBREPERSONA FROM ADD_PERSONA WHERE STR_CODPERSONA = ?", representante));
		// The request sent history code 3 but no state code; state T01 is expected in both the
		// case row and the history row with code 3.
		assertEquals("T01", ClienteAdd.consulta("SELECT STR_CODESTADOTRAMITACION FROM ADD_EXPEDIENTE WHERE STR_CODEXPEDIENTE = ?", codigo));
		assertEquals("T01", ClienteAdd.consulta("SELECT STR_CODESTADOTRAMITACION FROM ADD_HISTORICOESTADOTRAMITACION"
				+ " WHERE COD_HISTORICOESTADOTRAMITACION = '3' AND STR_CODEXPEDIENTE = ?", codigo));
	}

	@Test
	public void laModificacionActualizaExpedientePersonasEHistorico() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		String codigo = crear(cliente, marca);
		String interesado = ClienteAdd.consulta("SELECT STR_CODINTERESADO FROM ADD_EXPEDIENTE WHERE STR_CODEXPEDIENTE = ?", codigo);
		String representante = ClienteAdd.consulta("SELECT STR_CODREPRESENTANTE FROM ADD_EXPEDIENTE WHERE STR_CODEXPEDIENTE = ?", codigo);
		// Sin codEstadoTramitacion: el estado T01 sale del código de histórico "3".
		String json = cliente.post("modificacionExpedienteAjax.do", "codExpediente", codigo, "codExpedienteHistorico", codigo,
				"descripcion", marca + " mod", "codigoInteresado", interesado, "nombreInteresado", "Marta Maria",
				"codigoRepresentante", representante, "nombreRepresentante", "Joan Pere",
				"codHistoricoTramitacion", "3", "fechaRegistro", "12/06/2025");
		// On success this endpoint answers 1, unlike creation, which answers CORRECTO.
		assertEquals("1", json.trim());
		assertEquals(codigo, ClienteAdd.consulta("SELECT STR_CODEXPEDIENTE FROM ADD_EXPEDIENTE WHERE STR_DESCRIPCION = ?", marca + " mod"));
		assertEquals("Marta Maria", ClienteAdd.consulta("SELECT STR_NOMBREPERSONA FROM ADD_PERSONA WHERE STR_CODPERSONA = ?", interesado));
		assertEquals("Joan Pere", ClienteAdd.consulta("SELECT STR_NOMBREPERSONA FROM ADD_PERSONA WHERE STR_CODPERSONA = ?", representante));
		// CONCAT joins state and registration date so one query checks both; the form date
		// 12/06/2025 is expected to be stored as 2025-06-12.
		assertEquals("T01 2025-06-12", ClienteAdd.consulta("SELECT CONCAT(STR_CODESTADOTRAMITACION, ' ', FEC_FECHAREGISTRO)"
				+ " FROM ADD_HISTORICOESTADOTRAMITACION WHERE COD_HISTORICOESTADOTRAMITACION = '3' AND STR_CODEXPEDIENTE = ?", codigo));
	}

	@Test
	public void laConsultaPorCodigoDaPersonasEHistorico() throws Exception {
		// Case 1 is a seed case whose people have codes 1 and 2 and whose history label is
		// Reobrir.
		String json = ClienteAdd.logeado().get("consultaExpedientesCodigoAjax.do?codExpediente=1");
		assertTrue(json.contains("\"interesado\":{\"codigo\":\"1\""));
		assertTrue(json.contains("\"representante\":{\"codigo\":\"2\""));
		assertTrue(json.contains("\"codHistoricoTramitacion\":\"Reobrir\""));
	}

	@Test
	public void laBajaOcultaLosMarcadosYVuelveALaLista() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		String codigo = crear(cliente, marca);
		// bajaExpedientes.do hides the marked cases and then answers with the Expedients list
		// page.
		String pagina = cliente.post("bajaExpedientes.do", "cheke2", codigo);
		assertTrue(pagina.contains("<h1>Expedients</h1>"));
		assertFalse(pagina.contains(marca));
		assertEquals("N", ClienteAdd.consulta("SELECT IND_VISIBLE FROM ADD_EXPEDIENTE WHERE STR_CODEXPEDIENTE = ?", codigo));
	}

	@Test
	public void elAltaDeSubexpedienteDevuelveElGuardado() throws Exception {
		String json = ClienteAdd.logeado().post("altaSubExpedienteAjax.do", "nombreCarpeta", "Annexos", "tituloSubExpediente", marca,
				"tipoSubExpediente", "Tècnic", "descSubExpediente", "Annexos del projecte", "publicidad", "N", "codExpediente", "1");
		// The sub-file code is read from the database by its unique title and must lead the JSON
		// answer.
		String codigo = ClienteAdd.consulta("SELECT COD_SUBEXPEDIENTE FROM ADD_SUBEXPEDIENTE WHERE STR_TITULOSUBEXPEDIENTE = ?", marca);
		assertTrue(json.startsWith("{\"codSubExpediente\":\"" + codigo + "\""));
		assertTrue(json.contains("\"codExpediente\":\"1\""));
	}

	@Test
	public void elCsvDaLosMarcados() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		// Two cheke2 values mark cases 1 and 2, and each gives one semicolon-separated line.
		String csv = cliente.post("generarArchivosExpediente.do", "cheke2", "1", "cheke2", "2");
		// The client's tipo after this call must be exactly text/csv.
		assertEquals("text/csv", cliente.tipo);
		// Each line starts with the case code, and the date appears in ISO form, for example
		// 2024-01-15.
		assertTrue(csv.startsWith("1;1;1;2024-01-15;"));
		assertTrue(csv.contains("\n2;2;1;2024-02-01;"));
	}

	@Test
	public void elCsvSinMarcadosLlevaAlErrorConSuMensaje() throws Exception {
		// Posting with no cheke2 value leads to the error page with this message instead of a
		// file.
		assertTrue(ClienteAdd.logeado().post("generarArchivosExpediente.do").contains("No hi ha dades per generar el fitxer."));
	}

	@Test
	public void elDetalleListaLosDocumentosVisiblesConSusObjetos() throws Exception {
		String pagina = ClienteAdd.logeado().get("detalleExpediente.do?codExpediente=1");
		assertTrue(pagina.contains("Documents de l'expedient 1"));
		assertTrue(pagina.contains("Sol·licitud de llicència"));
		// A document's objects are expected joined by <br/>, each with format and type in
		// parentheses, and a hidden draft document must not appear.
		assertTrue(pagina.contains("sollicitud.pdf (PDF, Digitalitzat)<br/>plano.jpg"));
		assertFalse(pagina.contains("Esborrany anul·lat"));
	}

	@Test
	public void eliminarDocumentoLoOcultaYListaElResto() throws Exception {
		// Document 2 belongs to case 1; after deletion the page lists that case's remaining
		// documents.
		String pagina = ClienteAdd.logeado().post("eliminarDocumento.do", "codDocumento", "2", "codExpediente", "1");
		assertTrue(pagina.contains("Sol·licitud de llicència"));
		assertFalse(pagina.contains("Informe tècnic"));
		// As with cases, the document row stays in the table with IND_VISIBLE set to N.
		assertEquals("N", ClienteAdd.consulta("SELECT IND_VISIBLE FROM ADD_DOCUMENTO WHERE STR_CODDOCUMENTO = '2'"));
	}

	@Test
	public void losCombosSeAcotanPorTipologiaYSubtipologia() throws Exception {
		ClienteAdd cliente = ClienteAdd.logeado();
		// With no tipología chosen, the page lists tipologías and must not yet offer the creation
		// form.
		String pagina = cliente.get("combos.do");
		assertTrue(pagina.contains(">Expedients de contractació</option>"));
		assertFalse(pagina.contains("creacionExpedienteAjax.do"));
		// Choosing tipología 1 and subtipología 1 marks Llicències as selected and limits trámites
		// to that subtipología, so the contract trámite is left out.
		pagina = cliente.post("combos.do", "codTipologia", "1", "codSubtipologia", "1");
		assertTrue(pagina.contains("<option value=\"1\" selected>Llicències</option>"));
		assertTrue(pagina.contains("<option value=\"1\">Llicència d'obres</option>"));
		assertFalse(pagina.contains("Contracte menor de serveis"));
	}
}
