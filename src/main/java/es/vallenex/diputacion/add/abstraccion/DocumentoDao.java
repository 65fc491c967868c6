package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.Documento;
import es.vallenex.diputacion.add.util.TipoCondicion;

import java.util.List;
import java.util.Map;

/**
 * Acceso a datos de la entidad <b>Documento</b>.
 */
public interface DocumentoDao {

	/**
	 * 
	 * Consultar documentos respecto de un criterios.
	 * Estos criterios se añaden en la consulta de forma 'AND' (luego <b>sí</b> se retornará una lista de elementos de esta Clase)
	 * @param td
	 * @param criterios
	 * @return
	 */
	public List<Documento> consultaDocumentosPorCriterios(Documento td, Map<String, Map<String, TipoCondicion>> criterios, Map<String, Map<String, TipoCondicion>>... gruposOr);
	
	/**
	 * 
	 * Consultar documentos respecto de un criterios.
	 * Estos criterios se añaden en la consulta de forma 'OR' (luego <b>sí</b> se retornará una lista de elementos de esta Clase)
	 * @param td
	 * @param criterios
	 * @return
	 */
	public List<Documento> consultaDocumentosPorCriteriosOr(Documento td, Map<String, Map<String, TipoCondicion>> criterios);

	/**
	 * 
	 * Consultar documento respecto de un código.
	 * @param codigo
	 * @return
	 */
	public Documento consultaDocumentoPorCodigo(String codigo);

	/**
	 * 
	 * Consultar documentos respecto del código de un expediente.
	 * @param codigo
	 * @return
	 */
	public List<Documento> consultaDocumentosPorCodigoExpediente(String codigo);

	/**
	 * Insertar un objeto documento.
	 * @param documento
	 * @return
	 */
	public int insertDocumento(Documento documento);

	/**
	 * Eliminar documento respecto de su código.
	 * @param codigo
	 */
	public void deleteDocumento(String codigo);

}
