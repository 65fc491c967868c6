/*
 * Reads and inserts tags in ADD_TAG, each tied to an entity id, class id and object id, through a
 * JdbcTemplate set with setJdbcTemplate. Reads filter by entity alone or by all three ids and map
 * rows with the inner RowMapperTag. insertTag writes the tag's six fields and hands back the same
 * object.
 */
package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.TagDao;
import es.vallenex.diputacion.add.modelo.Tag;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class TagDaoImpl implements TagDao,Serializable{

	private Logger log = Logger.getLogger(TagDaoImpl.class);
	
	private JdbcTemplate jdbcTemplate;
	

	@SuppressWarnings("unchecked")
	@Override
	public List<Tag> selectTagDao(Long idEntidad) {
		
		// Filters only on int_identidad, so tags of every class and object of that entity come
		// back together.
		String sql="select * from ADD_TAG where int_identidad=?";
		Object[] parametros = new Object[] { idEntidad };
		
		try{
			return jdbcTemplate.query(sql, parametros, new RowMapperTag());
		}catch (EmptyResultDataAccessException e){
			return new ArrayList<Tag>();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Tag> selectTagByIda(Long idEntidad, Long idClasse, Long idObjeto) {
		// All three ids must match. A null argument binds SQL NULL, which an = comparison never
		// matches, so the list comes back empty.
		String sql ="select * from add_tag where INT_IDENTIDAD=? and INT_IDCLASE=? and INT_IDOBJETO=?";
		Object[] parametros = new Object[] {idEntidad,idClasse,idObjeto};
		try{
			return jdbcTemplate.query(sql, parametros, new RowMapperTag());
		}catch (EmptyResultDataAccessException e){
			return new ArrayList<Tag>();
		}
		
	}
	
	@SuppressWarnings({"unchecked","rawtypes"})
	private class RowMapperTag implements RowMapper{

		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			Tag tag = new Tag();
			tag.setNombre(rs.getString("STR_NOMBRE_TAG"));
			tag.setObligatorio(rs.getString("STR_OBLIGATORIO"));
			// getLong returns 0 for a SQL NULL, so a missing id reads as 0.
			tag.setIdObjeto(rs.getLong("INT_IDOBJETO"));
			tag.setIdClase(rs.getLong("INT_IDCLASE"));
			tag.setIdIdentidad(rs.getLong("INT_IDENTIDAD"));
			tag.setValor(rs.getString("STR_VALOR"));
			return tag;
		}
		
	}

	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate=jdbcTemplate;

	}

	@Override
	public Tag insertTag(Tag tag) {
		String sql="insert into ADD_TAG (INT_IDENTIDAD,INT_IDCLASE,INT_IDOBJETO,STR_NOMBRE_TAG,STR_OBLIGATORIO, STR_VALOR) values(?,?,?,?,?,?)";
		Object[] parametros = new Object[] { tag.getIdIdentidad(),
											 tag.getIdClase(),
										     tag.getIdObjeto(),
										     tag.getNombre(),
										     tag.getObligatorio(),
										     tag.getValor()};
		
		// Nothing is read back from the database, so the returned tag holds only what the caller
		// set.
		jdbcTemplate.update(sql,parametros);
		return tag;
	}
}
