package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.Tag;

import java.util.List;

/**
 * Acceso a datos de la entidad <b>Tag</b>.
 */
public interface TagDao {

	/**
	 * Selecionar TAG de DUDEL 
	 * 
	 * @param cod
	 * @return
	 */
	public List<Tag> selectTagDao(Long cod);
	
	/**
	 * Insertar TAG de DUDEL 
	 * 
	 * @param tag
	 * @return
	 */
	public Tag insertTag(Tag tag);
	
	/**
	 * Recuperar el conjunto de TAG preparados en la identidad
	 * @param codigoEns
	 * @param codigoIda
	 * @param codigoDocumento
	 * @return tag
	 */
	public List<Tag> selectTagByIda(Long codigoEns, Long codigoIda, Long codigoDocumento);
	
}
