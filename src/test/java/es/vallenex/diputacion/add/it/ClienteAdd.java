package es.vallenex.diputacion.add.it;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

/**
 * Cliente HTTP de las pruebas de integración: habla con la aplicación que arranca
 * jetty-maven-plugin en http://localhost:8080/add, guardando la cookie de sesión, y lee la
 * base de datos con la misma configuración JDBC que la aplicación.
 */
public class ClienteAdd {

	public static final String BASE = System.getProperty("add.url", "http://localhost:8080/add/");

	private String cookie;
	public int estado;
	public String tipo;

	/** Abre la página de acceso y entra como el usuario de ejemplo 1 / 1. */
	public static ClienteAdd logeado() throws Exception {
		ClienteAdd cliente = new ClienteAdd();
		cliente.get("index.do");
		cliente.post("login.do", "codUsuario", "1", "password", "1", "codEntidad", "1");
		return cliente;
	}

	public String get(String ruta) throws Exception {
		return enviar(ruta, null);
	}

	/** POST con pares nombre, valor (un nombre puede repetirse). */
	public String post(String ruta, String... pares) throws Exception {
		StringBuilder cuerpo = new StringBuilder();
		for (int i = 0; i < pares.length; i += 2) {
			cuerpo.append(i == 0 ? "" : "&").append(pares[i]).append('=').append(URLEncoder.encode(pares[i + 1], "UTF-8"));
		}
		return enviar(ruta, cuerpo.toString());
	}

	private String enviar(String ruta, String cuerpo) throws Exception {
		HttpURLConnection con = (HttpURLConnection) new URL(BASE + ruta).openConnection();
		con.setInstanceFollowRedirects(false);
		if (cookie != null) {
			con.setRequestProperty("Cookie", cookie);
		}
		if (cuerpo != null) {
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = con.getOutputStream();
			out.write(cuerpo.getBytes("UTF-8"));
			out.close();
		}
		estado = con.getResponseCode();
		tipo = con.getContentType();
		String nuevaCookie = con.getHeaderField("Set-Cookie");
		if (nuevaCookie != null) {
			cookie = nuevaCookie.split(";")[0];
		}
		InputStream in = estado < 400 ? con.getInputStream() : con.getErrorStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; in != null && (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		return bytes.toString("UTF-8");
	}

	/** Primera columna de la primera fila, como texto; null si no hay filas. */
	public static String consulta(String sql, Object... parametros) throws Exception {
		Properties jdbc = new Properties();
		jdbc.load(ClienteAdd.class.getResourceAsStream("/jdbc.properties"));
		Connection con = DriverManager.getConnection(jdbc.getProperty("jdbc.url"), jdbc.getProperty("jdbc.username"),
				jdbc.getProperty("jdbc.password"));
		try {
			PreparedStatement ps = con.prepareStatement(sql);
			for (int i = 0; i < parametros.length; i++) {
				ps.setObject(i + 1, parametros[i]);
			}
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		} finally {
			con.close();
		}
	}
}
