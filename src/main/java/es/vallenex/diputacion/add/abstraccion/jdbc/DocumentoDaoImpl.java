/*
 * Reads and writes ADD_DOCUMENTO rows through an injected JdbcTemplate, mapping each row to a
 * Documento with RowMapperDocumento. The criteria queries take their WHERE text from AddJdbcUtils
 * and sort by document code. Deletion is logical: the row stays but is marked not visible, so the
 * visible-only query by file code skips it. New rows get their code from SecuenciadorProvicional.
 */
package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.DocumentoDao;
import es.vallenex.diputacion.add.modelo.Documento;
import es.vallenex.diputacion.add.util.AddJdbcUtils;
import es.vallenex.diputacion.add.util.SecuenciadorProvicional;
import es.vallenex.diputacion.add.util.TipoCondicion;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class DocumentoDaoImpl implements DocumentoDao {

	/**
	 * 
	 * Spring
	 */
	private JdbcTemplate jdbcTemplate;


	/**
	 * Inyeccion o Set.
	 */
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	/**
	 * The text from AddJdbcUtils is placed straight between the table name and ORDER BY, and no
	 * values are bound here, so that text must carry its own leading keyword and literal values.
	 */
	public List<Documento> consultaDocumentosPorCriterios(Documento documento, Map<String,Map<String,TipoCondicion>> listaMetodos, Map<String,Map<String,TipoCondicion>>... gruposOr) {
		return jdbcTemplate.query("SELECT * FROM ADD_DOCUMENTO"+AddJdbcUtils.obtieneCriteriosConCondicion(documento, listaMetodos, gruposOr) +" ORDER BY STR_CODDOCUMENTO ",	new RowMapperDocumento());
	}
	
	public List<Documento> consultaDocumentosPorCriteriosOr(Documento documento, Map<String,Map<String,TipoCondicion>> listaMetodos) {
		return jdbcTemplate.query("SELECT * FROM ADD_DOCUMENTO"+AddJdbcUtils.obtieneCriteriosConCondicionOr(documento, listaMetodos ) +" ORDER BY STR_CODDOCUMENTO ",	new RowMapperDocumento());
	}

	/**
	 * queryForObject throws EmptyResultDataAccessException when no document has this code.
	 */
	public Documento consultaDocumentoPorCodigo(String elegido) {
		return (Documento) jdbcTemplate.queryForObject("SELECT * FROM ADD_DOCUMENTO WHERE STR_CODDOCUMENTO=?", new Object[] { elegido }, new RowMapperDocumento());
	}

	private class RowMapperDocumento implements RowMapper {

		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			Documento documento = new Documento();
			documento.setCodDocumento(rs.getString("STR_CODDOCUMENTO"));
			documento.setCodExpediente(rs.getString("STR_CODEXPEDIENTE"));
			documento.setSoporte(rs.getString("STR_SOPORTE"));
			documento.setNivelDescripcion(rs.getString("STR_NIVELDESCRIPCION"));
			documento.setTituloDocumento(rs.getString("STR_TITULODOCUMENTO"));
			documento.setProductor(rs.getString("STR_PRODUCTOR"));
			documento.setUnidadProductora(rs.getString("STR_UNIDADPRODUCTORA"));
			documento.setFechaCaducidad(rs.getDate("FEC_FECHACADUCIDAD"));
			documento.setFechaDocumento(rs.getDate("FEC_FECHADOCUMENTO"));
			documento.setCodInteresado(rs.getString("STR_CODINTERESADO"));
			documento.setCodAsentamiento(rs.getString("STR_CODASENTAMIENTO"));
			documento.setVisible(rs.getString("IND_VISIBLE"));
			return documento;
		}
	}

	public List<Documento> consultaDocumentosPorCodigoExpediente(
			String codExpediente) {
		// Only rows with IND_VISIBLE 'S' are returned, so logically deleted documents are left
		// out.
		return jdbcTemplate.query("SELECT * FROM ADD_DOCUMENTO WHERE STR_CODEXPEDIENTE = ? AND IND_VISIBLE='S'", new Object[] { codExpediente }, new RowMapperDocumento());
	}
	
	/**
	 * Marks the row invisible and stamps the current database time as its expiry; a code that
	 * matches no row changes nothing and reports nothing.
	 */
	public void deleteDocumento(String codDocumento) {
		try {
			jdbcTemplate.update("UPDATE ADD_DOCUMENTO SET IND_VISIBLE='N', FEC_FECHACADUCIDAD=SYSDATE() WHERE STR_CODDOCUMENTO=?", new Object[] { codDocumento });
		} catch (DataAccessException e) {
			// The trace is printed and the same exception is rethrown, so callers still see the
			// failure.
			e.printStackTrace();
			throw e;
		}
	}

	public int insertDocumento(Documento documento) {
		try {
			// The code comes from SecuenciadorProvicional, not from the argument, and is stored as
			// its decimal text: 57 becomes "57".
			int codigoDocumento = SecuenciadorProvicional.getSecuencia();
			String codDocumento = new Integer(codigoDocumento).toString();
			
			String sql = "INSERT INTO ADD_DOCUMENTO (STR_CODDOCUMENTO, STR_CODEXPEDIENTE, STR_SOPORTE, STR_NIVELDESCRIPCION, STR_TITULODOCUMENTO, STR_PRODUCTOR, STR_UNIDADPRODUCTORA,FEC_FECHACADUCIDAD,FEC_FECHADOCUMENTO,STR_CODINTERESADO,STR_CODASENTAMIENTO,IND_VISIBLE) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
			Object[] parametros = new Object[] { codDocumento, 
					documento.getCodExpediente(), 
					documento.getSoporte(),
					documento.getNivelDescripcion(), 
					documento.getTituloDocumento(), 
					documento.getProductor(), 
					documento.getUnidadProductora(), 
					documento.getFechaCaducidad(),
					documento.getFechaDocumento(),
					documento.getCodInteresado(),
					documento.getCodAsentamiento(),
					documento.getVisible() };
			jdbcTemplate.update(sql, parametros);
			// The int code is returned; the argument object is not updated with it.
			return codigoDocumento;
		} catch (DataAccessException e) {
			e.printStackTrace();
			// A database failure is reported to the caller as 0 instead of as an exception.
			return 0;
		}
	}

}
