/*
 * Inserts one Archivo as a new ADD_ARCHIVO row through the JdbcTemplate given to setPlantilla,
 * which must be set before insertArchivo is called.
 */
package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.ArchivoDao;
import es.vallenex.diputacion.add.modelo.Archivo;

import org.springframework.jdbc.core.JdbcTemplate;

public class ArchivoDaoImpl implements ArchivoDao {
	private JdbcTemplate plantilla;
	
	public void setPlantilla(JdbcTemplate plantilla) {
		this.plantilla = plantilla;
	}
	
	public void insertArchivo(Archivo archivo) {
		String sql = "insert into ADD_ARCHIVO(STR_CODARCHIVO,INT_NUMORDENARCHIVO,STR_TITULOARCHIVO,STR_DESCRIPCIONARCHIVO,STR_RUTAARCHIVO," +
				"FEC_FECHAALTAARCHIVO,FEC_FECHABAJAARCHIVO,STR_CODEXPEDIENTE,STR_CODDOCUMENTOPENDIENTE)" +
				" values(?,?,?,?,?,?,?,?,?)";
		// The nine values bind by position to the nine placeholders, so this order must match the
		// column list above, ending with the expediente and pending-document codes.
		Object[] parametros = new Object[] { archivo.getCodArchivo(),
				archivo.getNumeroDeArchivo(), archivo.getTituloArchivo(),
				archivo.getDescripcionArchivo(), archivo.getRutaArchivo(),
				archivo.getFechaAltaArchivo(), archivo.getFechaBajaArchivo(),
				archivo.getCodExpediente(), archivo.getCodDocumentoPendiente()};
		plantilla.update(sql, parametros);
	}
}
