package es.vallenex.diputacion.add.servicios.impl;

import es.vallenex.diputacion.add.abstraccion.DocumentoDao;
import es.vallenex.diputacion.add.excepcion.CronosValidacionException;
import es.vallenex.diputacion.add.modelo.Documento;
import es.vallenex.diputacion.add.modelo.resultado.DocumentoResultado;
import es.vallenex.diputacion.add.modelo.struts.DocumentoForm;
import es.vallenex.diputacion.add.servicios.DocumentoServicio;
import es.vallenex.diputacion.add.util.CSVAddUtils;
import es.vallenex.diputacion.add.util.TipoCondicion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * Unlike the assignment services, this class carries no transaction annotation of its own.
 */
public class DocumentoServicioImpl implements DocumentoServicio {

	private DocumentoDao documentoDAO;

	/**
	 * Obtiene el DocumentoDao
	 * 
	 * @return DocumentoDao
	 */
	public DocumentoDao getDocumentoDAO() {
		return documentoDAO;
	}

	/**
	 * Establece el valor de DocumentoDao
	 * 
	 * @param documentoDAO
	 *            DocumentoDao
	 */
	public void setDocumentoDAO(DocumentoDao documentoDAO) {
		this.documentoDAO = documentoDAO;
	}

	/**
	 * Builds the criteria map: each key is a getter name of the filter document, and its value
	 * maps a table column to the comparison operator. All criteria go to
	 * consultaDocumentosPorCriterios, and both date ranges include their bounds.
	 */
	public DocumentoResultado consultarDocumentos(DocumentoResultado resultado) {

		Map<String, Map<String, TipoCondicion>> listaMetodos = new HashMap<String, Map<String, TipoCondicion>>();
		
		// Conexión con la columna de código de expediente.
		Map<String, TipoCondicion> condicionCodigoExpediente = new HashMap<String, TipoCondicion>();
		condicionCodigoExpediente.put("ADD_DOCUMENTO.STR_CODEXPEDIENTE",
				TipoCondicion.Igual);
		listaMetodos.put("getCodExpediente", condicionCodigoExpediente);
		
		// Conexión con la columna de código de documento.
		Map<String, TipoCondicion> condicionCodigoDocumento = new HashMap<String, TipoCondicion>();
		condicionCodigoDocumento.put("ADD_DOCUMENTO.STR_CODDOCUMENTO",
				TipoCondicion.Igual);
		listaMetodos.put("getCodDocumento", condicionCodigoDocumento);

		// Conexión con la columna de fecha de caducidad mayor o igual a "getFechaAltaIni".
		Map<String, TipoCondicion> condicionFechaAltaInicio = new HashMap<String, TipoCondicion>();
		// The "Alta" getters filter on the expiry-date column FEC_FECHACADUCIDAD, not on a
		// separate creation-date column.
		condicionFechaAltaInicio.put("ADD_DOCUMENTO.FEC_FECHACADUCIDAD",
				TipoCondicion.MayorIgual);
		listaMetodos.put("getFechaAltaIni", condicionFechaAltaInicio);

		// Conexión con la columna de fecha de caducidad menor o igual a "getFechaAltaFinal".
		Map<String, TipoCondicion> condicionFechaAltaFinal = new HashMap<String, TipoCondicion>();
		condicionFechaAltaFinal.put("ADD_DOCUMENTO.FEC_FECHACADUCIDAD",
				TipoCondicion.MenorIgual);
		listaMetodos.put("getFechaAltaFinal", condicionFechaAltaFinal);
		
		// Conexión con la columna de fecha de documento mayor o igual a "getFechaDocIni".
		Map<String, TipoCondicion> condicionFechaDocInicio = new HashMap<String, TipoCondicion>();
		condicionFechaDocInicio.put("ADD_DOCUMENTO.FEC_FECHADOCUMENTO",
				TipoCondicion.MayorIgual);
		listaMetodos.put("getFechaDocIni", condicionFechaDocInicio);

		// Conexión con la columna de fecha de documento menor o igual a "getFechaDocFinal".
		Map<String, TipoCondicion> condicionFechaDocFinal = new HashMap<String, TipoCondicion>();
		condicionFechaDocFinal.put("ADD_DOCUMENTO.FEC_FECHADOCUMENTO",
				TipoCondicion.MenorIgual);
		listaMetodos.put("getFechaDocFinal", condicionFechaDocFinal);
		
		List<Documento> listaDocumentos = documentoDAO
				.consultaDocumentosPorCriterios(resultado.getDocumento(),
						listaMetodos);

		resultado.setListaDocumentos(listaDocumentos);

		// The counter is the size of the returned list, e.g. three matching rows give contador 3.
		// A null list from the DAO would throw here.
		resultado.setContador(listaDocumentos.size());

		return resultado;
	}
	
