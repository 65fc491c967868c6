package es.vallenex.cronos.add.abstraccion.jdbc;

import es.vallenex.cronos.add.abstraccion.model.Documento;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcCall;
import org.springframework.jdbc.core.support.AbstractLobCreatingPreparedStatementCallback;
import org.springframework.jdbc.support.lob.DefaultLobHandler;
import org.springframework.jdbc.support.lob.LobCreator;

/**
 * Implementación de la interface que define los métodos de la capa DAO necesarios para acceder a la funcionalidad 
 * de JDBC en la abtracción del proyecto ADD
 * 
 */
public class DiputacionJdbcDaoImpl implements DiputacionJdbcDao{

	private JdbcTemplate jdbcTemplate;
	
	/**
	 * Establece el data source que se usa para buscar la conexión a la base de datos
	 * Creará el JdbcTemplate usado durante todas las operaciones en la base de datos
	 * @param dataSource
	 */
	public void setDataSource(DataSource dataSource)
	{
		// Every DAO method uses this template, so setDataSource must run before any call; until
		// then jdbcTemplate is null.
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}
	
	/**
	 * Ejecuta el procedimiento almacenado usando SimpleJdbcCall para obtener los metadatos necesarios
	 * Los valores devueltos por el procedimiento almacenado serán incluidos en un Map de Strings con keys
	 * correspondientes con cada parámetro de salida
	 * @param nombreProcedimiento
	 * @param listaParametros
	 */
	public Map<String, Object> ejecutaProcedimiento(String nombreProcedimiento, Map<String, Object> listaParametros)
	{
		// A new call object per invocation reads the procedure metadata from the database each
		// time; the map keys must match the procedure's parameter names.
		SimpleJdbcCall simpleJdbcCall = new SimpleJdbcCall(this.jdbcTemplate);
		simpleJdbcCall.setProcedureName(nombreProcedimiento);
		return simpleJdbcCall.execute(listaParametros);
	}

	/**
	 * Inserta nuevo documento en base de datos con un campo de tipo BLOB y otro texto.
	 * @param documento
	 */
	@Override
	public void insertarDocumento(final Documento documento) {
		
		// getContenido() must not be null; the same array feeds the stream and supplies its length
		// below, so both stay consistent.
		final InputStream blobIs = new ByteArrayInputStream(documento.getContenido());
		String query = "INSERT INTO DOCUMENTOS (TITULO_DOC, DESCRIPCION_DOC, CONTENIDO_DOC, CODIGO_ENTIDAD) VALUES (?,?,?,?)";
		DefaultLobHandler lobhandler = new DefaultLobHandler();
		 
		// Parameters are bound in the order of the column list: 1 title, 2 description, 3 BLOB, 4
		// entity code.
		jdbcTemplate.execute(query, new AbstractLobCreatingPreparedStatementCallback(lobhandler) {
			
			@Override
			protected void setValues(PreparedStatement ps, LobCreator lobCreator) throws SQLException {
				ps.setString(1, documento.getTitulo());
				ps.setString(2, documento.getDescripcion());
				lobCreator.setBlobAsBinaryStream(ps, 3, blobIs, documento.getContenido().length);
				ps.setLong(4, documento.getCodigoEntidad());
			}
		});
	}
}
