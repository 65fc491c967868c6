package es.vallenex.diputacion.add.servicios.impl;

import es.vallenex.diputacion.add.abstraccion.SubtipologiaDao;
import es.vallenex.diputacion.add.abstraccion.TipologiaDao;
import es.vallenex.diputacion.add.abstraccion.TramiteDao;
import es.vallenex.diputacion.add.modelo.Subtipologia;
import es.vallenex.diputacion.add.modelo.Tipologia;
import es.vallenex.diputacion.add.modelo.Tramite;
import es.vallenex.diputacion.add.modelo.resultado.TramiteConTipologiaGestionableResultado;
import es.vallenex.diputacion.add.servicios.AdministracionTramiteServicio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in a transaction. In altaTramite and modificacionTramite, the write and
 * the lookups that follow share one transaction.
 */
@Transactional
public class AdministracionTramitesServicioImpl implements AdministracionTramiteServicio{

	private TramiteDao tramiteDAO;
	private SubtipologiaDao subtipologiaDAO;
	private TipologiaDao tipologiaDAO;
	/**
	 * Obtiene tramiteDAO
	 * 
	 * @return the tramiteDAO.
	 */
	public TramiteDao getTramiteDAO() {
		return tramiteDAO;
	}
	/**
	 * Establece el valor de tramiteDAO
	 * 
	 * @param tramiteDAO
	 *            el valor de tramiteDAO a establecer.
	 */
	public void setTramiteDAO(TramiteDao tramiteDAO) {
		this.tramiteDAO = tramiteDAO;
	}
	/**
	 * Obtiene subtipologiaDAO
	 * 
	 * @return the subtipologiaDAO.
	 */
	public SubtipologiaDao getSubtipologiaDAO() {
		return subtipologiaDAO;
	}
	/**
	 * Establece el valor de subtipologiaDAO
	 * 
	 * @param subtipologiaDAO
	 *            el valor de subtipologiaDAO a establecer.
	 */
	public void setSubtipologiaDAO(SubtipologiaDao subtipologiaDAO) {
		this.subtipologiaDAO = subtipologiaDAO;
	}
	/**
	 * Obtiene tipologiaDAO
	 * 
	 * @return the tipologiaDAO.
	 */
	public TipologiaDao getTipologiaDAO() {
		return tipologiaDAO;
	}
	/**
	 * Establece el valor de tipologiaDAO
	 * 
	 * @param tipologiaDAO
	 *            el valor de tipologiaDAO a establecer.
	 */
	public void setTipologiaDAO(TipologiaDao tipologiaDAO) {
		this.tipologiaDAO = tipologiaDAO;
	}
	
	
	/* (non-Javadoc)
	 * @see es.vallenex.diputacion.add.servicios.AdministracionTramiteServicio#obtenerTramitesConTipologiaGestionable()
	 */
	public List<TramiteConTipologiaGestionableResultado> obtenerTramitesConTipologiaGestionable() {
		// Builds one result per tramite, each carrying its subtipologia and its tipologia. If the
		// DAO returns an empty list, the result is an empty list.
		List<TramiteConTipologiaGestionableResultado> listaResultadoTramitesGestionables = new ArrayList<TramiteConTipologiaGestionableResultado>();
		
		List<Tramite> tramites = this.tramiteDAO.consultarTramitesTipologiaGestionable();
		for (Tramite tramite : tramites) {
			TramiteConTipologiaGestionableResultado tramiteGestionableResultado = new TramiteConTipologiaGestionableResultado();
			// Each tramite costs two further queries, so n tramites cost 2n + 1 queries in total.
			Subtipologia subtipologia = this.subtipologiaDAO.consultaSubtipologiaPorTramite(tramite.getCodSubtipologia());
			tramiteGestionableResultado.setSubtipologia(subtipologia);
			// If consultaSubtipologiaPorTramite returns null, this line throws
			// NullPointerException for that tramite.
			Tipologia tipologia = this.tipologiaDAO.consultaTipologiaPorSubtipologia(subtipologia.getCodTipologia());
			tramiteGestionableResultado.setTipologia(tipologia);
			tramiteGestionableResultado.setTramite(tramite);
			
			listaResultadoTramitesGestionables.add(tramiteGestionableResultado);
		}
		
		// The list order is set by the result type's compareTo, not by the order in which the DAO
		// returns rows.
		Collections.sort(listaResultadoTramitesGestionables);
		
		return listaResultadoTramitesGestionables;
	}
	
