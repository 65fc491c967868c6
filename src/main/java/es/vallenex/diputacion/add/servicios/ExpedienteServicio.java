/*
 * Declares the expediente operations: loading trámite combos for a user, validating forms,
 * searching expandido records in three variants, fetching by code, CSV export, listing related
 * documents and tramitación history, and creating, modifying or deleting expedientes, histories,
 * documents and subexpedientes.
 */
package es.vallenex.diputacion.add.servicios;

import es.vallenex.diputacion.add.modelo.Documento;
import es.vallenex.diputacion.add.modelo.Expediente;
import es.vallenex.diputacion.add.modelo.ExpedienteExpandido;
import es.vallenex.diputacion.add.modelo.HistoricoTramitacion;
import es.vallenex.diputacion.add.modelo.SubExpediente;
import es.vallenex.diputacion.add.modelo.Tramite;
import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.resultado.ExpedienteExpandidoResultado;
import es.vallenex.diputacion.add.modelo.resultado.ExpedienteResultado;
import es.vallenex.diputacion.add.modelo.struts.ExpedienteForm;

import java.util.List;

public interface ExpedienteServicio {

	/**
	 * Returns Tramite values, not expedientes, for the user's combo lists.
	 */
	List<Tramite> obtenerCombosExpedientes(final Usuario usuario);
	
	ExpedienteResultado validarExpediente(final ExpedienteForm datosExpediente);
	
	ExpedienteExpandidoResultado consultarExpedientes(final ExpedienteExpandido datosExpedienteExpandido);
	
	ExpedienteExpandidoResultado consultarExpedientesOr(final ExpedienteExpandido datosExpedienteExpandido);
	
	ExpedienteExpandidoResultado consultarExpedientesNot(final ExpedienteExpandido datosExpedienteExpandido);

	/**
	 * Two lookups by code exist: this one returns the plain Expediente, while
	 * consultarExpedienteCodigo returns the expandido form.
	 */
	Expediente consultarExpedienteByCodigo(final String codExpediente);
	
	byte[] obtenerCSVExpedientes(final String[] cols);
	
	List<Expediente> consultaExpedientesAsentamiento(final Expediente expediente);
	
	List<Expediente> consultaTodosExpedientes();
	
	ExpedienteExpandido consultarExpedienteCodigo(final String codExpediente);
	
	List<HistoricoTramitacion> consultarHistoricoTramitacion(final String codExpediente);
	
	/**
	 * Documents are found by the expediente code, not by a document id.
	 */
	List<Documento> consultaTodosDocumentosPorCodigoExpediente(final String codExpediente);
	
	int modificarExpediente(final ExpedienteExpandido expediente);
	
	int modificarHistorico(final HistoricoTramitacion historico);
	
	/**
	 * Deletes several expedientes in one call from an array of codes.
	 */
	int eliminarExpedientes(final String[] codExpedientes);
	
	void eliminarDocumento(final String codDocumento);
	
	String crearExpediente(final ExpedienteExpandido expediente);
	
	/**
	 * Validation of an expandido record returns a String, whereas validarExpediente returns a
	 * result object built from a form.
	 */
	String validarExpedienteExpandido(final ExpedienteExpandido expediente);
	
	String crearHistorico(final HistoricoTramitacion historico);
	
	/**
	 * Unlike the other create methods here, which return a String, this one returns a
	 * SubExpediente.
	 */
	SubExpediente insertarSubExpediente(SubExpediente subExpediente);
	
	
	
	
	
	
}
