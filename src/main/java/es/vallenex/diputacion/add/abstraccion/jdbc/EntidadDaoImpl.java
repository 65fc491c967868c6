/*
 * Reads entities from ADD_ENTIDAD through an injected JdbcTemplate, mapping the code and name of
 * each row to an Entidad with RowMapperEntidad.
 */
package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.EntidadDao;
import es.vallenex.diputacion.add.modelo.Entidad;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class EntidadDaoImpl implements EntidadDao {

	/**
	 * 
	 * Spring
	 */
	private JdbcTemplate jdbcTemplate;


	public List<Entidad> consultarTodasEntidades() {
		// Returns every entity sorted by name in ascending order; an empty table gives an empty
		// list.
		return jdbcTemplate.query("select * from ADD_ENTIDAD ORDER BY STR_NOMBREENTIDAD ASC", new RowMapperEntidad());
	}


	/**
	 * Inyección o Set.
	 */
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}
	
	public Entidad consultarEntidadPorId(String codEntidad){
		String sql="select * from ADD_ENTIDAD where STR_CODENTIDAD=?";
		// queryForObject throws EmptyResultDataAccessException when the code matches no row.
		return (Entidad) jdbcTemplate.queryForObject(sql,	new Object[] { codEntidad },new RowMapperEntidad());
	}
	
	private class RowMapperEntidad implements RowMapper {

		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			Entidad entidad = new Entidad();
			entidad.setCodEntidad(rs.getString("STR_CODENTIDAD"));
			entidad.setNombreEntidad(rs.getString("STR_NOMBREENTIDAD"));
			
			return entidad;
		}

	}

}
