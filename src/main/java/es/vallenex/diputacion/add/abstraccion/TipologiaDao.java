package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.Tipologia;

/**
 * Acceso a datos de la entidad <b>Tipología</b>.
 */
public interface TipologiaDao {

	/**
	 * Consultar tipología respecto de un código de subtipología.
	 * @param codigoSubtipologia
	 * @return
	 */
	public Tipologia consultaTipologiaPorSubtipologia(String codigoSubtipologia);

	/**
	 * Seleccionar tipología gestionable.
	 * @return
	 */
	public Tipologia selectTipologiaGestionable();
}
