package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.ComboDao;
import es.vallenex.diputacion.add.modelo.Combo;
import es.vallenex.diputacion.add.modelo.RegistroCombo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/** 
    * @class ComboDaoImpl
    * Implementación del DAO COMBO, encargado de las operaciones en la
    * base de datos y mediante la librería Spring se prepara la query 
    * previa a la ejecución.
    * El objeto Combo y RegistroCombo son las instancias de los resultados finales.
 */
public class ComboDaoImpl implements ComboDao { 
	private JdbcTemplate jdbcTemplate;
	
	
	/** 
	    * @sqlConsultarCombo: Genera la consulta para listar los combos desplegables.
	**/
	@Override
	@SuppressWarnings("unchecked")
	public List<Combo> consultarTodosCombos() {
		return (List<Combo>)jdbcTemplate.query("select distinct ADD_COMBOS.INT_ID_COMBO, ADD_COMBOS.STR_DES_COMBO from ADD_COMBOS", new RowMapperCombo());
	}
	
	/** 
	    * Asigna la instancia del objeto JdbcTemplate.
	**/
	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	/** 
	    * @return jdbcTemplate: devuelve la instancia del objeto JdbcTemplate
	**/
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}
	
	/** 
	    * @createRowMapperCombo mapea cada fila en un Combo
	**/
	@SuppressWarnings({"unchecked","rawtypes"})
	private class RowMapperCombo implements RowMapper {
		
		/** 
		    * Cada resultado del RowSet devuelto por la consulta se mapea en una unidad
		    * devolviendo finalmente la lista completa
		 **/
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException { 
			Combo combo = new Combo();
			combo.setIdCombo(rs.getInt("INT_ID_COMBO"));
			combo.setDescCombo(rs.getString("STR_DES_COMBO"));
			
			return combo;
		}
		
		
	}
		
	/** 
		* @sqlConsultarTodosRegistrosPorCombo genera la query que consulta los registros del id de combo especificado
	    **/
	@Override
	@SuppressWarnings({"unchecked","static-access"})
	public List<RegistroCombo> consultarTodosRegistrosPorCombo(int idCombo) {
		return (List<RegistroCombo>) this.jdbcTemplate.query("select distinct ADD_COMBOS.INT_ID_REGISTRO, ADD_COMBOS.STR_DES_REGISTRO, ADD_COMBOS.STR_VALOR_REGISTRO from ADD_COMBOS where ADD_COMBOS.INT_ID_COMBO=?", new Object [] {idCombo}, new RowMapperRegistroCombo());
	}
	
	
	/** 
	    * @createRowMapperRegistroCombo mapea cada fila en un RegistroCombo
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	private class RowMapperRegistroCombo implements RowMapper {
		
		/** 
		    * Cada resultado del RowSet devuelto por la consulta se mapea en una unidad
		    * devolviendo finalmente la lista completa
		 */
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException { 
			RegistroCombo registro = new RegistroCombo();
			registro.setIdRegistro(rs.getInt("INT_ID_REGISTRO"));
			registro.setDescRegistro(rs.getString("STR_DES_REGISTRO"));
			registro.setValorRegistro(rs.getString("STR_VALOR_REGISTRO"));
			return registro;
		}
	
	}

	/** 
	    * @sqlDeleteRegistroPorCombo genera la consulta que elimina el registro del combo en función del idCombo y el idRegistro
	 */
	@SuppressWarnings("static-access")
	@Override
	public void deleteRegistroPorCombo(int idCombo, int idRegistro) {
		this.jdbcTemplate.update("delete from ADD_COMBOS " +
				"WHERE ADD_COMBOS.INT_ID_COMBO=? AND ADD_COMBOS.INT_ID_REGISTRO=?",new Object[]{idCombo, idRegistro});
	}
	
	
	/** 
	    * @sqlConsultaRegistroCombo genera la consulta que devuelve el registro combo.
	    * @param- idCombo: id del combo jerarquizado
	    * @param- idRegistro: id del registro del combo jerarquizado
	    * @return- el registroCombo por el id de combo y registro.
	   **/
	@SuppressWarnings({"static-access","unchecked"})
	@Override
	public RegistroCombo consultarRegistroCombo(int idCombo, int idRegistro) {
		RegistroCombo registro = null;
		try {
			registro = (RegistroCombo) this.jdbcTemplate.queryForObject("select * from ADD_COMBOS WHERE ADD_COMBOS.INT_ID_COMBO=? AND ADD_COMBOS.INT_ID_REGISTRO=?", new Object [] {idCombo, idRegistro}, new RowMapperRegistroCombo());
		} catch (EmptyResultDataAccessException ex) {
			registro = null;
		}
		
		return registro;
	}

	@Override
	@SuppressWarnings("static-access")
	public void updateRegistroPorCombo(int idCombo, int idRegistro,
			String descRegistro, String valorRegistro) {
		this.jdbcTemplate.update("update ADD_COMBOS set STR_DES_REGISTRO=?, STR_VALOR_REGISTRO=? WHERE ADD_COMBOS.INT_ID_COMBO=? AND ADD_COMBOS.INT_ID_REGISTRO=?",new Object[] {descRegistro, valorRegistro, idCombo, idRegistro});
		
	}

	@Override
	public void insertRegistroPorCombo(int idCombo, String descCombo,
			String descRegistro, String valorRegistro) {
		//Obtener el mayor código de registro de toda la tabla
		int codigoRegistro = this.jdbcTemplate.queryForInt("SELECT MAX(INT_ID_REGISTRO) FROM ADD_COMBOS");
	    codigoRegistro = codigoRegistro+1;
			
		String sql = "insert into ADD_COMBOS(INT_ID_COMBO,INT_ID_REGISTRO,STR_DES_COMBO,STR_DES_REGISTRO,STR_VALOR_REGISTRO)" +
				" values(?,?,?,?,?)";
		Object[] parametros = new Object[] { idCombo,codigoRegistro,descCombo,descRegistro,valorRegistro};
		jdbcTemplate.update(sql, parametros);
		
	}

	
}
