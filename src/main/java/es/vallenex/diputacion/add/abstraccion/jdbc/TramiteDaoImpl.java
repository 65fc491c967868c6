package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.TramiteDao;
import es.vallenex.diputacion.add.modelo.Tramite;
import es.vallenex.diputacion.add.modelo.TramiteExpandido;
import es.vallenex.diputacion.add.util.AddJdbcUtils;
import es.vallenex.diputacion.add.util.SecuenciadorProvicional;
import es.vallenex.diputacion.add.util.TipoCondicion;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * TramiteDaoImpl es la clase encargada de realizar las operaciones de
 * persistencia con la base de datos.
 */
public class TramiteDaoImpl implements TramiteDao {

    Logger log = Logger.getLogger(TramiteDaoImpl.class);
    public static final String INSERT_SQL = "INSERT INTO ADD_TRAMITE (STR_CODTRAMITE, STR_NOMBRETRAMITE, STR_DESCTRAMITE, STR_CODSUBTIPOLOGIA, STR_TEMA, STR_FAMILIA, STR_SUBFAMILIA, STR_AREA, STR_ADMINISTRACIONCOMPONENTE, STR_NIVELPROTECDATOSPERSONALES, STR_CLASIFICACIONARCHIVO, IND_PUBLICIDAD, STR_EVALSELECCIONELIMINACION, STR_CODENTIDAD, STR_CODUORGANIZATIVADESTINO, FEC_FECHAREGISTRO, FEC_FECHABAJA, IND_ELIMINADO) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    private JdbcTemplate jdbcTemplate;

    /**
     * Consulta todos los {@link Tramite tramites} del {@link Usuario usuario} con
     * id proporcionado como parámetro de entrada.
     * 
     * @param codUsuario
     *            Código del usuario.
     */
    public List<Tramite> consultarTramitesUsuario(String codUsuario) {
        return jdbcTemplate
                .query("SELECT * FROM ADD_TRAMITE, ADD_USUARIO_TRAMITE WHERE ADD_USUARIO_TRAMITE.STR_CODUSUARIO = ?"
                        + " AND ADD_USUARIO_TRAMITE.STR_CODTRAMITE=ADD_TRAMITE.STR_CODTRAMITE AND ADD_TRAMITE.IND_ELIMINADO='N'",
                        new Object[] { codUsuario }, new RowMapperTramite());
    }

    /**
     * Consulta todos los {@link TramiteExpandido tramites} en función de los
     * criterios de búsqueda proporcionados.
     * 
     * @param tramiteExpandido
     *            Contiene los datos criterios para consulta.
     * @param listaMetodos
     *            Contiene el tipo de condición con la que se deben filtrar los
     *            criterios.
     */
    public List<TramiteExpandido> consultaTramitesPorCriterios(TramiteExpandido tramiteExpandido,
            Map<String, Map<String, TipoCondicion>> listaMetodos) {
        return jdbcTemplate.query(
                "SELECT * FROM ADD_TRAMITE" + AddJdbcUtils.obtieneCriteriosConCondicion(tramiteExpandido, listaMetodos)
                        + " ORDER BY STR_CODTRAMITE ", new RowMapperTramiteExpandido());
    }

