package es.vallenex.cronos.add.abstraccion.jdbc;

import es.vallenex.cronos.add.abstraccion.model.Documento;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.simple.ParameterizedRowMapper;
import org.springframework.jdbc.support.lob.DefaultLobHandler;

/**
 * Conjunto de clases auxiliares correspondientes a los row mappers 
 * utilizados en las consultas JDBC.
 * 
 *
 */
public class DiputacionJdbcMapper {

	/**
	 * Row mapper para convertir las filas con Documento en objetos Documento
	 */
	public static final class DocumentoMapper implements ParameterizedRowMapper<Documento>{

		private final DefaultLobHandler lobhandler = new DefaultLobHandler();
		
		/**
		 * Package-private, so only code in this package can create the mapper.
		 */
		DocumentoMapper(){
		}
		
		/**
		 * Map row de Documento
		 */
		public Documento mapRow(ResultSet rs, int rowNum) throws SQLException {
			Documento documento = new Documento();
			// rs.getLong returns 0 for SQL NULL, so a missing code reads as 0, not null.
			documento.setCodigo(rs.getLong("CODIGO_DOC"));
			documento.setTitulo(rs.getString("TITULO_DOC"));
			documento.setDescripcion(rs.getString("DESCRIPCION_DOC"));
			// A NULL BLOB column yields null content.
			documento.setContenido(lobhandler.getBlobAsBytes(rs, "CONTENIDO_DOC"));
			documento.setCodigoEntidad(rs.getLong("CODIGO_ENTIDAD"));
			
			return documento;
		}
	}
}
