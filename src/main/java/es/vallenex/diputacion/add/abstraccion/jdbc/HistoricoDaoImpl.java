package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.HistoricoDao;
import es.vallenex.diputacion.add.modelo.Historico;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * <b>Nombre de clase:</b> HistoricoDaoImpl<br>
 * <b>Descripcion:</b> Se encarga de insertar registros en la tabla ADD_HISTORICO<br>
 */
public class HistoricoDaoImpl implements HistoricoDao {
	/**
	 * Objeto para la gestion de la abstracion de JDBC
	 */
    private JdbcTemplate jdbcTemplate;
    
    /**
     * <b>Descripcion:</b> Dados los atributos del objeto de la abstraccion Historico se inserta el correspondiente registro en la tabla ADD_HISTORICO <br>
     * @param historico
     */
    public void insertHistorico(Historico historico) {
		try {
			String sql = "insert into ADD_HISTORICO(STR_CODHISTORICO,FEC_FECHAREGISTRO,STR_CODOPERACION,STR_CODUSUARIO)values(?,?,?,?)";
			Object[] parametros = {historico.getCodHistorico(),historico.getFechaRegistro(),historico.getCodOperacion(),historico.getCodUsuario()};
			this.jdbcTemplate.update(sql, parametros);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
    
    /**
     * <b>Descripcion:</b> Obtiene el jdbcTemplate de la clase<br>
     * @return jdbcTemplate
     */
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}
	
    /**
     * <b>Descripcion:</b> Establece el valor del jdbcTemplate de la clase<br>
     * @param jdbcTemplate
     */
	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}
}
