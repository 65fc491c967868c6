package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.TipologiaDao;
import es.vallenex.diputacion.add.modelo.Tipologia;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * TipologiaDaoImpl es la clase encargada de realizar las operaciones de
 * persistencia con la base de datos.
 */
public class TipologiaDaoImpl implements TipologiaDao {

    Logger log = Logger.getLogger(TipologiaDaoImpl.class);
    private JdbcTemplate jdbcTemplate;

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
     * Consulta la {@link Tipologia} con el código proporcionado.
     * 
     * @param codTipologia
     *            Código de la tipología.
     * @return La tipología encontrada, o null si no existe.
     */
    public Tipologia consultaTipologiaPorSubtipologia(String codTipologia) {
        try {
            StringBuffer sbQuery = new StringBuffer();
            sbQuery.append("SELECT * FROM ADD_TIPOLOGIA WHERE STR_CODTIPOLOGIA = ?");
            return (Tipologia) jdbcTemplate.queryForObject(sbQuery.toString(), new Object[] { codTipologia },
                    new RowMapperTipologia());
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Utilidad para mapear el resultado de la query con un objeto
     * {@link Tipologia}
     */
    private class RowMapperTipologia implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            Tipologia tipologia = new Tipologia();
            tipologia.setCodTipologia(rs.getString("STR_CODTIPOLOGIA"));
            tipologia.setNombreTipologia(rs.getString("STR_NOMBRETIPOLOGIA"));
            tipologia.setDescTipologia(rs.getString("STR_DESCCATEGORIA"));
            tipologia.setGestionable(rs.getString("STR_GESTIONABLE"));
            return tipologia;
        }
    }

    /**
     * Criterio de búsqueda para la Tipología Gestionable.
     */
    @Override
    public Tipologia selectTipologiaGestionable() {
        StringBuffer sbQuery = new StringBuffer();
        sbQuery.append("SELECT * FROM ADD_TIPOLOGIA WHERE STR_GESTIONABLE = 'S'");

        return (Tipologia) jdbcTemplate.queryForObject(sbQuery.toString(), new RowMapperTipologia());
    }

}
