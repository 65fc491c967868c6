/*
 * Loads the digital objects (stored files) attached to a document from ADD_OBJETODIGITAL through
 * an injected JdbcTemplate, turning each row into an ObjetoDigital with the inner row mapper. The
 * template must be set through setJdbcTemplate before the query runs.
 */
package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.ObjetoDigitalDao;
import es.vallenex.diputacion.add.modelo.ObjetoDigital;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class ObjetoDigitalDaoImpl implements ObjetoDigitalDao {

	
	private JdbcTemplate jdbcTemplate;
		
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}
	
	/**
	 * Maps one row column by column. Numeric columns are read with getInt, so a SQL NULL width,
	 * height, pixel count, bit depth or frame count becomes 0 and cannot be told apart from a
	 * stored zero.
	 */
	@SuppressWarnings({ "rawtypes" })
	private class RowMapperObjetoDigital implements RowMapper {

		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			ObjetoDigital objetoDigital = new ObjetoDigital();
			objetoDigital.setCodObjetoDigital(rs.getString("STR_CODOBJETODIGITAL"));
			objetoDigital.setNumOrdenArchivo(rs.getInt("INT_NUMORDENARCHIVO"));
			objetoDigital.setCodDocumento(rs.getString("STR_CODDOCUMENTO"));
			objetoDigital.setNaturaleza(rs.getString("STR_NATURALEZA"));
			objetoDigital.setNombreFichero(rs.getString("STR_NOMBREFICHERO"));
			objetoDigital.setRutaFichero(rs.getString("STR_RUTAFICHERO"));
			objetoDigital.setSoftProductor(rs.getString("STR_SOFTPRODUCTOR"));
			objetoDigital.setVersionSoftProductor(rs.getString("STR_VERSIONSOFTPRODUCTOR"));
			objetoDigital.setVersionDocumento(rs.getString("STR_VERSIONDOCUMENTO"));
			// Both file dates are read with getDate, so they arrive as java.sql.Date values.
			objetoDigital.setFechaCreacionFichero(rs.getDate("FEC_FECHACREACIONFICHERO"));
			objetoDigital.setFechaModificacionFichero(rs.getDate("FEC_FECHAMODIFICACIONFICHERO"));
			objetoDigital.setFormatoFichero(rs.getString("STR_FORMATOFICHERO"));
			objetoDigital.setImagenAncho(rs.getInt("INT_IMAGENANCHO"));
			objetoDigital.setImagenAltura(rs.getInt("INT_IMAGENALTURA"));
			objetoDigital.setImagenPixelsHorizontal(rs.getInt("INT_IMAGENPIXELSHORIZONTAL"));
			objetoDigital.setImagenPixelsVertical(rs.getInt("INT_IMAGENPIXELSVERTICAL"));
			objetoDigital.setImagenProfundidadBits(rs.getInt("INT_IMAGENPROFUNDIDADBITS"));
			objetoDigital.setNumCuadros(rs.getInt("INT_NUMCUADROS"));
			objetoDigital.setSoftOcr(rs.getString("STR_SOFTOCR"));			
			// IND_PDFA is kept as the raw column string and is not converted to a boolean.
			objetoDigital.setPdfa(rs.getString("IND_PDFA"));
			
			
			return objetoDigital;
		}

	}


	
	
	@Override
	@SuppressWarnings({ "unchecked"})	
	public List<ObjetoDigital> consultarObjetosDigitalesPorCodigoDocumento(
			String codDocumento) {
		// One document code yields all its objects, or an empty list when there are none. No ORDER
		// BY is given, so callers that need the objects in INT_NUMORDENARCHIVO order must sort
		// them.
		return jdbcTemplate.query("SELECT * FROM ADD_OBJETODIGITAL WHERE STR_CODDOCUMENTO = ?",
								  new Object[]{codDocumento},
								  new RowMapperObjetoDigital());
	}
}
