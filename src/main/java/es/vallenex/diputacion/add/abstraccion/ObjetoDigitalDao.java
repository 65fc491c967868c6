package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.ObjetoDigital;

import java.util.List;

/**
 * Acceso a datos de la entidad <b>Objeto Digital</b>.
 */
public interface ObjetoDigitalDao {

	/**
	 * Consultar objetos digitales respecto al código de un documento.
	 * @param codigoDocumento
	 * @return
	 */
	public List<ObjetoDigital> consultarObjetosDigitalesPorCodigoDocumento(String codigoDocumento);

}
