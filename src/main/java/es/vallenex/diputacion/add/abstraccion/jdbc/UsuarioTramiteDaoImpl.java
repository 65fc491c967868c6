/*
 * Keeps the ADD_USUARIO_TRAMITE link table between users and tramite codes, and lists the users on
 * either side of that link for one tramite. Writes return the affected row count, or -1 after
 * printing a database error, instead of throwing. Reads use a mapper that leaves each user's
 * deleted flag unset.
 */
package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.UsuarioTramiteDao;
import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.UsuarioTramite;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class UsuarioTramiteDaoImpl implements UsuarioTramiteDao {
    Logger log = Logger.getLogger(UsuarioTramiteDaoImpl.class);

    private JdbcTemplate jdbcTemplate;

    public JdbcTemplate getJdbcTemplate() {
        return jdbcTemplate;
    }

    public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    /**
     * Insertar codigo Usuario en tabla UsuarioTramite en BBDD
     */
    public int insertCodUsuarioCodTramite(UsuarioTramite usrTramite){
        try {
            String sql = "insert into ADD_USUARIO_TRAMITE(STR_CODTRAMITE,STR_CODUSUARIO) values(?,?)";
            Object parametros[] = new Object[]{usrTramite.getCodTramite(), usrTramite.getCodUsuario()};
            // Returns the update count, normally 1 for the single inserted pair.
            return this.jdbcTemplate.update(sql, parametros);
        } catch (DataAccessException e) {
            e.printStackTrace();           
            return -1; // no insertar
        }
    }

    /**
     * Clase auxiliar para convertir los resultados obtenidos en tipo de usuario
     */
    private class RowMapperUsuario implements RowMapper{

        /**
         * Unlike the mapper in UsuarioDaoImpl, this one does not read IND_ELIMINADO, so the
         * returned users carry no deleted flag.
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
     * Devuelve los usuarios que no estan asociados al tramite indicado
     */
    public List<Usuario> selectCodUsuarioValido(String codTramite) {
        // Returns users with no link row for this tramite. IND_ELIMINADO is not checked, so
        // logically deleted users are included, and with no links for the code every user is
        // returned.
        return this.jdbcTemplate.query("select * from add_usuario where add_usuario.str_codusuario NOT IN (select add_usuario_tramite.str_codusuario from add_usuario_tramite where str_codtramite=?)",new Object[]{codTramite},new RowMapperUsuario());
        
    }

    /**
     * Devuelve los usuarios asociados al tramite indicado
     */
    public List<Usuario> selectCodUsuarioNoValido(String codTramite) {
    	// Complement of selectCodUsuarioValido: users that have a link row for this tramite, again
    	// with deleted users not filtered out.
    	return this.jdbcTemplate.query("select * from add_usuario where add_usuario.str_codusuario IN(select add_usuario_tramite.str_codusuario from add_usuario_tramite where str_codtramite=?)",new Object[]{codTramite},new RowMapperUsuario());
    } 
    
    /**
     * Borrar la relacion entre UsuarioTramite
     */
    public int deleteCodUsuarioCodTramite(UsuarioTramite usrTramite) {
        try {
            // The condition uses only the tramite code, so every user linked to that tramite is
            // unlinked, not just usrTramite.getCodUsuario(). The result is the number of rows
            // removed, which is 0 when there were none.
            return this.jdbcTemplate.update("DELETE FROM ADD_USUARIO_TRAMITE WHERE STR_CODTRAMITE = ?",new Object[]{usrTramite.getCodTramite()});           
        } catch (DataAccessException e) {
            e.printStackTrace();           
            // -1 marks a database error, so the caller can tell it apart from 0 rows removed.
            return -1;
        }
    }


}
