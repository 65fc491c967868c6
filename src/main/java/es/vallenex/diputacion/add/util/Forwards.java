package es.vallenex.diputacion.add.util;

/**
 *
 * Enumerado de identificadores de Forwards para capa WEB.
 *
 *
 */
public enum Forwards {

	/** Forward de pantalla de operación valida*/
	Valido {
		public String getDescripcion() {
			return "valido";
		}
	},
	/** Forward de pantalla de error*/
	Error {
		public String getDescripcion() {
			return "error";
		}
	},
	/** Forward de pantalla de error JDBC*/
	ErrorJDBC {
		public String getDescripcion() {
			return "errorJDBC";
		}
	};

	/**
	 * Each constant returns the forward identifier the web layer resolves, so changing a string
	 * changes the target screen.
	 */
	public abstract String getDescripcion();

}