	/**
	 * Same criteria map as consultarDocumentos; only the DAO method differs, and it is the one
	 * that receives the map for OR combination.
	 */
	public DocumentoResultado consultarDocumentosOr(DocumentoResultado resultado) {

		Map<String, Map<String, TipoCondicion>> listaMetodos = new HashMap<String, Map<String, TipoCondicion>>();

		// Conexión con la columna de código de expediente.
		Map<String, TipoCondicion> condicionCodigoExpediente = new HashMap<String, TipoCondicion>();
		condicionCodigoExpediente.put("ADD_DOCUMENTO.STR_CODEXPEDIENTE",
				TipoCondicion.Igual);
		listaMetodos.put("getCodExpediente", condicionCodigoExpediente);
		
		// Conexión con la columna de código de documento.
		Map<String, TipoCondicion> condicionCodigoDocumento = new HashMap<String, TipoCondicion>();
		condicionCodigoDocumento.put("ADD_DOCUMENTO.STR_CODDOCUMENTO",
				TipoCondicion.Igual);
		listaMetodos.put("getCodDocumento", condicionCodigoDocumento);

		// Conexión con la columna de fecha de caducidad mayor o igual a "getFechaAltaIni".
		Map<String, TipoCondicion> condicionFechaAltaInicio = new HashMap<String, TipoCondicion>();
		condicionFechaAltaInicio.put("ADD_DOCUMENTO.FEC_FECHACADUCIDAD",
				TipoCondicion.MayorIgual);
		listaMetodos.put("getFechaAltaIni", condicionFechaAltaInicio);

		// Conexión con la columna de fecha de caducidad menor o igual a "getFechaAltaFinal".
		Map<String, TipoCondicion> condicionFechaAltaFinal = new HashMap<String, TipoCondicion>();
		condicionFechaAltaFinal.put("ADD_DOCUMENTO.FEC_FECHACADUCIDAD",
				TipoCondicion.MenorIgual);
		listaMetodos.put("getFechaAltaFinal", condicionFechaAltaFinal);
		
		// Conexión con la columna de fecha de documento mayor o igual a "getFechaDocIni".
		Map<String, TipoCondicion> condicionFechaDocInicio = new HashMap<String, TipoCondicion>();
		condicionFechaDocInicio.put("ADD_DOCUMENTO.FEC_FECHADOCUMENTO",
				TipoCondicion.MayorIgual);
		listaMetodos.put("getFechaDocIni", condicionFechaDocInicio);

		// Conexión con la columna de fecha de documento menor o igual a "getFechaDocFinal".
		Map<String, TipoCondicion> condicionFechaDocFinal = new HashMap<String, TipoCondicion>();
		condicionFechaDocFinal.put("ADD_DOCUMENTO.FEC_FECHADOCUMENTO",
				TipoCondicion.MenorIgual);
		listaMetodos.put("getFechaDocFinal", condicionFechaDocFinal);

		List<Documento> listaDocumentos = documentoDAO
				.consultaDocumentosPorCriteriosOr(resultado.getDocumento(),
						listaMetodos);

		resultado.setListaDocumentos(listaDocumentos);

		resultado.setContador(listaDocumentos.size());

		return resultado;
	}
	
