/*
 * Declares administration of trámites tied to the gestionable tipología: listing them, reading
 * that tipología and its subtipologías, and creating, updating, finding or deleting a trámite by
 * its code.
 */
package es.vallenex.diputacion.add.servicios;

import es.vallenex.diputacion.add.modelo.Subtipologia;
import es.vallenex.diputacion.add.modelo.Tipologia;
import es.vallenex.diputacion.add.modelo.Tramite;
import es.vallenex.diputacion.add.modelo.resultado.TramiteConTipologiaGestionableResultado;

import java.util.List;

public interface AdministracionTramiteServicio {
	//Consultas
	public List<TramiteConTipologiaGestionableResultado> obtenerTramitesConTipologiaGestionable();
	public Tipologia obtenerTipologiaGestionable();
	public List<Subtipologia> obtenerSubtipologiasporTipologiaGestionable();
	/**
	 * Create and update return the same result type as the listing, not the Tramite passed in.
	 */
	public TramiteConTipologiaGestionableResultado altaTramite(Tramite tramite);
	public TramiteConTipologiaGestionableResultado modificacionTramite(Tramite tramite);
	public Tramite buscarTramitePorCodigoTramite(String codigo);
	public void borrarTramitePorCodigoTramite(String codigo);
	
}
