/*
 * Inserts and reads ADD_OPERACION rows, each a code and a name, through a JdbcTemplate that must
 * be injected with setJdbcTemplate before either method runs; reads turn the row into an Operacion
 * through RowMapperOperacion.
 */
package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.OperacionDao;
import es.vallenex.diputacion.add.modelo.Operacion;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class DaoOperacionImpl implements OperacionDao{
	private JdbcTemplate jdbcTemplate;
	
	
	@Override
	public void insertOperacion(Operacion operacion) {
		
		String sql = "insert into ADD_OPERACION(STR_CODOPERACION,STR_NOMBREOPERACION) values(?,?)";
		
		Object[] parametros = new Object[] {operacion.getCodOperacion(),operacion.getNombreOperacion()};
		jdbcTemplate.update(sql, parametros);
	}

	@Override
	public Operacion selectOperacionPorId(String codOperacion) {
		
		String sql = "select * from ADD_OPERACION where STR_CODOPERACION=?";
		// Exactly one row must match: no row raises EmptyResultDataAccessException, which is not
		// caught here, so callers must handle it rather than expect null.
		return (Operacion) jdbcTemplate.queryForObject(sql,new Object [] {codOperacion},new RowMapperOperacion());
	}
	
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}
	
/**
 * Copies the two ADD_OPERACION columns into a new Operacion, the same two that insertOperacion
 * writes.
 */
private class RowMapperOperacion implements RowMapper{
		
		/** 
		    * Cada resultado del RowSet devuelto por la consulta se mapea en una unidad
		    * devolviendo finalmente la lista completa
		 */
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException { 
			Operacion operacion = new Operacion();
			operacion.setCodOperacion(rs.getString("STR_CODOPERACION"));
			operacion.setNombreOperacion(rs.getString("STR_NOMBREOPERACION"));
			
			return operacion;
		}
		
	}
		
}
