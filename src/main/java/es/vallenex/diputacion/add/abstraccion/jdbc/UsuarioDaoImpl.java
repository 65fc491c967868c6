/*
 * Reads and writes the ADD_USUARIO table through an injected JdbcTemplate and turns each row into
 * a Usuario with the inner row mapper. Deletion is logical: a deleted row gets IND_ELIMINADO =
 * 'S', and most reads see only rows flagged 'N'. Insert and update read the row back by its code
 * after writing, so what they return depends on that filtered lookup.
 */
package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.UsuarioDAO;
import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.util.SecuenciadorProvicional;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class UsuarioDaoImpl implements UsuarioDAO {
    Logger log = Logger.getLogger(UsuarioDaoImpl.class);

    private JdbcTemplate jdbcTemplate;

    public JdbcTemplate getJdbcTemplate() {
        return jdbcTemplate;
    }

    public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    /**
     * Busqueda por codigo usuario
     */
    public Usuario consultarUsuarioPorUsuarioYEntidad(String codUsuario) {
        // Only matches users not marked as deleted. Returns null when no row matches.
        try {
            // queryForObject expects one row at most, so if several active rows share the code
            // Spring throws an exception that is not caught here.
            return (Usuario)this.jdbcTemplate.queryForObject("select * from ADD_USUARIO WHERE STR_CODUSUARIO=? AND ADD_USUARIO.IND_ELIMINADO = 'N'", new Object[]{codUsuario}, new RowMapperUsuario());
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     *  Total de usuarios registrados
     */
    public int contarTodosUsuarios(){
		// Counts every row, including those flagged as deleted, so the total can be larger than
		// the list from consultarTodosUsuarios.
		return this.jdbcTemplate.queryForInt("select count(0) from ADD_USUARIO");
    }

    /**
     * Clase auxiliar para convertir los resultados obtenidos en tipo de usuario 
     */
    private class RowMapperUsuario implements RowMapper{

        /**
         * Reads all seven columns by name, so every query that uses this mapper must return them;
         * rowNum is not used.
         */
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            Usuario user = new Usuario();
            user.setCodigo(rs.getString("STR_CODUSUARIO"));
            user.setRol(rs.getString("IND_ROLUSUARIO"));
            user.setNombre(rs.getString("STR_NOMBREUSUARIO"));
            user.setPassword(rs.getString("STR_PASSWORD"));
            user.setFechaAlta(rs.getDate("FEC_FECHAALTAUSUARIO"));
            user.setFechaBaja(rs.getDate("FEC_FECHABAJAUSUARIO"));
            user.setEliminado(rs.getString("IND_ELIMINADO"));
            return user;
        }
    }

    /**
     * Consulta de todos los usuarios
     * @return
     */
    public List<Usuario> consultarTodosUsuarios(){
		// Returns only active users, sorted by name; an empty table gives an empty list rather
		// than null.
		return (List<Usuario>) this.jdbcTemplate.query("SELECT * FROM ADD_USUARIO WHERE ADD_USUARIO.IND_ELIMINADO = 'N' ORDER BY STR_NOMBREUSUARIO ASC", new RowMapperUsuario());
    }

    /**
     * Insertar usuario
     */
    public Usuario insertUsuario(Usuario usuario){
        try {
        	// The new code comes from the sequencer and not from the Usuario passed in, so any
        	// code set on it is ignored; for example 42 is stored as the int and looked up again
        	// as the string "42".
        	int codigoUsuario=SecuenciadorProvicional.getSecuencia();
    	    String codUsuario = (new Integer(codigoUsuario)).toString();
    	    
            String sql = "INSERT INTO ADD_USUARIO (STR_CODUSUARIO, IND_ROLUSUARIO, STR_NOMBREUSUARIO, STR_PASSWORD, FEC_FECHAALTAUSUARIO, FEC_FECHABAJAUSUARIO, IND_ELIMINADO) VALUES (?,?,?,?,?,?,?)";

            Object[] parametros = new Object[]{codigoUsuario, usuario.getRol(), usuario.getNombre(), usuario.getPassword(), usuario.getFechaAlta(), usuario.getFechaBaja(), usuario.getEliminado()};

            this.jdbcTemplate.update(sql, parametros);
            // Returns the row as read back. If the inserted IND_ELIMINADO is not 'N', this lookup
            // finds nothing and the result is null.
            return this.buscarUsuarioPorIdUsuario(codUsuario);

        } catch (DataAccessException e) {
            // Errors from the insert or the read-back are printed and swallowed, so callers get
            // null instead of an exception.
            e.printStackTrace();           
        }
        return null;
    }

    /**
     * Actualizar Usuario
     */
    public Usuario updateUsuario(Usuario usuario){

    	// The code is both set and used as the key, so this method cannot change a user's code;
    	// every other column is overwritten, with nulls where the object has them.
    	String sql = "UPDATE ADD_USUARIO SET STR_CODUSUARIO=?, IND_ROLUSUARIO=?, STR_NOMBREUSUARIO=?, STR_PASSWORD=?, " +
                    "FEC_FECHAALTAUSUARIO=?, FEC_FECHABAJAUSUARIO=?, IND_ELIMINADO=? WHERE STR_CODUSUARIO=?";

        Object[] parametros = new Object[]{usuario.getCodigo(), usuario.getRol(), usuario.getNombre(), usuario.getPassword(), usuario.getFechaAlta(), usuario.getFechaBaja(), usuario.getEliminado(), usuario.getCodigo()};
        
        // Database errors propagate from here. An unknown code updates zero rows, and the lookup
        // below then returns null.
        this.jdbcTemplate.update(sql, parametros);

    	return this.buscarUsuarioPorIdUsuario(usuario.getCodigo());
    }

    /**
     * Borrar usuario
     */
    public void deleteUsuario(String idUsuario){
        try {
            // Soft delete that flags the row and stamps the removal date from the database clock.
            // The row count is not checked, so an unknown id changes nothing.
            this.jdbcTemplate.update("UPDATE ADD_USUARIO SET IND_ELIMINADO='S', FEC_FECHABAJAUSUARIO=SYSDATE() WHERE STR_CODUSUARIO=?",new Object[]{idUsuario});
        }  catch (DataAccessException e) {
            e.printStackTrace();
            // The error is printed and then rethrown, so the caller still sees the failure.
            throw e;
        }
    }

    /**
     * Buscar usuario por Id de usuario-
     */
    public Usuario buscarUsuarioPorIdUsuario(String id_usuario) {
        try {
           return (Usuario)this.jdbcTemplate.queryForObject("SELECT * FROM ADD_USUARIO "
                   + " WHERE STR_CODUSUARIO = ? AND ADD_USUARIO.IND_ELIMINADO='N'",
                   new Object[]{id_usuario}, new RowMapperUsuario());
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }
}
