package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.DocumentoEdibam;
import es.vallenex.diputacion.add.modelo.Ida;

import java.util.List;
import java.util.Map;

/**
 * Acceso a datos de la entidad <b>DocumentoEdibam</b>.
 */
public interface DocEdibamDao {

	/**
	 * Contar el número de documentos edibam respecto de un título.
	 * @param titulo
	 * @return
	 */
	public int selectCountDocumentoEdibamPorTitulo(String titulo);

	/**
	 * Contar el número de documentos edibam respecto de un código de ENS.
	 * @param codigoEns
	 * @return
	 */
	public int selectCountDocumentosPorEns(Long codigoEns);

	/**
	 * Consultar un documento edibam respecto de su código de ENS, su código y código de ida.
	 * @param codigoEns
	 * @param codigoDocumento
	 * @param codigoIda
	 * @return
	 */
	public DocumentoEdibam selectDocumentoEdibam(Long codigoEns, Long codigoDocumento, Long codigoIda);

	/**
	 * Insertar en base de datos un objeto DocumentoEdibam.
	 * @param doc
	 * @return
	 */
	public DocumentoEdibam insertDocumentoEdibamImpl(DocumentoEdibam doc);

	/**
	 * Eliminar documento edibam respecto de su código, código de ida y código de ENS.
	 * @param codigoEns
	 * @param codigoIda
	 * @param codigoDocumento
	 * @return
	 */
	int deleteDocumentoEdibam(Long codigoEns, Long codigoIda, Long codigoDocumento);

	/**
	 * Actualizar documento edibam.
	 * @param documento
	 */
	public void updateDocumentoEdibam(DocumentoEdibam documento);

	/**
	 * Consultar idas respecto de unos códigos de ida, código de ENS y criterios.
	 * @param codigosIda
	 * @param codigoEns
	 * @param criterios
	 * @return
	 */
	public List<Ida> selectIda(List<Long> codigosIda, Long codigoEns, Map<String, String> criterios);

	/**
	 * Consultar idas Búsqueda avanzada de idas.
	 * Permite crear multiples criterios de ida además de un criterio general.
	 * @param titulo
	 * @param descripcion
	 * @param criteriosIda
	 * @param criteriosDudel
	 * @return
	 */
	public List<Ida> selectIdaPorMultiplesBusquedas(String titulo, String descripcion,
			Map<String, String> criteriosIda, Map<String, String> criteriosDudel);

}