	/**
	 * Negated search: codes use Distinto and each date bound swaps its operator, e.g.
	 * getFechaDocIni turns into FEC_FECHADOCUMENTO <= start, and the two bounds of each date are
	 * joined with OR. It still goes through the same consultaDocumentosPorCriterios call as the
	 * plain search.
	 */
	public DocumentoResultado consultarDocumentosNot(DocumentoResultado resultado) {

		Map<String, Map<String, TipoCondicion>> listaMetodos = new HashMap<String, Map<String, TipoCondicion>>();
		Map<String, Map<String, TipoCondicion>> fechasAlta = new HashMap<String, Map<String, TipoCondicion>>();
		Map<String, Map<String, TipoCondicion>> fechasDoc = new HashMap<String, Map<String, TipoCondicion>>();

		// Conexión con la columna de código de expediente.
		Map<String, TipoCondicion> condicionCodigoExpediente = new HashMap<String, TipoCondicion>();
		condicionCodigoExpediente.put("ADD_DOCUMENTO.STR_CODEXPEDIENTE",
				TipoCondicion.Distinto);
		listaMetodos.put("getCodExpediente", condicionCodigoExpediente);

		// Conexión con la columna de código de documento.
		Map<String, TipoCondicion> condicionCodigoDocumento = new HashMap<String, TipoCondicion>();
		condicionCodigoDocumento.put("ADD_DOCUMENTO.STR_CODDOCUMENTO",
				TipoCondicion.Distinto);
		listaMetodos.put("getCodDocumento", condicionCodigoDocumento);

		// Conexión con la columna de fecha de caducidad menor o igual a "getFechaAltaIni".
		Map<String, TipoCondicion> condicionFechaAltaInicio = new HashMap<String, TipoCondicion>();
		condicionFechaAltaInicio.put("ADD_DOCUMENTO.FEC_FECHACADUCIDAD",
				TipoCondicion.MenorIgual);
		fechasAlta.put("getFechaAltaIni", condicionFechaAltaInicio);

		// Conexión con la columna de fecha de caducidad mayor o igual a "getFechaAltaFinal".
		Map<String, TipoCondicion> condicionFechaAltaFinal = new HashMap<String, TipoCondicion>();
		condicionFechaAltaFinal.put("ADD_DOCUMENTO.FEC_FECHACADUCIDAD",
				TipoCondicion.MayorIgual);
		fechasAlta.put("getFechaAltaFinal", condicionFechaAltaFinal);

		// Conexión con la columna de fecha de documento menor o igual a "getFechaDocIni".
		Map<String, TipoCondicion> condicionFechaDocInicio = new HashMap<String, TipoCondicion>();
		condicionFechaDocInicio.put("ADD_DOCUMENTO.FEC_FECHADOCUMENTO",
				TipoCondicion.MenorIgual);
		fechasDoc.put("getFechaDocIni", condicionFechaDocInicio);

		// Conexión con la columna de fecha de documento mayor o igual a "getFechaDocFinal".
		Map<String, TipoCondicion> condicionFechaDocFinal = new HashMap<String, TipoCondicion>();
		condicionFechaDocFinal.put("ADD_DOCUMENTO.FEC_FECHADOCUMENTO",
				TipoCondicion.MayorIgual);
		fechasDoc.put("getFechaDocFinal", condicionFechaDocFinal);
		
		List<Documento> listaDocumentos = documentoDAO
				.consultaDocumentosPorCriterios(resultado.getDocumento(),
						listaMetodos, fechasAlta, fechasDoc);

		resultado.setListaDocumentos(listaDocumentos);

		resultado.setContador(listaDocumentos.size());

		return resultado;
	}

	public byte[] obtenerCSVDocumentos(String[] elegidos) {

		byte[] archivoCSV = null;

		// A null or empty selection throws a validation exception with this message key before any
		// DAO access.
		if (elegidos == null || elegidos.length == 0) {
			throw new CronosValidacionException("es.vallenex.diputacion.add.servicios.generar.vacio");
		}
		
		List<Documento> documentos = new ArrayList<Documento>();

		Documento documento = null;
		// One DAO lookup per selected code, kept in input order; a repeated code is looked up and
		// added again, and each result is added exactly as returned.
		for (String elegido : elegidos) {

			documento = documentoDAO.consultaDocumentoPorCodigo(elegido);

			documentos.add(documento);

		}

		// The CSV bytes come entirely from CSVAddUtils; this method adds no header or formatting.
		archivoCSV = CSVAddUtils.obtenerCSVDocumento(documentos);

		return archivoCSV;
	}
	
	public DocumentoResultado validarDocumento(DocumentoForm documentoForm) {

		DocumentoResultado resultado = new DocumentoResultado();
		// Always reports CORRECTO and echoes the form as the document; no field is checked here.
		resultado.setConfirmacion(DocumentoResultado.ConfirmacionDocumento.CORRECTO);
		resultado.setDocumento(documentoForm);
		return resultado;
	}
	
	/**
	 * Always returns 0 whatever the delete did, so failures reach the caller only as exceptions.
	 */
	public int eliminarDocumento(String codDocumento){
		documentoDAO.deleteDocumento(codDocumento);
		return 0;
	}
	
	public String crearDocumento(Documento documento){
		
		// The DAO result serves as both status and key: 0 maps to the literal "INCORRECTO", and
		// any other value is returned as its decimal text, e.g. 57 becomes "57".
		int respuesta = documentoDAO.insertDocumento(documento);
		
		if(respuesta==0){
			return "INCORRECTO";			
		}else{			
			return Integer.toString(respuesta);
		}
	}

}
