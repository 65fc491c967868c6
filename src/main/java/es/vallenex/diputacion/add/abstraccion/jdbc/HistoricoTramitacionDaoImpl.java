/*
 * Reads and writes the state history of an expedient in ADD_HISTORICOESTADOTRAMITACION through a
 * JdbcTemplate, which must be injected with setJdbcTemplate before any call. The query maps each
 * row with the inner RowMapper. Update and insert bind HistoricoTramitacion fields in placeholder
 * order and return the affected row count. They differ on failure: update rethrows database
 * errors, while insert prints them and returns 0.
 */
package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.HistoricoTramitacionDao;
import es.vallenex.diputacion.add.modelo.HistoricoTramitacion;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class HistoricoTramitacionDaoImpl implements
		HistoricoTramitacionDao {
	
	private JdbcTemplate jdbcTemplate;
	
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	@Override
	public List<HistoricoTramitacion> consultarHistoricoTramitacion(String codExpediente) {
		// An unknown expedient code gives an empty list, not null. The query has no ORDER BY, so
		// rows come back in whatever order the database returns.
		return this.jdbcTemplate.query("SELECT * FROM ADD_HISTORICOESTADOTRAMITACION WHERE STR_CODEXPEDIENTE = ?", new Object[]{codExpediente}, new RowMapperHistoricoTramitacion());
	}
	
	/**
	 * Only the id, registration date and state code of each row are copied; the expedient code
	 * column is not read, so mapped objects leave it unset.
	 */
	@SuppressWarnings({"unchecked","rawtypes"})
	private class RowMapperHistoricoTramitacion implements RowMapper{

		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			HistoricoTramitacion historicoTramitacion= new HistoricoTramitacion();
			historicoTramitacion.setCodHistoricoTramitacion(rs.getString("COD_HISTORICOESTADOTRAMITACION"));
			historicoTramitacion.setFechaRegistro(rs.getDate("FEC_FECHAREGISTRO"));
			historicoTramitacion.setCodEstadoTramitacion(rs.getString("STR_CODESTADOTRAMITACION"));						
			return historicoTramitacion;
		}
		
	}

	@Override
	public int updateTramitacion(HistoricoTramitacion historicoTramitacion) {
		int actualizado=0;
		try{
			// The WHERE clause matches both the history id and the expedient code, so an id filed
			// under another expedient is left untouched and 0 is returned.
			actualizado= getJdbcTemplate().update("UPDATE ADD_HISTORICOESTADOTRAMITACION " + 
					"SET STR_CODESTADOTRAMITACION=?, " +
					"FEC_FECHAREGISTRO=? " +
					"WHERE COD_HISTORICOESTADOTRAMITACION=? " +
					"AND STR_CODEXPEDIENTE=?"
				,new Object[]{
					historicoTramitacion.getCodEstadoTramitacion(),
					historicoTramitacion.getFechaRegistro(),
					historicoTramitacion.getCodHistoricoTramitacion(),
					historicoTramitacion.getCodExpediente()
			});		
		}catch(DataAccessException e){
			// A database error is printed and thrown on, so the caller does not take it for 0 rows.
			e.printStackTrace();
			throw e;
		}
		return actualizado;
	}

	@Override
	public int createHistoricoTramitacion(
			HistoricoTramitacion historicoTramitacion) {
		int creado=0;
		try{
			// Placeholder order differs from the update: here the expedient code is third and the
			// state code fourth, matching the column list.
			creado= getJdbcTemplate().update("INSERT INTO ADD_HISTORICOESTADOTRAMITACION (COD_HISTORICOESTADOTRAMITACION, FEC_FECHAREGISTRO ,STR_CODEXPEDIENTE, STR_CODESTADOTRAMITACION) VALUES (?,?,?,?)"
				,new Object[]{
					historicoTramitacion.getCodHistoricoTramitacion(),
					historicoTramitacion.getFechaRegistro(),
					historicoTramitacion.getCodExpediente(),
					historicoTramitacion.getCodEstadoTramitacion()
			});		
		}catch(DataAccessException e){
			// Any database error, such as a duplicate id, is printed and swallowed, so the caller
			// just sees 0 rows created.
			e.printStackTrace();
		}
		return creado;
	}

	
}
