/*
 * Follows the same pattern for ADD_USUARIO_UORGANIZATIVA: it links users to STR_CODUORGANIZATIVA
 * codes, lists the users outside or inside one code, and removes links. Insert and delete return
 * the JDBC row count, or -1 after printing a database error.
 */
package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.UsuarioUODao;
import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.UsuarioUO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class UsuarioUODaoImpl implements UsuarioUODao {
	Logger log = Logger.getLogger(UsuarioUODaoImpl.class);

	private JdbcTemplate jdbcTemplate;

	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	/**
	 * Insertar codigo Usuario en tabla UsuarioUO en BBDD
	 */
	public int insertCodUsuarioCodUO(UsuarioUO usrUO) {
		try {
			String sql = "insert into ADD_USUARIO_UORGANIZATIVA(STR_CODUORGANIZATIVA,STR_CODUSUARIO) values(?,?)";
			Object parametros[] = new Object[] { usrUO.getCodUO(),usrUO.getCodUsuario()};
			// Returns the number of inserted rows, normally 1.
			return this.jdbcTemplate.update(sql, parametros);
		
		} catch (DataAccessException e) {
			 e.printStackTrace();
			 
			return -1; // no insertar
		}
	}




	/**
	 * Returns users with no link row for codUO, including users flagged as deleted, since
	 * IND_ELIMINADO is not checked.
	 */
	public List<Usuario> selectCodUsuarioValido(String codUO) {
		return this.jdbcTemplate.query(
				"select * from add_usuario where add_usuario.str_codusuario " +
				"NOT IN (select add_usuario_UOrganizativa.str_codusuario from add_Usuario_UOrganizativa where str_codUorganizativa=?)",
				new Object[] { codUO }, new RowMapperUsuario());

	}

	/**
	 * Returns users with a link row for codUO; the list is empty when the code has no links.
	 */
	public List<Usuario> selectCodUsuarioNoValido(String codUO) {
		return this.jdbcTemplate.query("select * from add_usuario where add_usuario.str_codusuario " +
				"IN (select add_usuario_UOrganizativa.str_codusuario from add_Usuario_UOrganizativa where str_codUorganizativa=?)", new Object[] { codUO },
				new RowMapperUsuario());
	}


	/**
	 * Clase auxiliar para convertir los resultados obtenidos en tipo de usuario
	 */
	private class RowMapperUsuario implements RowMapper {

		/**
		 * Does not read IND_ELIMINADO, so each mapped Usuario has no deleted flag set.
		 */
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			Usuario user = new Usuario();
			user.setCodigo(rs.getString("STR_CODUSUARIO"));
			user.setRol(rs.getString("IND_ROLUSUARIO"));
			user.setNombre(rs.getString("STR_NOMBREUSUARIO"));
			user.setPassword(rs.getString("STR_PASSWORD"));
			user.setFechaAlta(rs.getDate("FEC_FECHAALTAUSUARIO"));
			user.setFechaBaja(rs.getDate("FEC_FECHABAJAUSUARIO"));
			return user;
		}
	}

	/**
	 * Borrar la relacion entre UsuarioUO
	 */
	public int deleteCodUsuarioCodUO(UsuarioUO usrUO) {
		try {
			// Removes every link for the code, whichever user usrUO names, and returns 0 when
			// there were none.
			String sql = "DELETE FROM ADD_USUARIO_UORGANIZATIVA WHERE STR_CODUORGANIZATIVA=?";
			Object parametros[] = new Object[] { usrUO.getCodUO()};
			return this.jdbcTemplate.update(sql, parametros);
		} catch (DataAccessException e) {
			e.printStackTrace();
			return -1;
		}
	}

}
