/*
 * Integration tests that take DAOs and services from the Spring context in beans.xml and run them
 * against the configured database. Results are checked through DAO reads, JdbcTemplate or
 * ClienteAdd.consulta. The context is built once before every test and closed after all of them,
 * so the tests share its beans. Most rows are left in place; keys from clave() keep each run's
 * rows apart, while some checks rely on data already present, such as operation ope2.
 */
package es.vallenex.diputacion.add.it;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.vallenex.cronos.add.abstraccion.jdbc.DiputacionJdbcDao;
import es.vallenex.cronos.add.abstraccion.model.Documento;
import es.vallenex.diputacion.add.abstraccion.ArchivoDao;
import es.vallenex.diputacion.add.abstraccion.AsentamientoDao;
import es.vallenex.diputacion.add.abstraccion.DocEdibamDao;
import es.vallenex.diputacion.add.abstraccion.OperacionDao;
import es.vallenex.diputacion.add.abstraccion.OperacionProgramaDAO;
import es.vallenex.diputacion.add.abstraccion.TagDao;
import es.vallenex.diputacion.add.excepcion.CronosPermisosException;
import es.vallenex.diputacion.add.modelo.*;
import es.vallenex.diputacion.add.seguridad.FiltroPrivilegiosUsuario;
import es.vallenex.diputacion.add.servicios.InsertarUsuariosTramiteServicio;
import es.vallenex.diputacion.add.servicios.InsertarUsuariosUOServicio;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/** DAOs y servicios sin pantalla, tomados del contexto de beans.xml. */
public class AccesoDatosIT {

	private static ClassPathXmlApplicationContext contexto;

	@BeforeClass
	public static void abrir() {
		contexto = new ClassPathXmlApplicationContext("es/vallenex/diputacion/add/spring/beans.xml");
	}

	@AfterClass
	public static void cerrar() {
		contexto.close();
	}

	/**
	 * The cast is unchecked and the type is erased, so a wrong bean type surfaces as
	 * ClassCastException where the result is assigned, not here.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T bean(String nombre) {
		return (T) contexto.getBean(nombre);
	}

	/** Clave nueva en cada llamada: los datos de una pasada no chocan con los de la anterior. */
	private static long clave() {
		// Keeps at most twelve digits of nanoTime: 1234567890123456 % 1000000000000 =
		// 567890123456.
		return System.nanoTime() % 1000000000000L;
	}

	/**
	 * Builds a non-mandatory tag on object 1 of the given entity and class; tests that tag a real
	 * document overwrite the object id afterwards.
	 */
	private static Tag tag(long entidad, long clase, String nombre, String valor) {
		Tag tag = new Tag();
		tag.setIdIdentidad(entidad);
		tag.setIdClase(clase);
		tag.setIdObjeto(1L);
		tag.setNombre(nombre);
		tag.setObligatorio("N");
		tag.setValor(valor);
		return tag;
	}

	@Test
	public void docEdibamCuentaLeeInsertaActualizaBuscaPorTagsYBorra() throws Exception {
		DocEdibamDao dao = bean("docEdibamDAO");
		// A fresh entity key, so the counts below see only this test's document.
		long ent = clave();
		// Read before the insert because the new document is expected to get the next object id;
		// on an empty table consulta returns null and parseLong throws.
		long maximo = Long.parseLong(ClienteAdd.consulta("select max(INT_IDOBJETO) from ADD_DOCUMENTOEDIBAM"));
		DocumentoEdibam doc = new DocumentoEdibam();
		doc.setIdIdentidad(ent);
		doc.setIdClase(10L);
		doc.setTitulo("Acta " + ent);
		doc.setDescripcion("Acta de prova " + ent);
		doc.setBorrado("N");
		doc.setTipo("PDF");
		dao.insertDocumentoEdibamImpl(doc);
		// The insert writes the new object id back onto the bean.
		assertEquals(maximo + 1, (long) doc.getIdObjeto());
		assertEquals(1, dao.selectCountDocumentosPorEns(ent));
		assertEquals(1, dao.selectCountDocumentoEdibamPorTitulo("Acta " + ent));
		doc.setTitulo("Decret " + ent);
		dao.updateDocumentoEdibam(doc);
		// selectDocumentoEdibam takes entity, object, class in that order, while
		// deleteDocumentoEdibam below takes entity, class, object.
		assertEquals("Decret " + ent, dao.selectDocumentoEdibam(ent, doc.getIdObjeto(), 10L).getTitulo());

		Tag tag = tag(ent, 10, "organ", "Ple");
		// Points the tag at the inserted document instead of object 1.
		tag.setIdObjeto(doc.getIdObjeto());
		((TagDao) bean("tagDAO")).insertTag(tag);
		Map<String, String> organ = Collections.singletonMap("organ", "Ple");
		// Filters by class list, entity and tag map; the one stored tag matches, so exactly this
		// document comes back.
		List<Ida> idas = dao.selectIda(Arrays.asList(10L), ent, organ);
		assertEquals(1, idas.size());
		assertEquals(doc.getIdObjeto(), idas.get(0).getIdObjeto());
		// A lower-case term still finds the title "Decret …", so the test expects case-insensitive
		// matching; the empty second text and empty map add no condition.
		idas = dao.selectIdaPorMultiplesBusquedas("decret " + ent, "", new HashMap<String, String>(), organ);
		assertEquals(1, idas.size());
		assertEquals(ent, (long) idas.get(0).getIdIdentidad());
		// The same tag name with another value yields nothing.
		assertEquals(0, dao.selectIda(Arrays.asList(10L), ent, Collections.singletonMap("organ", "Alcaldia")).size());
		Map<String, String> dosTags = new HashMap<String, String>();
		dosTags.put("organ", "Ple");
		dosTags.put("municipi", "Vallenex");
		// Only organ is stored at this point, yet one result is expected, so a document matching
		// any one of the given tags is expected to count; class 20 adds no rows.
		assertEquals(1, dao.selectIda(Arrays.asList(10L, 20L), ent, dosTags).size());
		Tag municipi = tag(ent, 10, "municipi", "Vallenex");
		municipi.setIdObjeto(doc.getIdObjeto());
		((TagDao) bean("tagDAO")).insertTag(municipi);
		// With municipi stored too, both tags match; a null second text is expected to behave like
		// the empty one.
		assertEquals(1, dao.selectIdaPorMultiplesBusquedas("decret " + ent, null, new HashMap<String, String>(), dosTags).size());
		// Only the second text is given here; it matches the description "Acta de prova …".
		idas = dao.selectIdaPorMultiplesBusquedas(null, "prova " + ent, new HashMap<String, String>(), organ);
		assertEquals(1, idas.size());
		assertEquals(ent, (long) idas.get(0).getIdIdentidad());

		// The delete returns the number of rows removed; the tags stay behind.
		assertEquals(1, dao.deleteDocumentoEdibam(ent, 10L, doc.getIdObjeto()));
		assertEquals(0, dao.selectCountDocumentosPorEns(ent));
	}