    /**
     * Utilidad para mapear el resultado de la query con un objeto
     * {@link TramiteExpandido}.
     */
    private class RowMapperTramiteExpandido implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            TramiteExpandido tramiteExpandido = new TramiteExpandido();
            tramiteExpandido.setCodigoTramite(rs.getString("STR_CODTRAMITE"));
            tramiteExpandido.setNombreTramite(rs.getString("STR_NOMBRETRAMITE"));
            tramiteExpandido.setDescTramite(rs.getString("STR_DESCTRAMITE"));
            tramiteExpandido.setCodSubtipologia(rs.getString("STR_CODSUBTIPOLOGIA"));
            tramiteExpandido.setTema(rs.getString("STR_TEMA"));
            tramiteExpandido.setFamilia(rs.getString("STR_FAMILIA"));
            tramiteExpandido.setSubfamilia(rs.getString("STR_SUBFAMILIA"));
            tramiteExpandido.setArea(rs.getString("STR_AREA"));
            tramiteExpandido.setAdministracionComponente(rs.getString("STR_ADMINISTRACIONCOMPONENTE"));
            tramiteExpandido.setNivelProteccion(rs.getString("STR_NIVELPROTECDATOSPERSONALES"));
            tramiteExpandido.setPublicidad(rs.getString("IND_PUBLICIDAD"));
            tramiteExpandido.setEvalSeleccionEliminacion(rs.getString("STR_EVALSELECCIONELIMINACION"));
            tramiteExpandido.setCodEntidad(rs.getString("STR_CODENTIDAD"));
            tramiteExpandido.setCodUOrganizativaDestino(rs.getString("STR_CODUORGANIZATIVADESTINO"));
            tramiteExpandido.setClasificacionArchivo(rs.getString("STR_CLASIFICACIONARCHIVO"));
            tramiteExpandido.setFechaBaja(rs.getDate("FEC_FECHABAJA"));
            tramiteExpandido.setFechaRegistro(rs.getDate("FEC_FECHAREGISTRO"));
            tramiteExpandido.setEliminado(rs.getString("IND_ELIMINADO"));
            return tramiteExpandido;
        }
    }

    /**
     * Consulta todos los {@link TramiteExpandido tramites} en función de los
     * criterios de búsqueda proporcionados. OR
     * 
     * @param tramiteExpandido
     *            Contiene los datos criterios para consulta.
     * @param listaMetodos
     *            Contiene el tipo de condición con la que se deben filtrar los
     *            criterios.
     */
    public List<TramiteExpandido> consultaTramitesPorCriteriosOr(TramiteExpandido tramiteExpandido,
            Map<String, Map<String, TipoCondicion>> listaMetodos) {
        return jdbcTemplate.query(
                "SELECT * FROM ADD_TRAMITE WHERE ADD_TRAMITE.IND_ELIMINADO = ?"
                        + AddJdbcUtils.obtieneCriteriosConCondicionContinuarOr(tramiteExpandido, listaMetodos)
                        + " ORDER BY STR_CODTRAMITE ", new Object[] { tramiteExpandido.getEliminado() },
                new RowMapperTramiteExpandido());
    }

    /**
     * Consulta el {@link Tramite} correspondiente al código proporcionado.
     * 
     * @param elegido
     *            Código del trámite.
     */
    public Tramite consultaTramitePorCodigo(String elegido) {
        return (Tramite) jdbcTemplate.queryForObject(
                "SELECT * FROM ADD_TRAMITE WHERE STR_CODTRAMITE=? AND IND_ELIMINADO='N'", new Object[] { elegido },
                new RowMapperTramite());

    }

    /**
     * Consulta todos los {@link Tramite tramites} asociados con la tipología
     * Gestionable.
     */
    public List<Tramite> consultarTramitesTipologiaGestionable() {

        /*
         * Query para obtener los trámites cuya tipología sea la Gestionable
         */
        return jdbcTemplate
                .query("SELECT ADD_TRAMITE.* FROM ADD_TRAMITE, ADD_SUBTIPOLOGIA, ADD_TIPOLOGIA WHERE ADD_TIPOLOGIA.STR_GESTIONABLE = 'S' AND ADD_TIPOLOGIA.STR_CODTIPOLOGIA=ADD_SUBTIPOLOGIA.STR_CODTIPOLOGIA AND ADD_SUBTIPOLOGIA.STR_CODSUBTIPOLOGIA=ADD_TRAMITE.STR_CODSUBTIPOLOGIA AND ADD_TRAMITE.IND_ELIMINADO='N'",
                        new RowMapperTramite());
    }

    /**
     * Utilidad para mapear el resultado de la query con un objeto
     * {@link Tramite}.
     */
    private class RowMapperTramite implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            Tramite tramite = new Tramite();
            tramite.setCodigoTramite(rs.getString("STR_CODTRAMITE"));
            tramite.setNombreTramite(rs.getString("STR_NOMBRETRAMITE"));
            tramite.setDescTramite(rs.getString("STR_DESCTRAMITE"));
            tramite.setCodSubtipologia(rs.getString("STR_CODSUBTIPOLOGIA"));
            tramite.setTema(rs.getString("STR_TEMA"));
            tramite.setFamilia(rs.getString("STR_FAMILIA"));
            tramite.setSubfamilia(rs.getString("STR_SUBFAMILIA"));
            tramite.setArea(rs.getString("STR_AREA"));
            tramite.setAdministracionComponente(rs.getString("STR_ADMINISTRACIONCOMPONENTE"));
            tramite.setNivelProteccion(rs.getString("STR_NIVELPROTECDATOSPERSONALES"));
            tramite.setPublicidad(rs.getString("IND_PUBLICIDAD"));
            tramite.setEvalSeleccionEliminacion(rs.getString("STR_EVALSELECCIONELIMINACION"));
            tramite.setCodEntidad(rs.getString("STR_CODENTIDAD"));
            tramite.setCodUOrganizativaDestino(rs.getString("STR_CODUORGANIZATIVADESTINO"));
            tramite.setClasificacionArchivo(rs.getString("STR_CLASIFICACIONARCHIVO"));
            tramite.setFechaBaja(rs.getDate("FEC_FECHABAJA"));
            tramite.setFechaRegistro(rs.getDate("FEC_FECHAREGISTRO"));
            tramite.setEliminado(rs.getString("IND_ELIMINADO"));

            return tramite;
        }

    }

    /**
     * Consulta todos {@link Tramite tramites}.
     */
    public List<Tramite> consultarTodasTramites() {
        return jdbcTemplate.query(
                "SELECT * FROM ADD_TRAMITE WHERE ADD_TRAMITE.IND_ELIMINADO = 'N' ORDER BY STR_NOMBRETRAMITE ASC",
                new RowMapperTramite());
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
     * Persiste el objeto {@link Tramite tramite} dado el objeto recibido por
     * parametros.
     * 
     * @param tramite
     *            Trámite a persistir.
     */
    @Override
    public Tramite insertTramite(Tramite tramite) {
        try {
            // obtener codTramite e invocar al buscarTramitePorIdTramite
            int codigoTramite = SecuenciadorProvicional.getSecuencia();
            String codTramite = new Integer(codigoTramite).toString();

            Object[] parametros = new Object[] { codigoTramite, tramite.getNombreTramite(), tramite.getDescTramite(),
                    tramite.getCodSubtipologia(), tramite.getTema(), tramite.getFamilia(), tramite.getSubfamilia(),
                    tramite.getArea(), tramite.getAdministracionComponente(), tramite.getNivelProteccion(),
                    tramite.getClasificacionArchivo(), tramite.getPublicidad(), tramite.getEvalSeleccionEliminacion(),
                    tramite.getCodEntidad(), tramite.getCodUOrganizativaDestino(), tramite.getFechaRegistro(),
                    tramite.getFechaBaja(), tramite.getEliminado() };

            jdbcTemplate.update(INSERT_SQL, parametros);

            // Busco el trámite que se ha creado
            return buscarTramitePorIdTramite(codTramite);

        } catch (DataAccessException e) {
            e.printStackTrace();
            throw e;
        }

    }

    /**
     * Consulta el {@link Tramite tramite} correspondiente al identificador
     * proporcionado.
     * 
     * @param id_tramite
     *            Identificador del trámite.
     */
    @Override
    public Tramite buscarTramitePorIdTramite(String id_tramite) {
        try {
            return (Tramite) jdbcTemplate.queryForObject(
                    "SELECT * FROM ADD_TRAMITE  WHERE STR_CODTRAMITE = ? AND ADD_TRAMITE.IND_ELIMINADO='N'",
                    new Object[] { id_tramite }, new RowMapperTramite());
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Consulta todos los {@link Tramite tramites} relacionados con la
     * subtipologia correspondiente al código proporcionado.
     * 
     * @param codSubtipologia
     *            Código de la subtipologia.
     */
    @Override
    public List<Tramite> consultaTramitesByCodigoSubtipologia(String codSubtipologia) {
        return jdbcTemplate.query("SELECT * FROM ADD_TRAMITE WHERE STR_CODSUBTIPOLOGIA = ? ORDER BY STR_CODTRAMITE ",
                new Object[] { codSubtipologia }, new RowMapperTramite());
    }

    /**
     * Modifica el objeto {@link Tramite tramite} dado el objeto recibido por
     * parametros.
     * 
     * @param tramite
     *            Trámite a modificar.
     */
    @Override
    public Tramite updateTramite(Tramite tramite) {
        String sql = "UPDATE ADD_TRAMITE SET STR_CODTRAMITE=?,STR_NOMBRETRAMITE=?,STR_DESCTRAMITE=?,STR_CODSUBTIPOLOGIA=?,STR_TEMA=?,STR_FAMILIA=?,STR_SUBFAMILIA=?,STR_AREA=?,STR_ADMINISTRACIONCOMPONENTE=?,STR_NIVELPROTECDATOSPERSONALES=?,STR_CLASIFICACIONARCHIVO=?,IND_PUBLICIDAD=?,STR_EVALSELECCIONELIMINACION=?,STR_CODENTIDAD=?,STR_CODUORGANIZATIVADESTINO=?,FEC_FECHAREGISTRO=?,FEC_FECHABAJA=?,IND_ELIMINADO=? WHERE STR_CODTRAMITE=?";

        Object[] parametros = new Object[] { tramite.getCodigoTramite(), tramite.getNombreTramite(),
                tramite.getDescTramite(), tramite.getCodSubtipologia(), tramite.getTema(), tramite.getFamilia(),
                tramite.getSubfamilia(), tramite.getArea(), tramite.getAdministracionComponente(),
                tramite.getNivelProteccion(), tramite.getClasificacionArchivo(), tramite.getPublicidad(),
                tramite.getEvalSeleccionEliminacion(), tramite.getCodEntidad(),
                tramite.getCodUOrganizativaDestino(), tramite.getFechaRegistro(), tramite.getFechaBaja(),
                tramite.getEliminado(), tramite.getCodigoTramite() };

        jdbcTemplate.update(sql, parametros);

        // Devuelvo el trámite editado
        return buscarTramitePorIdTramite(tramite.getCodigoTramite());

    }

    /**
     * Elimina el {@link Tramite tramite} con id proporcionado.
     * 
     * @param idTramite
     *            Identificador del tramite a eliminar.
     */
    @Override
    public void deleteTramite(String idTramite) {
        try {
            jdbcTemplate.update(
                    "UPDATE ADD_TRAMITE SET IND_ELIMINADO='S', FEC_FECHABAJA=SYSDATE() WHERE STR_CODTRAMITE=?",
                    new Object[] { idTramite });

        } catch (DataAccessException e) {
            e.printStackTrace();
            throw e;
        }
    }

}
