/*
 * Looks up program operations in OPERACION_PROGRAMA and checks whether a profile is linked to one
 * through PERFILES_OPERACIONES. The JdbcTemplate is built from the DataSource passed to the
 * constructor. isOperacionProgramaPorRol first resolves the operation by action and optional
 * operation name, then counts link rows for that operation's CODIGO.
 */
package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.OperacionProgramaDAO;
import es.vallenex.diputacion.add.modelo.OperacionPrograma;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class OperacionProgramaDaoImpl implements OperacionProgramaDAO {
	private JdbcTemplate jdbcTemplate;

	public OperacionProgramaDaoImpl(DataSource dataSource) {
		jdbcTemplate = new JdbcTemplate(dataSource);
	}

	@Override
	public OperacionPrograma getOperacionProgramaPorCriterio(
			OperacionPrograma operacionPrograma) {
		// Matching is case-insensitive: the column is upper-cased in SQL and the argument with
		// toUpperCase, so "alta" matches a stored "Alta".
		String sql="select * from OPERACION_PROGRAMA where upper(ACCION) = ?";
		Object[] parametros = new Object[] { operacionPrograma.getNombreAccion().toUpperCase() };
		
		// When an operation name is given, the query narrows to both action and operation.
		// Otherwise the action alone must identify a single row.
		if(operacionPrograma.getNombreOperacion()!=null){
			sql="select * from OPERACION_PROGRAMA where upper(ACCION) = ? and upper(OPERACION) = ?";
			parametros = new Object[] { operacionPrograma.getNombreAccion().toUpperCase(),operacionPrograma.getNombreOperacion().toUpperCase() };
		}
			
		// queryForObject expects exactly one row. No row throws EmptyResultDataAccessException,
		// and several rows throw IncorrectResultSizeDataAccessException.
		return (OperacionPrograma) jdbcTemplate.queryForObject(sql,parametros,new RowMapper() {

			@Override
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
				OperacionPrograma item = new OperacionPrograma();
				item.setCodigo(rs.getLong("CODIGO"));
				item.setDescripcion(rs.getString("DESCRIPCION"));
				item.setNombreAccion(rs.getString("ACCION"));
				item.setNombreOperacion(rs.getString("OPERACION"));
				return item;
			}

		});
	}

	@Override
	public List<OperacionPrograma> getOperacionProgramaPorRol(
			) {
		return null;
	}

	@Override
	public void insertarOperacionPrograma(OperacionPrograma operacionPrograma) {
		// Only action and operation are supplied; CODIGO and DESCRIPCION get no value from this
		// insert.
		String sql="insert into OPERACION_PROGRAMA(ACCION,OPERACION) values(?,?)";
		Object[] parametros = new Object[] { operacionPrograma.getNombreAccion(),
										     operacionPrograma.getNombreOperacion()};
		
		jdbcTemplate.update(sql, parametros);
		
	}

	@Override
	public Boolean isOperacionProgramaPorRol(long codigoRol,
			OperacionPrograma operacionPrograma) {
		try{
			//Obtengo el Objeto OperacionPrograma
			//para poder luego poder acceder al campo CODIGO
			OperacionPrograma encontrado=this.getOperacionProgramaPorCriterio(operacionPrograma);
			
			//Busco en la tabla PERFILES_OPERACIONES si existe relacion
			//entre el rol pasado por parametro y la operacion
			String sql="select count(1) FROM PERFILES_OPERACIONES WHERE CODIGO_PERFIL = ? and CODIGO_OPERACION = ?";
			// count(1) gives the number of link rows. For example, 2 rows for profile 5 and
			// operation 12 return TRUE, and 0 rows return FALSE.
			int numero=jdbcTemplate.queryForInt(sql, new Object[]{codigoRol,encontrado.getCodigo()});
			
			if(numero==0) return Boolean.FALSE;
			else return Boolean.TRUE;
		}catch(EmptyResultDataAccessException e){
			// An operation that doesn't exist counts as no link, so the result is FALSE. A lookup
			// that matches several operations is not caught here and propagates.
			return Boolean.FALSE;
		}
	}

}