	@Test
	public void elDocumentoPendienteSeLeeConSusPropiasColumnas() {
		AsentamientoDao dao = bean("daoAsentamiento");
		Asentamiento pendiente = new Asentamiento();
		// Prefixed key used as the id for the read below.
		pendiente.setCodDocumentoPendiente("P" + clave());
		pendiente.setFechaRegistroDocPte(new java.sql.Date(System.currentTimeMillis()));
		dao.insertAsentamiento(pendiente);
		Asentamiento leido = dao.consultaAsentamientoPorId(pendiente.getCodDocumentoPendiente());
		assertEquals(pendiente.getCodDocumentoPendiente(), leido.getCodDocumentoPendiente());
		// Compared through toString, which for java.sql.Date gives yyyy-mm-dd, so only the date
		// part must survive the round trip.
		assertEquals(pendiente.getFechaRegistroDocPte().toString(), leido.getFechaRegistroDocPte().toString());
	}

	@Test
	public void tagDaoInsertaYLeePorEntidadYPorDocumento() {
		TagDao dao = bean("tagDAO");
		long ent = clave();
		dao.insertTag(tag(ent, 10, "any", "2024"));
		dao.insertTag(tag(ent, 20, "municipi", "Vallenex"));
		// Both tags share the entity but differ in class, so the entity read returns two while the
		// read for class 20, object 1 returns only municipi.
		assertEquals(2, dao.selectTagDao(ent).size());
		List<Tag> tags = dao.selectTagByIda(ent, 20L, 1L);
		assertEquals(1, tags.size());
		assertEquals("municipi", tags.get(0).getNombre());
		assertEquals("Vallenex", tags.get(0).getValor());
	}

	@Test
	public void operacionDaoInsertaYLeeUnaOperacion() {
		OperacionDao dao = bean("operacionDAO");
		Operacion operacion = new Operacion();
		operacion.setCodOperacion("op" + clave());
		operacion.setNombreOperacion("Baixa d'unitat organitzativa");
		dao.insertOperacion(operacion);
		assertEquals("Baixa d'unitat organitzativa", dao.selectOperacionPorId(operacion.getCodOperacion()).getNombreOperacion());
		// ope2 is not inserted here; it must already exist with this name.
		assertEquals("Alta d'unitat organitzativa", dao.selectOperacionPorId("ope2").getNombreOperacion());
	}

