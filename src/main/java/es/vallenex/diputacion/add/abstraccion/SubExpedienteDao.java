package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.SubExpediente;

/**
 * Acceso a datos de la entidad <b>SubExpediente</b>.
 */
public interface SubExpedienteDao {

	/**
	 * Insertar un objeto subexpediente.
	 * @param subExpediente
	 */
	public SubExpediente insertSubExpediente(SubExpediente subExpediente);

	/**
	 * Buscar un subexpediente respecto del código de un subexpediente.
	 * @param codSubExpediente
	 * @return
	 */
	public SubExpediente buscarSubExpedientePorCodSubExpediente(String codSubExpediente);

}
