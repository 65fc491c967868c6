package es.vallenex.diputacion.add.util;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class AddJdbcUtils {

	private static Logger LOGGER = Logger.getLogger(AddJdbcUtils.class);

	/**
	 * Método que recibe un objeto y a través de reflection invoca todos los
	 * métodos getter que aparecen en la lista. Con los valores obtenidos
	 * construye una query de criterios tipo where nombreColumna = valorColumna
	 * 
	 * @param objeto
	 *            Objeto al cual se le van a realizar las consultas
	 * @param listaParametros
	 *            Mapa con el nombre del metodo y nombre de la columna
	 * @return String
	 */
	public static String obtieneCriterios(Object objeto,
			Map<String, String> listaParametros) {
		String criterios = "";
		List<String> listaCriterios = new ArrayList<String>();
		for (Map.Entry<String, String> entry : listaParametros.entrySet()) {
			String nombreMetodo = entry.getKey();
			String nombreColumna = entry.getValue();
			Method metodo;
			try {
				metodo = objeto.getClass().getMethod(nombreMetodo);
				try {
					Object valor = metodo.invoke(objeto);
					if (valor != null) {
						String criterio = obtieneValorCriterio(nombreColumna,
								valor);
						if (!criterio.trim().equals("")) {
							listaCriterios.add(criterio);
						}
					}
				} catch (Exception e) {
					LOGGER.error("Se ha producido un error al invocar "
							+ nombreMetodo, e);
				}
			} catch (NoSuchMethodException e) {
				LOGGER.error("No se ha encontrado el metodo " + nombreMetodo, e);
			}
		}
		Iterator<String> iteradorCriterios = listaCriterios.iterator();
		int contador = 0;
		while (iteradorCriterios.hasNext()) {
			String criterio = iteradorCriterios.next();
			if (contador == 0) {
				criterios += " WHERE " + criterio;
			} else {
				criterios += " AND " + criterio;
			}
			contador++;
		}
		return criterios;
	}

	/**
	 * Método que recibe el nombre de la columna y su valor de la forma
	 * nombreColumna = valorColumna pero tiene en cuenta si el objeto es un
	 * String o no y en el caso de que sea arma la query adecuandamente.
	 * 
	 * @param clave
	 *            Nombre de la columna
	 * @param valor
	 *            Valor de la columna
	 * @return String
	 */
	private static String obtieneValorCriterio(String clave, Object valor) {
		if (valor instanceof String) {
			if (!((String) valor).trim().equals("")) {
				if (((String) valor).contains("*")) {
					return clave + " like '" + ((String) valor).replaceAll("\\*", "%").replace("'", "''") + "'";
				} else {
					return clave + " = '" + ((String) valor).replace("'", "''") + "'";
				}
			}
			return "";
		} else if (valor instanceof Date) {
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			return clave + " >= '" + sdf.format(valor)
					+ " 00:00:00' AND " + clave + " <= '"
					+ sdf.format(valor) + " 23:59:59'";
		} else if (valor instanceof Boolean){
			return ((Boolean)valor)?clave + " = 1":clave + " = 0";
		} else {
			return clave + " = " + String.valueOf(valor);
		}
	}

	/**
	 * Método que recibe un objeto y a través de reflection invoca todos los
	 * métodos getter que aparecen en la lista. Con los valores obtenidos
	 * construye una query de criterios tipo where nombreColumna condicion
	 * valorColumna
	 * 
	 * @param objeto
	 *            Objeto al cual se le van a realizar las consultas
	 * @param listaParametros
	 *            Mapa con el nombre del metodo y nombre de la columna
	 * @param gruposOr
	 *            Grupos cuyos criterios se unen con OR, cada uno como un solo criterio
	 * @return String
	 */
	public static String obtieneCriteriosConCondicion(Object objeto,
			Map<String, Map<String, TipoCondicion>> listaParametros,
			Map<String, Map<String, TipoCondicion>>... gruposOr) {
		String criterios = "";
		List<String> listaCriterios = new ArrayList<String>();
		for (Map.Entry<String, Map<String, TipoCondicion>> entry : listaParametros
				.entrySet()) {
			String nombreMetodo = entry.getKey();
			Map<String, TipoCondicion> columnaYCondicion = entry.getValue();
			Method metodo;
			try {
				metodo = objeto.getClass().getMethod(nombreMetodo);
				try {
					Object valor = metodo.invoke(objeto);
					if (valor != null) {
						String criterio = obtieneValorCriterioConCondicion(
								columnaYCondicion, valor);
						if (!criterio.trim().equals("")) {
							listaCriterios.add(criterio);
						}
					}
				} catch (Exception e) {
					LOGGER.error("Se ha producido un error al invocar "
							+ nombreMetodo, e);
				}
			} catch (NoSuchMethodException e) {
				LOGGER.error("No se ha encontrado el metodo " + nombreMetodo, e);
			}
		}
		for (Map<String, Map<String, TipoCondicion>> grupo : gruposOr) {
			String criteriosGrupo = obtieneCriteriosConCondicionContinuarOr(objeto, grupo);
			if (!criteriosGrupo.equals("")) {
				listaCriterios.add(criteriosGrupo.substring(" AND ".length()));
			}
		}
		Iterator<String> iteradorCriterios = listaCriterios.iterator();
		int contador = 0;
		while (iteradorCriterios.hasNext()) {
			String criterio = iteradorCriterios.next();
			if (contador == 0) {
				criterios += " WHERE " + criterio;
			} else {
				criterios += " AND " + criterio;
			}
			contador++;
		}
		return criterios;
	}

	/**
	 * Method obtieneCriteriosConCondicionOr.
	 * 
	 * @param objeto
	 *            Object
	 * @param listaParametros
	 *            Map<String,Map<String,TipoCondicion>>
	 * @return String
	 */
	public static String obtieneCriteriosConCondicionOr(Object objeto,
			Map<String, Map<String, TipoCondicion>> listaParametros) {
		String criterios = "";
		List<String> listaCriterios = new ArrayList<String>();
		for (Map.Entry<String, Map<String, TipoCondicion>> entry : listaParametros
				.entrySet()) {
			String nombreMetodo = entry.getKey();
			Map<String, TipoCondicion> columnaYCondicion = entry.getValue();
			Method metodo;
			try {
				metodo = objeto.getClass().getMethod(nombreMetodo);
				try {
					Object valor = metodo.invoke(objeto);
					if (valor != null) {
						String criterio = obtieneValorCriterioConCondicion(
								columnaYCondicion, valor);
						if (!criterio.trim().equals("")) {
							listaCriterios.add(criterio);
						}
					}
				} catch (Exception e) {
					LOGGER.error("Se ha producido un error al invocar "
							+ nombreMetodo, e);
				}
			} catch (NoSuchMethodException e) {
				LOGGER.error("No se ha encontrado el metodo " + nombreMetodo, e);
			}
		}
		Iterator<String> iteradorCriterios = listaCriterios.iterator();
		int contador = 0;
		while (iteradorCriterios.hasNext()) {
			String criterio = iteradorCriterios.next();
			if (contador == 0) {
				criterios += " WHERE " + criterio;
			} else {
				criterios += " OR " + criterio;
			}
			contador++;
		}
		return criterios;
	}

	/**
	 * Método que recibe el nombre de la columna con su condición y el valor,
	 * y arma el criterio nombreColumna condicion valorColumna teniendo en
	 * cuenta el tipo del valor.
	 * 
	 * @param datos
	 *            Nombre de la columna y condición a aplicar
	 * @param valor
	 *            Valor de la columna
	 * @return String
	 */
	private static String obtieneValorCriterioConCondicion(
			Map<String, TipoCondicion> datos, Object valor) {
		Iterator iteradorDatos = datos.entrySet().iterator();
		if (iteradorDatos.hasNext()) {
			Map.Entry<String, TipoCondicion> entry = (Map.Entry<String, TipoCondicion>) iteradorDatos
					.next();

			if (valor instanceof String[]) {
				if (entry.getValue() == TipoCondicion.In) {
					return entry.getKey() + " "
							+ entry.getValue().getOperador() + " "
							+ construirCondicionIn(valor);
				} else {
					return "";
				}
			}
			
			if (valor instanceof String) {
				if (!((String) valor).trim().equals("")) {
					if (entry.getValue() == TipoCondicion.IgualParecido) {
						if (((String) valor).contains("*")) {
							return entry.getKey() + " like '"
									+ ((String) valor).replaceAll("\\*", "%").replace("'", "''") + "'";
						} else {
							return entry.getKey() + " = '" + ((String) valor).replace("'", "''")
									+ "'";
						}
					} else {
						return entry.getKey() + " "
								+ entry.getValue().getOperador() + " '"
								+ ((String) valor).replace("'", "''") + "'";
					}
				}
				return "";
			} else if (valor instanceof Date) {
				
				java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				
				return " (CONVERT(varchar, "
						+ entry.getKey()
						+ ", 120)) "
						+ entry.getValue().getOperador()
						+ " '"
						+ sdf.format(valor) + "'";
				
			} else if (valor instanceof Boolean){
				return ((Boolean)valor)?entry.getKey() + " " + entry.getValue().getOperador() + " 1":entry.getKey() + " " + entry.getValue().getOperador() + " 0";
			} else {
				return entry.getKey() + entry.getValue().getOperador()
						+ String.valueOf(valor);
			}
		}
		return "";
	}

	/**
	 * Method construirCondicionIn.
	 * 
	 * @param valor
	 *            Object
	 * @return String
	 */
	private static String construirCondicionIn(Object valor) {
		String valorDevolver = "";
		String[] datosArray = (String[]) valor;
		// An empty list gives IN (NULL), which no row matches, so the SQL stays valid.
		if (datosArray.length == 0) {
			return "(NULL)";
		}
		for (int indice = 1; indice <= datosArray.length; indice++) {
			if (indice == 1) {
				valorDevolver += "(";
			}
			if (indice != 1) {
				valorDevolver += ",";
			}
			valorDevolver += "'"
					+ String.valueOf(datosArray[indice - 1]).replace("'", "''")
					+ "'";
			if (indice == datosArray.length) {
				valorDevolver += ")";
			}
		}
		return valorDevolver;
	}

	/**
	 * 
	 * Metodo que recibe un objeto y a traves de reflection invoca todos los
	 * metodos getter que aparecen en la lista. Con los valores obtenidos
	 * construye una query de criterios tipo or tipo where nombreColumna =
	 * valorColumna
	 * 
	 * @param objeto
	 *            Objeto al cual se le van a realizar las consultas
	 * @param listaParametros
	 *            Mapa con el nombre del metodo y nombre de la columna
	 * @return String
	 */
	public static String obtieneCriteriosOr(Object objeto,
			Map<String, String> listaParametros) {
		String criterios = "";
		List<String> listaCriterios = new ArrayList<String>();
		for (Map.Entry<String, String> entry : listaParametros.entrySet()) {
			String nombreMetodo = entry.getKey();
			String nombreColumna = entry.getValue();
			Method metodo;
			try {
				metodo = objeto.getClass().getMethod(nombreMetodo);
				try {
					Object valor = metodo.invoke(objeto);
					if (valor != null) {
						String criterio = obtieneValorCriterio(nombreColumna,
								valor);
						if (!criterio.trim().equals("")) {
							listaCriterios.add(criterio);
						}
					}
				} catch (Exception e) {
					LOGGER.error("Se ha producido un error al invocar "
							+ nombreMetodo, e);
				}
			} catch (NoSuchMethodException e) {
				LOGGER.error("No se ha encontrado el metodo " + nombreMetodo, e);
			}
		}
		Iterator<String> iteradorCriterios = listaCriterios.iterator();
		int contador = 0;
		while (iteradorCriterios.hasNext()) {
			String criterio = iteradorCriterios.next();
			if (contador == 0) {
				criterios += " WHERE " + criterio;
			} else {
				criterios += " OR " + criterio;
			}
			contador++;
		}
		return criterios;
	}

	/**
	 * Method obtieneCriteriosConCondicionContinuarOr.
	 * 
	 * @param objeto
	 *            Object
	 * @param listaParametros
	 *            Map<String,Map<String,TipoCondicion>>
	 * @return String
	 */
	public static String obtieneCriteriosConCondicionContinuarOr(Object objeto,
			Map<String, Map<String, TipoCondicion>> listaParametros) {
		String criterios = "";
		List<String> listaCriterios = new ArrayList<String>();
		for (Map.Entry<String, Map<String, TipoCondicion>> entry : listaParametros
				.entrySet()) {
			String nombreMetodo = entry.getKey();
			Map<String, TipoCondicion> columnaYCondicion = entry.getValue();
			Method metodo;
			try {
				metodo = objeto.getClass().getMethod(nombreMetodo);
				try {
					Object valor = metodo.invoke(objeto);
					if (valor != null) {
						String criterio = obtieneValorCriterioConCondicion(
								columnaYCondicion, valor);
						if (!criterio.trim().equals("")) {
							listaCriterios.add(criterio);
						}
					}
				} catch (Exception e) {
					LOGGER.error("Se ha producido un error al invocar "
							+ nombreMetodo, e);
				}
			} catch (NoSuchMethodException e) {
				LOGGER.error("No se ha encontrado el metodo " + nombreMetodo, e);
			}
		}
		Iterator<String> iteradorCriterios = listaCriterios.iterator();
		int contador = 0;
		while (iteradorCriterios.hasNext()) {
			String criterio = iteradorCriterios.next();
			if (contador == 0) {
				criterios += " AND (" + criterio;
			} else {
				criterios += " OR " + criterio;
			}
			contador++;
		}
		return contador == 0 ? criterios : criterios + ")";
	}
}
