package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.UOrganizativaDao;
import es.vallenex.diputacion.add.modelo.UOrganizativa;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * UOrganizativaDaoImpl es la clase encargada de realizar las operaciones de
 * persistencia con la base de datos.
 */
public class UOrganizativaDaoImpl implements UOrganizativaDao {

    Logger log = Logger.getLogger(UOrganizativaDaoImpl.class);
    private JdbcTemplate jdbcTemplate;

    /**
     * Consulta todas las {@link UOrganizativa unidades organizativas} del
     * {@link Usuario usuario} con id proporcionado.
     * 
     * @param codUsuario
     *            Código del usuario.
     */
    public List<UOrganizativa> consultarUOrganizativaUsuario(String codUsuario) {
        return jdbcTemplate
                .query("select * from ADD_USUARIO_UORGANIZATIVA, ADD_UORGANIZATIVA WHERE ADD_USUARIO_UORGANIZATIVA.STR_CODUSUARIO = ?"
                        + " AND ADD_USUARIO_UORGANIZATIVA.STR_CODUORGANIZATIVA=ADD_UORGANIZATIVA.STR_CODUORGANIZATIVA",
                        new Object[] { codUsuario }, new RowMapperUOrganizativaUsuario());
    }

    /**
     * Consulta todas las {@link UOrganizativa unidades orgánicas}.
     */
    public List<UOrganizativa> consultarTodasUO() {
        return jdbcTemplate.query("select * from ADD_UORGANIZATIVA", new RowMapperUOrganizativaUsuario());
    }

    /**
     * Consulta todas las {@link UOrganizativa unidades orgánicas}.
     * 
     * @return El listado de unidades orgánicas.
     */
    public ArrayList<UOrganizativa> consultarTodasUOrganizativas() {
        try {
            return new ArrayList<UOrganizativa>(jdbcTemplate.query("select * from ADD_UORGANIZATIVA",
                    new RowMapperUOrganizativaUsuario()));
        } catch (EmptyResultDataAccessException e) {
            return new ArrayList<UOrganizativa>();
        }
    }

    /**
     * Utilidad para mapear el resultado de la query con un objeto
     * {@link UOrganizativa}
     */
    private class RowMapperUOrganizativaUsuario implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            UOrganizativa unidad = new UOrganizativa();
            unidad.setCodUOrganizativa(rs.getString("STR_CODUORGANIZATIVA"));
            unidad.setNombreUOrganizativa(rs.getString("STR_NOMBREUORGANIZATIVA"));
            unidad.setDescUOrganizativa(rs.getString("STR_DESCUORGANIZATIVA"));
            unidad.setCodEntidad(rs.getString("STR_CODENTIDAD"));
            unidad.setFechaActivacion(rs.getDate("FEC_FECHAACTIVACION"));
            unidad.setFechaBaja(rs.getDate("FEC_FECHABAJA"));
            unidad.setFechaRegistro(rs.getDate("FEC_FECHAREGISTRO"));
            unidad.setEstado(rs.getString("STR_ESTADO"));
            return unidad;
        }
    }

    /**
     * Inserta una nueva {@link UOrganizativa unidad orgánica} en la BD.
     * 
     * @param uo
     *            Unidad Orgánica a insertar.
     */
    public void insertUnidadOrganica(final UOrganizativa uo) {
        String sql = "insert into ADD_UORGANIZATIVA (STR_CODUORGANIZATIVA,STR_NOMBREUORGANIZATIVA,"
                + "STR_DESCUORGANIZATIVA,STR_CODENTIDAD,FEC_FECHAREGISTRO,FEC_FECHAACTIVACION,FEC_FECHABAJA,STR_ESTADO)values(?,?,?,?,?,?,?,?)";
        Object[] parametros = { uo.getCodUOrganizativa(), uo.getNombreUOrganizativa(), uo.getDescUOrganizativa(),
                uo.getCodEntidad(), uo.getFechaRegistro(), uo.getFechaActivacion(), uo.getFechaBaja(),
                uo.getEstado() };
        jdbcTemplate.update(sql, parametros);
    }

    /**
     * Actualiza una {@link UOrganizativa unidad orgánica} existente en la BD.
     * 
     * @param uo
     *            Unidad Orgánica a actualizar.
     */
    public void updateUnidadOrganica(UOrganizativa uo) {
        String sql = "update ADD_UORGANIZATIVA set STR_NOMBREUORGANIZATIVA=?,STR_DESCUORGANIZATIVA=?,"
                + "STR_CODENTIDAD=?,FEC_FECHAREGISTRO=?,FEC_FECHAACTIVACION=?,FEC_FECHABAJA=?,STR_ESTADO=? "
                + "where STR_CODUORGANIZATIVA=?";
        Object[] parametros = { uo.getNombreUOrganizativa(), uo.getDescUOrganizativa(), uo.getCodEntidad(),
                uo.getFechaRegistro(), uo.getFechaActivacion(), uo.getFechaBaja(), uo.getEstado(),
                uo.getCodUOrganizativa() };
        jdbcTemplate.update(sql, parametros);

    }

    /**
     * Getter del jdbcTemplate
     */
    public JdbcTemplate getJdbcTemplate() {
        return jdbcTemplate;
    }

    /**
     * Setter del jdbcTemplate
     */
    public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    /**
     * Consulta la {@link UOrganizativa unidad orgánica} con código
     * proporcionado.
     * 
     * @param codUO
     *            Código de la unidad orgánica a consultar.
     */
    @Override
    public UOrganizativa selectUnidadOrganizativaPorCodUOrganizativa(String codUO) {

        String sql = "select * from ADD_UORGANIZATIVA where STR_CODUORGANIZATIVA=?";
        Object[] parametro = { codUO };

        return (UOrganizativa) jdbcTemplate.queryForObject(sql, parametro, new RowMapperUOrganizativaUsuario());

    }

}
