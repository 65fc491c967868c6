/*
 * Creates and reads subexpedients in ADD_SUBEXPEDIENTE through a JdbcTemplate set with
 * setJdbcTemplate. insertSubExpediente assigns a new code from
 * SecuenciadorProvicional.getSecuencia, inserts the row, then reads it back by that code with
 * buscarSubExpedientePorCodSubExpediente. The caller therefore gets the stored row, not the object
 * it passed in.
 */
package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.SubExpedienteDao;
import es.vallenex.diputacion.add.modelo.SubExpediente;
import es.vallenex.diputacion.add.util.SecuenciadorProvicional;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class SubExpedienteDaoImpl implements SubExpedienteDao{

	private JdbcTemplate jdbcTemplate;
	
	/**
	 * Copies every column of a subexpedient row into a new SubExpediente, including the parent
	 * expedient code.
	 */
	@SuppressWarnings({"unchecked","rawtypes"})
	private class RowMapperSubExpediente implements RowMapper{

		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			SubExpediente subExpediente= new SubExpediente();
			subExpediente.setCodSubExpediente(rs.getString("COD_SUBEXPEDIENTE"));
			subExpediente.setNombreCarpeta(rs.getString("STR_NOMBRECARPETA"));
			subExpediente.setTituloSubExpediente(rs.getString("STR_TITULOSUBEXPEDIENTE"));
			subExpediente.setTipoSubExpediente(rs.getString("STR_TIPOSUBEXPEDIENTE"));
			subExpediente.setDescSubExpediente(rs.getString("STR_DESCSUBEXPEDIENTE"));
			subExpediente.setPublicidad(rs.getString("IND_PUBLICIDAD"));
			subExpediente.setCodExpediente(rs.getString("STR_CODEXPEDIENTE"));			
			return subExpediente;
		}
		
	}
	
	@Override
	public SubExpediente insertSubExpediente(SubExpediente subExpediente) {
				
		int codigoSubExpediente = SecuenciadorProvicional.getSecuencia();
		// The numeric code is stored as its decimal string, so 7 becomes "7". Any code already on
		// the incoming object is ignored.
		String codSubExpediente = new Integer(codigoSubExpediente).toString();
		
		String sql="insert into ADD_SUBEXPEDIENTE(COD_SUBEXPEDIENTE," +
												 "STR_NOMBRECARPETA," +
												 "STR_TITULOSUBEXPEDIENTE," +
												 "STR_TIPOSUBEXPEDIENTE," +
												 "STR_DESCSUBEXPEDIENTE," +
												 "IND_PUBLICIDAD," +
												 "STR_CODEXPEDIENTE)" +
												 " values(?,?,?,?,?,?,?)";
		
		
		Object[] parametros = new Object[] { codSubExpediente,
										     subExpediente.getNombreCarpeta(),
										     subExpediente.getTituloSubExpediente(),
										     subExpediente.getTipoSubExpediente(),
										     subExpediente.getDescSubExpediente(),
										     subExpediente.getPublicidad(),
										     subExpediente.getCodExpediente() };
		
		// Database errors from the insert propagate unchanged, and the read-back below then never
		// runs.
		jdbcTemplate.update(sql, parametros);
		
		// Uses the same string key that was just inserted; the result is a fresh instance, not the
		// argument.
		return buscarSubExpedientePorCodSubExpediente(codSubExpediente);
		

	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public SubExpediente buscarSubExpedientePorCodSubExpediente(String codSubExpediente){
		// Exactly one row is expected: an unknown code throws EmptyResultDataAccessException
		// rather than returning null.
		return (SubExpediente) this.jdbcTemplate.queryForObject("SELECT * FROM ADD_SUBEXPEDIENTE  WHERE COD_SUBEXPEDIENTE = ?", new Object[]{codSubExpediente},new RowMapperSubExpediente());
	}

	
}
