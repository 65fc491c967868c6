package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.Subtipologia;

import java.util.List;

/**
 * Acceso a datos de la entidad <b>Subtipología</b>.
 */
public interface SubtipologiaDao {

	/**
	 * Consultar subtipología respecto de un código de trámite.
	 * @param codigoTramite
	 * @return
	 */
	public Subtipologia consultaSubtipologiaPorTramite(String codigoTramite);

	/**
	 * Buscar subtipologia por tipología gestionable.
	 * @param tipologiaGestionable
	 * @return
	 */
	public List<Subtipologia> selectSubtipologiaPorTipologiaGestionable(String tipologiaGestionable);

	/**
	 * Buscar subtipología respecto de una tipología.
	 * @param codTipologia
	 * @return
	 */
	public List<Subtipologia> getSubtipologiaByCodTipologia(String codTipologia);
	
}
