/*
 * Turns lists of Tramite, Documento, Expediente and Asentamiento records into semicolon-separated
 * text, one row per record, returned as a byte array. Each row-building method names the getters
 * to read in a fixed column order and passes each name to isVacio. isVacio invokes the getter by
 * reflection, turns null or a failed call into an empty field, and quotes text holding separators,
 * quotes or line breaks. The rows carry no header, so a reader must know each method's column
 * order. A separate instance method copies a whole file into memory.
 */
package es.vallenex.diputacion.add.util;

import es.vallenex.diputacion.add.modelo.Asentamiento;
import es.vallenex.diputacion.add.modelo.Documento;
import es.vallenex.diputacion.add.modelo.Expediente;
import es.vallenex.diputacion.add.modelo.Tramite;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Everything here is static except convertirFileaByte, which is not declared static and so needs
 * an instance.
 */
public class CSVAddUtils {

	/**
	 * Writes one line per trámite with eighteen columns. Every column, the last included, is
	 * followed by a semicolon, so each row ends in ";\n". An empty list returns an empty array.
	 */
	public static byte[] obtenerCSVTramite(List<Tramite> tramites) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		for (Tramite tramite : tramites) {
			try {
				// Columns read through a String cast need a getter that returns String or null.
				// Any other type throws ClassCastException, which the IOException catch does not
				// handle, so it leaves the method. getBytes uses the platform default charset.
				bos.write(((String) isVacio("getCodigoTramite",tramite)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getNombreTramite",tramite)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getDescTramite",tramite)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getCodSubtipologia",tramite)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getTema",tramite)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getFamilia",tramite)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getSubfamilia",tramite)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getArea",tramite)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getAdministracionComponente",tramite)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getNivelProteccion",tramite)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getPublicidad",tramite)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getEvalSeleccionEliminacion",tramite)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getCodEntidad",tramite)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getCodUOrganizativaDestino",tramite)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getClasificacionArchivo",tramite)).getBytes());
				bos.write(";".getBytes());
				// Date columns are written with toString rather than a cast, so any value type
				// works. Null becomes an empty field, and a date appears in its toString form
				// rather than a fixed pattern.
				bos.write(isVacio("getFechaBaja",tramite).toString().getBytes());
				bos.write(";".getBytes());
				bos.write(isVacio("getFechaRegistro",tramite).toString().getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getEliminado",tramite)).getBytes());
				bos.write(";".getBytes());
				// The newline closes the row. The IOException catch wraps a whole row, so a
				// failure part way would leave that row partly written.
				bos.write("\n".getBytes());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Flushing and closing a ByteArrayOutputStream have no effect on its contents, so
		// toByteArray still returns every byte written.
		try {
			bos.flush();
			bos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bos.toByteArray();
	}

	/**
	 * Uses the same scheme for documentos, with eleven columns. The two dates, caducidad and
	 * documento, go through toString.
	 */
	public static byte[] obtenerCSVDocumento(List<Documento> documentos) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		for (Documento documento : documentos) {
			try {
				bos.write(((String) isVacio("getCodDocumento",documento)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getCodExpediente",documento)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getSoporte",documento)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getNivelDescripcion",documento)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getTituloDocumento",documento)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getProductor",documento)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getUnidadProductora",documento)).getBytes());
				bos.write(";".getBytes());
				bos.write(isVacio("getFechaCaducidad",documento).toString().getBytes());
				bos.write(";".getBytes());
				bos.write(isVacio("getFechaDocumento",documento).toString().getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getCodInteresado",documento)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getCodAsentamiento",documento)).getBytes());
				bos.write(";".getBytes());
				bos.write("\n".getBytes());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		try {
			bos.flush();
			bos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bos.toByteArray();
	}

	/**
	 * Expediente rows have twenty-one columns. The registration and baja dates at positions four
	 * and five are written through toString; every other column must be String or null.
	 */
	public static byte[] obtenerCSVExpediente(List<Expediente> expedientes) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		for (Expediente expediente : expedientes) {
			try {
				bos.write(((String) isVacio("getCodExpediente",expediente)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getCodUorganizativa",expediente)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getCodTransitoExp",expediente)).getBytes());
				bos.write(";".getBytes());
				bos.write(isVacio("getFechaRegistroExp",expediente).toString().getBytes());
				bos.write(";".getBytes());
				bos.write(isVacio("getFechaBajaExp",expediente).toString().getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getCodEstado",expediente)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getCodCategoria",expediente)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getCodSubcategoria",expediente)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getTipoExpediente",expediente)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getNivelDescripcion",expediente)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getTituloExpediente",expediente)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getPoliticaEvaluacion",expediente)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getDescripcion",expediente)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getObservaciones",expediente)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getPublicidad",expediente)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getCodTramite",expediente)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getCodUsuario",expediente)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getNivelProtecDatos",expediente)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getEstadoTramitacion",expediente)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getCodInteresado",expediente)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getCodRepresentante",expediente)).getBytes());
				bos.write(";".getBytes());
				bos.write("\n".getBytes());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		try {
			bos.flush();
			bos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bos.toByteArray();
	}

	/**
	 * Asentamiento rows have eighteen columns, and the five dates from position three to seven go
	 * through toString. getUrgente and getFaltaDocEscaner are cast, so they too must return String
	 * or null.
	 */
	public static byte[] obtenerCSVAsentamientos(List<Asentamiento> asentamientos) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		for (Asentamiento asentamiento : asentamientos) {
			try {
				bos.write(((String) isVacio("getCodAsentamiento",asentamiento)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getAsunto",asentamiento)).getBytes());
				bos.write(";".getBytes());
				bos.write(isVacio("getFechaRegistro",asentamiento).toString().getBytes());
				bos.write(";".getBytes());
				bos.write(isVacio("getFechaDocumento",asentamiento).toString().getBytes());
				bos.write(";".getBytes());
				bos.write(isVacio("getFechaPresentacion",asentamiento).toString().getBytes());
				bos.write(";".getBytes());
				bos.write(isVacio("getFechaAceptacion",asentamiento).toString().getBytes());
				bos.write(";".getBytes());
				bos.write(isVacio("getFechaRechazo",asentamiento).toString().getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getTipoAsentamiento",asentamiento)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getViaPresentacion",asentamiento)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getSoporteFisico",asentamiento)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getUrgente",asentamiento)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getFaltaDocEscaner",asentamiento)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getObservaciones",asentamiento)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getCodUOrganizativa",asentamiento)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getCodEstado",asentamiento)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getCodExpediente",asentamiento)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getCodInteresado",asentamiento)).getBytes());
				bos.write(";".getBytes());
				bos.write(((String) isVacio("getMotivoRechazo",asentamiento)).getBytes());
				bos.write(";".getBytes());
				bos.write("\n".getBytes());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		try {
			bos.flush();
			bos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bos.toByteArray();
	}

	/**
	 * Reads the file in 1024-byte chunks into memory and returns all its bytes. If opening or
	 * reading throws, the stack trace is printed and null is returned instead of a partial array.
	 */
	public byte[] convertirFileaByte(File archivo) {

		FileInputStream entrada = null;
		ByteArrayOutputStream salida = null;
		byte[] buffer = new byte[1024];
		byte[] datos = null;
		try {
			entrada = new FileInputStream(archivo);
			salida = new ByteArrayOutputStream();
			int numeroBytes = 0;
			// read returns -1 only at end of file and may fill fewer than 1024 bytes, so only
			// numeroBytes bytes of each chunk are copied.
			while ((numeroBytes = entrada.read(buffer)) != -1) {
				salida.write(buffer, 0, numeroBytes);
			}
			// Taken only after the loop ends, so datos stays null unless the whole file was read.
			datos = salida.toByteArray();

			entrada.close();
			salida.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datos;
	}

	/**
	 * Calls the public no-argument method named metodo on objeto and returns its value ready for a
	 * CSV column. Null becomes an empty string, text that needs quoting is wrapped, and other
	 * values are returned unchanged. Example: a;b"c becomes "a;b""c".
	 */
	public static Object isVacio(String metodo, Object objeto) {
		try {
			// A null parameter-type array selects the method with no parameters, and inherited
			// public methods are found as well.
			Method method = objeto.getClass().getMethod(metodo,
					(Class[]) null);
			Object valor = method.invoke(objeto);
			if (valor == null) {
				return "";
			} else if (valor instanceof String && ((String) valor).matches("(?s).*[;\"\r\n].*")) {
				// A text with a separator, a quote or a line break is quoted, its quotes doubled.
				return "\"" + ((String) valor).replace("\"", "\"\"") + "\"";
			} else {
				return valor;
			}
		} catch (Exception e) {
			// Any failure, such as an unknown method name, a null objeto or an exception thrown by
			// the getter, prints a fixed message and yields an empty field. The caller still
			// writes the separator, so the row keeps its column count.
			System.out.println("Se ha producido un error");
			return "";
		}
	}
}
