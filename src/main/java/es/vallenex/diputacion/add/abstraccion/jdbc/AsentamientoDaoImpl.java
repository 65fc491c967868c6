/*
 * Reads and writes two tables through a Spring JdbcTemplate that must be set with setJdbcTemplate
 * before any method runs. The by-id, update and insert methods work on the pending-document table
 * and map rows with RowMapperAsentamiento, while the other queries and updates work on
 * ADD_ASENTAMIENTO. Each query builds its SQL text, binds values by position from an Object array,
 * and hands each result row to one of four private RowMapper classes that fill an Asentamiento.
 * The two criteria searches join ADD_EXPEDIENTE, append a condition fragment built by
 * AddJdbcUtils, and map through AsentamientoMapper, which also reads the procedure code.
 */
package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.AsentamientoDao;
import es.vallenex.diputacion.add.modelo.Asentamiento;
import es.vallenex.diputacion.add.util.AddJdbcUtils;
import es.vallenex.diputacion.add.util.TipoCondicion;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class AsentamientoDaoImpl implements AsentamientoDao {
	/**
	 * Shared by every method; it stays null until setJdbcTemplate is called, so any call before
	 * that ends in a NullPointerException.
	 */
	private JdbcTemplate jdbcTemplate;
	
	/** 
	    * @sqlConsultaAsentamientoPorId: consulta en la base de datos 
	    * el asentamiento por su identificador.
	 */
	@Override
	@SuppressWarnings({"unchecked","static-access"})
	public Asentamiento consultaAsentamientoPorId(String doc){
		// Both sides are upper-cased, so the code matches regardless of case; doc must not be null
		// because toUpperCase is called on it.
		String sql = "SELECT * FROM ADD_DOCUMENTOPENDIENTE WHERE UPPER(STR_CODDOCUMENTOPENDIENTE) = ?";		
		// queryForObject expects exactly one row: no match raises EmptyResultDataAccessException
		// and several matches raise IncorrectResultSizeDataAccessException, neither caught here.
		// The mapper fills only the pending-document fields and leaves the rest of the
		// Asentamiento unset.
		return (Asentamiento) this.jdbcTemplate.queryForObject(sql,new Object [] {doc.toUpperCase()},new RowMapperAsentamiento());
	}
	
	/** 
	    * @sqlUpdateAsentamiento: actualiza el asentamiento en la base de datos 
	 */
	@Override
	public void updateAsentamiento(Asentamiento doc) {	
		// The code appears both as the new value and as the WHERE key, so the row is found by its
		// current code and the code itself keeps its value; this match is case-sensitive, unlike
		// the lookup by id.
		String sql = "UPDATE ADD_DOCUMENTOPENDIENTE SET STR_CODDOCUMENTOPENDIENTE=?, "+
			"FEC_FECHAREGISTRODOCPTE=?, "+
			"FEC_FECHAACEPTACIONDOCPTE=?, "+
			"FEC_FECHARECHAZODOCPTE=?, "+
			"STR_CODUORGANIZATIVA=?, "+
			"IND_CODESTADO=? "+
			"WHERE STR_CODDOCUMENTOPENDIENTE=?";
		
			// Order follows the seven placeholders, with the code repeated last for the WHERE
			// clause.
			Object[] parametros = new Object[] {doc.getCodDocumentoPendiente(),doc.getFechaRegistroDocPte(),
				doc.getFechaAceptacionDocPte(),doc.getFechaRechazoDocPte(),doc.getCodUOrganizativa(),doc.getCodEstado(),doc.getCodDocumentoPendiente()};
			// When no row has that code nothing changes, and the row count from update is not
			// returned to the caller.
			jdbcTemplate.update(sql, parametros);
	}
	
	/** 
	    * @sqlInsertAsentamiento: inserta el asentamiento en la base de datos 
	 */
	@Override
	public void insertAsentamiento(Asentamiento doc) {
		
		// Only these six columns are written; other columns of the row are not set by this
		// statement.
		String sql = "insert into ADD_DOCUMENTOPENDIENTE (STR_CODDOCUMENTOPENDIENTE," +
				"FEC_FECHAREGISTRODOCPTE," +
				"FEC_FECHAACEPTACIONDOCPTE," +
				"FEC_FECHARECHAZODOCPTE," +
				"STR_CODUORGANIZATIVA," +
				"IND_CODESTADO)" +
				"values(?,?,?,?,?,?)";
		
		// Values line up one-to-one with the six placeholders, so adding a column means adding it
		// in both places at the same position.
		Object[] parametros = new Object[] {doc.getCodDocumentoPendiente(),
				doc.getFechaRegistroDocPte(),doc.getFechaAceptacionDocPte(),doc.getFechaRechazoDocPte(),
				doc.getCodUOrganizativa(),doc.getCodEstado()};
		jdbcTemplate.update(sql, parametros);
	}
	

	/** 
	    * Asigna la instancia del objeto JdbcTemplate.
	 */
	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	/** 
	    * @return jdbcTemplate: devuelve la instancia del objeto JdbcTemplate
	 */
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}
	
	 /** 
	    * @method consultaAsentamientoPorUnidadOrganica: Consulta los asentamientos no rechazados filtrados por la
	    * unidad organica correspondiente
	 */
	@SuppressWarnings("unchecked")
	public List<Asentamiento> consultaAsentamientoPorUnidadOrganica(String codUnidadOrganica) {
		try {
			// Keeps only rows of the given organisational unit whose IND_RECHAZADO is 'N'; any
			// other value, including SQL NULL, fails the comparison and is left out, and
			// rechazarAsentamiento sets it to 'S'.
			String sql = "SELECT * FROM ADD_ASENTAMIENTO WHERE STR_CODUORGANIZATIVA = ? AND IND_RECHAZADO= 'N'";
			
						
			Object[] parametros = new Object[] {codUnidadOrganica};
		
			// Each row is built by AsentamientoMapperGeneral, so the procedure code is not filled
			// for these results.
			return (List<Asentamiento>) jdbcTemplate.query(sql,parametros,new AsentamientoMapperGeneral());
		}
		catch (EmptyResultDataAccessException e) {
		      // Falls back to an empty list so this path hands callers a list, not null.
		      return new ArrayList<Asentamiento>();
		    }
	}
	/**
	 * Maps a full ADD_ASENTAMIENTO row read with SELECT *, reading eighteen columns by name; a
	 * column absent from the result makes getString or getDate throw SQLException.
	 */
	private class AsentamientoMapperGeneral implements RowMapper{
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			Asentamiento asentamiento = new Asentamiento();
			asentamiento.setCodAsentamiento(rs.getString("STR_CODASENTAMIENTO"));
			asentamiento.setAsunto(rs.getString("STR_ASUNTO"));
			// getDate returns a java.sql.Date with only the date part, or null for SQL NULL; the
			// same holds for every date column here.
			asentamiento.setFechaRegistro(rs.getDate("FEC_FECHAREGISTRO"));
			asentamiento.setFechaDocumento(rs.getDate("FEC_FECHADOCUMENTO"));
			asentamiento.setFechaPresentacion(rs.getDate("FEC_FECHAPRESENTACION"));
			asentamiento.setFechaAceptacion(rs.getDate("FEC_FECHAACEPTACION"));
			asentamiento.setFechaRechazo(rs.getDate("FEC_FECHARECHAZO"));
			asentamiento.setTipoAsentamiento(rs.getString("STR_TIPOASENTAMIENTO"));
			asentamiento.setViaPresentacion(rs.getString("STR_VIAPRESENTACION"));
			asentamiento.setSoporteFisico(rs.getString("STR_SOPORTEFISICO"));
			asentamiento.setUrgente(rs.getString("IND_URGENTE"));
			asentamiento.setFaltaDocEscaner(rs.getString("IND_FALTADOCESCANER"));
			asentamiento.setObservaciones(rs.getString("STR_OBSERVACIONES"));
			asentamiento.setCodUOrganizativa(rs.getString("STR_CODUORGANIZATIVA"));
			asentamiento.setCodEstado(rs.getString("IND_CODESTADO"));
			asentamiento.setCodExpediente(rs.getString("STR_CODEXPEDIENTE"));
			asentamiento.setCodInteresado(rs.getString("STR_CODINTERESADO"));
			asentamiento.setMotivoRechazo(rs.getString("STR_MOTIVORECHAZO"));
			return asentamiento;
		}
   }
	
		/** 
		    * @createRowMapperAsentamiento: mapea cada fila en un asentamiento
		    * con los datos de documento pendiente
		 */
		@SuppressWarnings({"rawtypes","unchecked"})
		private class RowMapperAsentamiento implements RowMapper {
			
			/** 
			    * Cada resultado del RowSet devuelto por la consulta se mapea en una unidad
			    * devolviendo finalmente la lista completa
			 */	
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
				// Fills only the pending-document fields, the same six columns that
				// insertAsentamiento and updateAsentamiento write.
				Asentamiento item = new Asentamiento();
				item.setCodDocumentoPendiente(rs.getString("STR_CODDOCUMENTOPENDIENTE"));
				item.setCodEstado(rs.getString("IND_CODESTADO"));
				item.setCodUOrganizativa(rs.getString("STR_CODUORGANIZATIVA"));
				item.setFechaAceptacionDocPte(rs.getDate("FEC_FECHAACEPTACIONDOCPTE"));
				item.setFechaRechazoDocPte(rs.getDate("FEC_FECHARECHAZODOCPTE"));
				item.setFechaRegistroDocPte(rs.getDate("FEC_FECHAREGISTRODOCPTE"));
				return item;
			}
		  }
		
		
		
		/** 
		    * @method consultaAsentamientosPorCriterios: Buscador de Asentamientos por criterios
		    * y condiciones
		 */
		@SuppressWarnings("unchecked")
		public List<Asentamiento> consultaAsentamientosPorCriterios(Asentamiento asentamiento, Map<String, Map<String, TipoCondicion>> listaMetodos, Map<String, Map<String, TipoCondicion>>... gruposOr) {
			// The fragment from obtieneCriteriosConCondicion is concatenated straight after the
			// join condition, which ends without a trailing space, so the fragment must bring its
			// own leading space and any keyword it needs; gruposOr may be passed as no arguments.
			// Asentamientos with no matching ADD_EXPEDIENTE row drop out because of the INNER
			// JOIN.
			return (List<Asentamiento>) jdbcTemplate.query(
					"SELECT ASE.STR_CODASENTAMIENTO, ASE.STR_ASUNTO," +
					" ASE.FEC_FECHAREGISTRO, ASE.FEC_FECHADOCUMENTO, ASE.FEC_FECHAPRESENTACION," +
					" ASE.FEC_FECHAACEPTACION, ASE.FEC_FECHARECHAZO, ASE.STR_TIPOASENTAMIENTO, ASE.FEC_FECHAACEPTACION, " +
					"ASE.FEC_FECHARECHAZO, ASE.STR_TIPOASENTAMIENTO, ASE.STR_VIAPRESENTACION, ASE.STR_SOPORTEFISICO," +
					" ASE.IND_URGENTE, ASE.IND_FALTADOCESCANER, " +
					"ASE.STR_OBSERVACIONES, ASE.STR_CODUORGANIZATIVA, ASE.IND_CODESTADO, ASE.STR_CODEXPEDIENTE," +
					" ASE.STR_CODINTERESADO, ASE.STR_MOTIVORECHAZO," +
					" EXPE.STR_CODEXPEDIENTE," +
					" EXPE.STR_CODTRAMITE " +
					"FROM ADD_ASENTAMIENTO ASE " +
					"INNER JOIN ADD_EXPEDIENTE EXPE ON ASE.STR_CODEXPEDIENTE = EXPE.STR_CODEXPEDIENTE" + AddJdbcUtils.obtieneCriteriosConCondicion(asentamiento, listaMetodos, gruposOr)
					+ " ORDER BY STR_CODASENTAMIENTO ", new AsentamientoMapper());
		}
		
		/**
		 * Método de búsqueda de asentamientos a través de campos con cláusula OR
		 * @param asentamiento-> Asentamiento con los valores de búsqueda
		 * @param listaMetodos-> Listado con los métodos del asentamiento (get) y su tipo condicion
		 */
		public List<Asentamiento> consultaAsentamientosPorCriteriosOr(Asentamiento asentamiento,Map<String, Map<String, TipoCondicion>> listaMetodos){
			// Unlike the previous search, the WHERE clause already fixes IND_CODESTADO to '0', so
			// the fragment from obtieneCriteriosConCondicionContinuarOr is appended to an open
			// WHERE and extends it rather than starting one.
			return (List<Asentamiento>) jdbcTemplate.query(
					"SELECT ASE.STR_CODASENTAMIENTO, ASE.STR_ASUNTO," +
					" ASE.FEC_FECHAREGISTRO, ASE.FEC_FECHADOCUMENTO, ASE.FEC_FECHAPRESENTACION," +
					" ASE.FEC_FECHAACEPTACION, ASE.FEC_FECHARECHAZO, ASE.STR_TIPOASENTAMIENTO, ASE.FEC_FECHAACEPTACION, " +
					"ASE.FEC_FECHARECHAZO, ASE.STR_TIPOASENTAMIENTO, ASE.STR_VIAPRESENTACION, ASE.STR_SOPORTEFISICO," +
					" ASE.IND_URGENTE, ASE.IND_FALTADOCESCANER, " +
					"ASE.STR_OBSERVACIONES, ASE.STR_CODUORGANIZATIVA, ASE.IND_CODESTADO, ASE.STR_CODEXPEDIENTE," +
					" ASE.STR_CODINTERESADO, ASE.STR_MOTIVORECHAZO," +
					" EXPE.STR_CODEXPEDIENTE," +
					" EXPE.STR_CODTRAMITE " +
					"FROM ADD_ASENTAMIENTO ASE " +
					"INNER JOIN ADD_EXPEDIENTE EXPE ON ASE.STR_CODEXPEDIENTE = EXPE.STR_CODEXPEDIENTE" +
					" WHERE ASE.IND_CODESTADO = '0'" + AddJdbcUtils.obtieneCriteriosConCondicionContinuarOr(asentamiento,listaMetodos)+
					" ORDER BY STR_CODASENTAMIENTO", new AsentamientoMapper());
		}

		/**
		 * Used by both joined searches; it reads the same columns as AsentamientoMapperGeneral
		 * plus STR_CODTRAMITE, which the joined select list takes from ADD_EXPEDIENTE.
		 */
		private class AsentamientoMapper implements RowMapper{
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
				Asentamiento asentamiento = new Asentamiento();
				asentamiento.setCodAsentamiento(rs.getString("STR_CODASENTAMIENTO"));
				asentamiento.setAsunto(rs.getString("STR_ASUNTO"));
				asentamiento.setFechaRegistro(rs.getDate("FEC_FECHAREGISTRO"));
				asentamiento.setFechaDocumento(rs.getDate("FEC_FECHADOCUMENTO"));
				asentamiento.setFechaPresentacion(rs.getDate("FEC_FECHAPRESENTACION"));
				asentamiento.setFechaAceptacion(rs.getDate("FEC_FECHAACEPTACION"));
				asentamiento.setFechaRechazo(rs.getDate("FEC_FECHARECHAZO"));
				asentamiento.setTipoAsentamiento(rs.getString("STR_TIPOASENTAMIENTO"));
				asentamiento.setViaPresentacion(rs.getString("STR_VIAPRESENTACION"));
				asentamiento.setSoporteFisico(rs.getString("STR_SOPORTEFISICO"));
				asentamiento.setUrgente(rs.getString("IND_URGENTE"));
				asentamiento.setFaltaDocEscaner(rs.getString("IND_FALTADOCESCANER"));
				asentamiento.setObservaciones(rs.getString("STR_OBSERVACIONES"));
				asentamiento.setCodUOrganizativa(rs.getString("STR_CODUORGANIZATIVA"));
				asentamiento.setCodEstado(rs.getString("IND_CODESTADO"));
				// The select list carries STR_CODEXPEDIENTE from both tables, and the INNER JOIN
				// makes them equal, so reading the column by name gives the same value whichever
				// one is picked.
				asentamiento.setCodExpediente(rs.getString("STR_CODEXPEDIENTE"));
				asentamiento.setCodInteresado(rs.getString("STR_CODINTERESADO"));
				asentamiento.setMotivoRechazo(rs.getString("STR_MOTIVORECHAZO"));
				asentamiento.setCodTramite(rs.getString("STR_CODTRAMITE"));
				return asentamiento;
			}
		 }


		/**
		 * Looks up one asentamiento by exact code; no match raises EmptyResultDataAccessException
		 * from queryForObject instead of returning null.
		 */
		public Asentamiento consultaAsentamientoPorCodigo(String elegido) {
			return (Asentamiento) jdbcTemplate.queryForObject("SELECT * FROM ADD_ASENTAMIENTO WHERE STR_CODASENTAMIENTO=?", new Object[]{elegido}, new RMapperAsentamiento());
		}
		
		/**
		 * Reads the same eighteen columns as AsentamientoMapperGeneral, for the single-row lookup
		 * by code.
		 */
		private class RMapperAsentamiento implements RowMapper{
			
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
				Asentamiento asentamiento = new Asentamiento();
				asentamiento.setCodAsentamiento(rs.getString("STR_CODASENTAMIENTO"));
				asentamiento.setAsunto(rs.getString("STR_ASUNTO"));
				asentamiento.setFechaRegistro(rs.getDate("FEC_FECHAREGISTRO"));
				asentamiento.setFechaDocumento(rs.getDate("FEC_FECHADOCUMENTO"));
				asentamiento.setFechaPresentacion(rs.getDate("FEC_FECHAPRESENTACION"));
				asentamiento.setFechaAceptacion(rs.getDate("FEC_FECHAACEPTACION"));
				asentamiento.setFechaRechazo(rs.getDate("FEC_FECHARECHAZO"));
				asentamiento.setTipoAsentamiento(rs.getString("STR_TIPOASENTAMIENTO"));
				asentamiento.setViaPresentacion(rs.getString("STR_VIAPRESENTACION"));
				asentamiento.setSoporteFisico(rs.getString("STR_SOPORTEFISICO"));
				asentamiento.setUrgente(rs.getString("IND_URGENTE"));
				asentamiento.setFaltaDocEscaner(rs.getString("IND_FALTADOCESCANER"));
				asentamiento.setObservaciones(rs.getString("STR_OBSERVACIONES"));
				asentamiento.setCodUOrganizativa(rs.getString("STR_CODUORGANIZATIVA"));
				asentamiento.setCodEstado(rs.getString("IND_CODESTADO"));
				asentamiento.setCodExpediente(rs.getString("STR_CODEXPEDIENTE"));
				asentamiento.setCodInteresado(rs.getString("STR_CODINTERESADO"));
				asentamiento.setMotivoRechazo(rs.getString("STR_MOTIVORECHAZO"));
				return asentamiento;
			}
		}
		
		/** 
		    * @method rechazarAsentamiento: Rechaza un asentamiento en la bd
		 */
		@Override
		public int rechazarAsentamiento(Asentamiento asentamiento) {
			// Marks the row rejected with IND_RECHAZADO 'S', which removes it from
			// consultaAsentamientoPorUnidadOrganica, and stores the reason with one space
			// appended; the returned count is 0 when no row has that code.
			return jdbcTemplate.update("UPDATE ADD_ASENTAMIENTO SET IND_RECHAZADO = 'S' , " +
					"STR_MOTIVORECHAZO= ?" +
					 "WHERE STR_CODASENTAMIENTO = ?", new Object[]{asentamiento.getMotivoRechazo()+" ",asentamiento.getCodAsentamiento()});
		}
		
		/** 
		    * @method guardarAsentamiento: Asocia un expediente a un asentamiento
		 */
		@Override
		public int guardarAsentamiento(Asentamiento asentamiento) {
			// Links the asentamiento to an expediente by overwriting STR_CODEXPEDIENTE, which lets
			// the joined searches find it when that expediente exists; returns the rows changed, 0
			// for an unknown code.
			return jdbcTemplate.update("UPDATE ADD_ASENTAMIENTO SET STR_CODEXPEDIENTE = ? WHERE STR_CODASENTAMIENTO = ?", new Object[]{asentamiento.getCodExpediente(),asentamiento.getCodAsentamiento()});
		}
}
