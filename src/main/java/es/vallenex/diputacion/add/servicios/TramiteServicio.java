/*
 * Declares trámite operations: validating a form, searching expandido records in three variants,
 * fetching by code, CSV export for chosen columns, listing trámites of a subtipología, and
 * validating an expandido record.
 */
package es.vallenex.diputacion.add.servicios;

import es.vallenex.diputacion.add.modelo.Tramite;
import es.vallenex.diputacion.add.modelo.TramiteExpandido;
import es.vallenex.diputacion.add.modelo.resultado.TramiteExpandidoResultado;
import es.vallenex.diputacion.add.modelo.resultado.TramiteResultado;
import es.vallenex.diputacion.add.modelo.struts.TramiteForm;

import java.util.List;

public interface TramiteServicio {
	
	TramiteResultado validarTramite(final TramiteForm datosTramite);
	
	/**
	 * The search variants take the expandido record as criteria and return a separate expandido
	 * result type.
	 */
	TramiteExpandidoResultado consultarTramites(final TramiteExpandido datosTramiteExpandido);
	
	TramiteExpandidoResultado consultarTramitesOr(final TramiteExpandido datosTramiteExpandido);
	
	TramiteExpandidoResultado consultarTramitesNot(final TramiteExpandido datosTramiteExpandido);
	
	Tramite recuperarTramiteByCodigo(final String codTramite);
	
	byte[] obtenerCSVTramites(final String[] cols);
	
	List<Tramite> getTramitesByCodSubtipologia(final String codSubtipologia);
	
	/**
	 * Returns a String rather than a result object, unlike validarTramite.
	 */
	String validarTramiteExpandido(final TramiteExpandido datosTramiteExpandido);
	

}
