/*
 * Reads subtypologies from ADD_SUBTIPOLOGIA through a JdbcTemplate set with setJdbcTemplate. A
 * subtypology can be fetched by its own code, or all of them can be fetched for a typology code;
 * each row is mapped by the inner RowMapperSubtipologia.
 */
package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.SubtipologiaDao;
import es.vallenex.diputacion.add.modelo.Subtipologia;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class SubtipologiaDaoImpl implements SubtipologiaDao {

	Logger log = Logger.getLogger(SubtipologiaDaoImpl.class);
	
	private JdbcTemplate jdbcTemplate;
			
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	public Subtipologia consultaSubtipologiaPorTramite(String codSubtipologia) {
		try{
			StringBuffer sbQuery = new StringBuffer();
			sbQuery.append("SELECT * FROM ADD_SUBTIPOLOGIA WHERE STR_CODSUBTIPOLOGIA = ?");
			// The row is selected by STR_CODSUBTIPOLOGIA, using the parameter's value. An unknown
			// code is caught and returns null, but more than one matching row still throws.
			return (Subtipologia)jdbcTemplate.queryForObject(sbQuery.toString(),
									       new Object[]{codSubtipologia},
									       new RowMapperSubtipologia());
		}catch(EmptyResultDataAccessException e){
			return null;
		}						  
		
	}
	
	@SuppressWarnings("rawtypes")
	private class RowMapperSubtipologia implements RowMapper{

		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			Subtipologia subtipologia= new Subtipologia();
			// Copies the code, name, description and parent typology code; no other columns are
			// read.
			subtipologia.setCodSubtipologia(rs.getString("STR_CODSUBTIPOLOGIA"));
			subtipologia.setNombreSubtipologia(rs.getString("STR_NOMBRESUBTIPOLOGIA"));
			subtipologia.setDescSubtipologia(rs.getString("STR_DESCSUBTIPOLOGIA"));
			subtipologia.setCodTipologia(rs.getString("STR_CODTIPOLOGIA"));
						
			return subtipologia;
		}
		
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<Subtipologia> selectSubtipologiaPorTipologiaGestionable(
			String codTipologiaGestionable) {
		// Runs the same query as getSubtipologiaByCodTipologia, so both return the same list for
		// the same code. An empty list means the typology has no subtypologies.
		return this.jdbcTemplate.query("SELECT * FROM ADD_SUBTIPOLOGIA WHERE STR_CODTIPOLOGIA = ?",
								 new Object[]{codTipologiaGestionable}, 
								 new RowMapperSubtipologia());
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<Subtipologia> getSubtipologiaByCodTipologia(String codTipologia) {
		return this.jdbcTemplate.query("SELECT * FROM ADD_SUBTIPOLOGIA WHERE STR_CODTIPOLOGIA = ?",
				   new Object[]{codTipologia},
				   new RowMapperSubtipologia());
	}
	
}