	public Tipologia obtenerTipologiaGestionable () {
		return this.tipologiaDAO.selectTipologiaGestionable();
	}
	
	public List<Subtipologia> obtenerSubtipologiasporTipologiaGestionable (){
		// This queries the gestionable tipologia a second time and dereferences it directly. If
		// that query returns null, this throws NullPointerException.
		return this.subtipologiaDAO.selectSubtipologiaPorTipologiaGestionable(this.tipologiaDAO.selectTipologiaGestionable().getCodTipologia());
	}
	
	
	
	/* (non-Javadoc)
	 * @see es.vallenex.diputacion.add.servicios.AdministracionTramiteServicio#altaTramite(es.vallenex.diputacion.add.modelo.Tramite)
	 */
	public TramiteConTipologiaGestionableResultado altaTramite(Tramite tramite) {
		// Realizar la llamada al DAO de alta del tramite
		// The result is built from the object the DAO returns. Keys or defaults assigned on insert
		// are therefore used for the lookups below, not the argument's values.
		Tramite tramiteResultadoDAO = this.tramiteDAO.insertTramite(tramite);
		
		TramiteConTipologiaGestionableResultado tramiteResultado = new TramiteConTipologiaGestionableResultado();
		tramiteResultado.setTramite(tramiteResultadoDAO);
		// The lookup uses the subtipologia code of the stored tramite.
		Subtipologia subtipologia = this.subtipologiaDAO.consultaSubtipologiaPorTramite(tramiteResultadoDAO.getCodSubtipologia());
		tramiteResultado.setSubtipologia(subtipologia);
		Tipologia tipologia = this.tipologiaDAO.consultaTipologiaPorSubtipologia(subtipologia.getCodTipologia());
		tramiteResultado.setTipologia(tipologia);
		
		return tramiteResultado;
	}
	
	/* (non-Javadoc)
	 * @see es.vallenex.diputacion.add.servicios.AdministracionTramiteServicio#modificacionTramite(es.vallenex.diputacion.add.modelo.Tramite)
	 */
	public TramiteConTipologiaGestionableResultado modificacionTramite(Tramite tramite) {
		// Realizar la llamada al DAO de modificación del tramite
		// The same applies here: the result reflects what updateTramite returns, not the argument
		// that was passed in.
		Tramite tramiteResultadoDAO = this.tramiteDAO.updateTramite(tramite);
		
		TramiteConTipologiaGestionableResultado tramiteResultado = new TramiteConTipologiaGestionableResultado();
		tramiteResultado.setTramite(tramiteResultadoDAO);
		Subtipologia subtipologia = this.subtipologiaDAO.consultaSubtipologiaPorTramite(tramiteResultadoDAO.getCodSubtipologia());
		tramiteResultado.setSubtipologia(subtipologia);
		Tipologia tipologia = this.tipologiaDAO.consultaTipologiaPorSubtipologia(subtipologia.getCodTipologia());
		tramiteResultado.setTipologia(tipologia);
		
		return tramiteResultado;
	}
	
	public Tramite buscarTramitePorCodigoTramite(String id_tramite) {
		return this.tramiteDAO.buscarTramitePorIdTramite(id_tramite);
	}
	public void borrarTramitePorCodigoTramite(String idTramite) {
		this.tramiteDAO.deleteTramite(idTramite);
	}
	
}