	@Test
	public void autenticarDejaPasarAlRolConLaOperacionYRechazaAlQueNoLaTiene() {
		OperacionProgramaDAO dao = bean("operacionProgramaDAO");
		OperacionPrograma nueva = new OperacionPrograma();
		nueva.setNombreAccion("accio" + clave());
		nueva.setNombreOperacion("consultar");
		// Inserted without a code; the code used below is read back afterwards.
		dao.insertarOperacionPrograma(nueva);
		OperacionPrograma porAccion = new OperacionPrograma();
		// The upper-cased action name is still expected to find the new row.
		porAccion.setNombreAccion(nueva.getNombreAccion().toUpperCase());
		long codigo = dao.getOperacionProgramaPorCriterio(porAccion).getCodigo();
		((JdbcTemplate) bean("jdbcTemplate")).update("insert into PERFILES_OPERACIONES values (?,?)",
				Roles.AdministradorGeneral.getCodigo(), codigo);
		// The role link was written straight into PERFILES_OPERACIONES, so the DAO should now
		// report the operation for that role.
		assertEquals(Boolean.TRUE, dao.isOperacionProgramaPorRol(Roles.AdministradorGeneral.getCodigo(), nueva));

		FiltroPrivilegiosUsuario filtro = bean("filtroPrivilegiosUsuario");
		// Returning normally is the pass case for the linked role.
		filtro.autenticar(Roles.AdministradorGeneral, "Sense permís", nueva.getNombreAccion());
		try {
			// A role without the link must throw CronosPermisosException with the given message as
			// its text.
			filtro.autenticar(Roles.AdministradorUnidad, "Sense permís", nueva.getNombreAccion());
			// Reached only when no exception was thrown.
			fail("AdministradorUnidad no té l'operació");
		} catch (CronosPermisosException e) {
			assertEquals("Sense permís", e.getMessage());
		}
	}

	@Test
	public void archivoDaoInsertaUnArchivo() throws Exception {
		Archivo archivo = new Archivo();
		archivo.setCodArchivo("A" + clave());
		archivo.setNumeroDeArchivo("1");
		archivo.setTituloArchivo("Arxiu de prova");
		archivo.setFechaAltaArchivo(new java.util.Date());
		// Expediente "1" is also part of the verifying query's where clause.
		archivo.setCodExpediente("1");
		((ArchivoDao) bean("archivoDAO")).insertArchivo(archivo);
		assertEquals("Arxiu de prova", ClienteAdd.consulta(
				"select STR_TITULOARCHIVO from ADD_ARCHIVO where STR_CODARCHIVO=? and STR_CODEXPEDIENTE='1'", archivo.getCodArchivo()));
	}

	@Test
	public void diputacionJdbcDaoGuardaElBlobYEjecutaUnProcedimiento() throws Exception {
		DiputacionJdbcDao dao = bean("diputacionJdbcDao");
		Documento documento = new Documento();
		documento.setTitulo("Document " + clave());
		documento.setDescripcion("Amb contingut binari");
		// (byte) 255 is -1, so the round trip covers zero and a negative byte.
		documento.setContenido(new byte[] { 0, 1, 2, (byte) 255 });
		documento.setCodigoEntidad(1);
		dao.insertarDocumento(documento);
		JdbcTemplate jdbc = bean("jdbcTemplate");
		// Read back by title because the document's code is never set on the bean.
		assertArrayEquals(documento.getContenido(), jdbc.queryForObject(
				"select CONTENIDO_DOC from DOCUMENTOS where TITULO_DOC=?", byte[].class, documento.getTitulo()));

		// Dropped first so the test can be run more than once.
		jdbc.execute("DROP PROCEDURE IF EXISTS titol_document");
		jdbc.execute("CREATE PROCEDURE titol_document(IN codi BIGINT, OUT titol VARCHAR(300)) "
				+ "SELECT TITULO_DOC INTO titol FROM DOCUMENTOS WHERE CODIGO_DOC = codi");
		// Fetched as text, then turned into Long for the procedure's BIGINT input.
		String codigo = ClienteAdd.consulta("select CODIGO_DOC from DOCUMENTOS where TITULO_DOC=?", documento.getTitulo());
		// Inputs are passed by parameter name, and the returned map is keyed by the OUT
		// parameter's name, titol.
		Map<String, Object> salida = dao.ejecutaProcedimiento("titol_document",
				Collections.<String, Object>singletonMap("codi", Long.valueOf(codigo)));
		assertEquals(documento.getTitulo(), salida.get("titol"));
	}

	@Test
	public void losServiciosEnlazanUnUsuarioConUnTramiteYConUnaUO() throws Exception {
		UsuarioTramite usuarioTramite = new UsuarioTramite();
		// The same user code is linked to both the tramite and the unit.
		usuarioTramite.setCodUsuario("3");
		usuarioTramite.setCodTramite("T" + clave());
		((InsertarUsuariosTramiteServicio) bean("insertarUsuariosTramiteServicio")).insertarUsuarioTramite(usuarioTramite);
		// Checked by the tramite code, which clave() makes unique for this run.
		assertEquals("3", ClienteAdd.consulta("select STR_CODUSUARIO from ADD_USUARIO_TRAMITE where STR_CODTRAMITE=?",
				usuarioTramite.getCodTramite()));

		UsuarioUO usuarioUO = new UsuarioUO();
		usuarioUO.setCodUsuario("3");
		usuarioUO.setCodUO("U" + clave());
		((InsertarUsuariosUOServicio) bean("insertarUsuariosUOServicio")).insertarUsuarioUO(usuarioUO);
		assertEquals("3", ClienteAdd.consulta("select STR_CODUSUARIO from ADD_USUARIO_UORGANIZATIVA where STR_CODUORGANIZATIVA=?",
				usuarioUO.getCodUO()));
	}
}
