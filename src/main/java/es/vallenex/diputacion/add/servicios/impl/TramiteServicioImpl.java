/*
 * Searches, exports and fetches trámites through three injected DAOs. TramiteDao returns the rows,
 * and SubtipologiaDao and TipologiaDao attach each row's subtipología and tipología. The three
 * search methods each build a map of getter names to a column and a TipoCondicion, force eliminado
 * to "N" on the caller's criteria, and run the query. They then enrich every result with two
 * further lookups and wrap list and count in a TramiteExpandidoResultado, so all three DAO setters
 * must be called before searching. The class-level @Transactional runs each public method in a
 * Spring transaction that is rolled back when a DataAccessException escapes.
 */
package es.vallenex.diputacion.add.servicios.impl;

import es.vallenex.diputacion.add.abstraccion.SubtipologiaDao;
import es.vallenex.diputacion.add.abstraccion.TipologiaDao;
import es.vallenex.diputacion.add.abstraccion.TramiteDao;
import es.vallenex.diputacion.add.excepcion.CronosValidacionException;
import es.vallenex.diputacion.add.modelo.Subtipologia;
import es.vallenex.diputacion.add.modelo.Tipologia;
import es.vallenex.diputacion.add.modelo.Tramite;
import es.vallenex.diputacion.add.modelo.TramiteExpandido;
import es.vallenex.diputacion.add.modelo.resultado.TramiteExpandidoResultado;
import es.vallenex.diputacion.add.modelo.resultado.TramiteResultado;
import es.vallenex.diputacion.add.modelo.struts.TramiteForm;
import es.vallenex.diputacion.add.servicios.TramiteServicio;
import es.vallenex.diputacion.add.util.CSVAddUtils;
import es.vallenex.diputacion.add.util.TipoCondicion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.transaction.annotation.Transactional;

/**
 * Servicio que realiza las operaciones relacionadas con tramites
 * 
 *
 */
@Transactional(rollbackFor=DataAccessException.class)
public class TramiteServicioImpl implements TramiteServicio {

	/**
	 * Used only by recuperarTramiteByCodigo, to log the exception it replaces.
	 */
	private static final Log logger = LogFactory.getLog(TramiteServicioImpl.class);
	
	/**
	 * DAO que realiza las operaciones de acceso a datos
	 */
	private TramiteDao tramiteDAO;

	/**
	 * DAO que realiza las operaciones de acceso a datos
	 */
	private SubtipologiaDao subtipologiaDAO;
	
	/**
	 * Resolves a trámite's tipología from its subtipología's codTipologia, so it is only consulted
	 * after subtipologiaDAO has answered for the same trámite.
	 */
	private TipologiaDao tipologiaDAO;
	
	/**
	 * @param tramiteDAO el valor para tramiteDAO
	 */
	public void setTramiteDAO(TramiteDao tramiteDAO) {
		this.tramiteDAO = tramiteDAO;
	}
	
	/**
	 * @return el valor de tramiteDAO
	 */
	public TramiteDao getTramiteDAO() {
		return tramiteDAO;
	}

	/**
	 * @return el valor de subtipologiaDAO
	 */
	public SubtipologiaDao getSubtipologiaDAO() {
		return subtipologiaDAO;
	}

	/**
	 * @param subtipologiaDAO el valor para subtipologiaDAO
	 */
	public void setSubtipologiaDAO(SubtipologiaDao subtipologiaDAO) {
		this.subtipologiaDAO = subtipologiaDAO;
	}

	/**
	 * @return el valor de tipologiaDAO
	 */
	public TipologiaDao getTipologiaDAO() {
		return tipologiaDAO;
	}

	/**
	 * @param tipologiaDAO el valor para tipologiaDAO
	 */
	public void setTipologiaDAO(TipologiaDao tipologiaDAO) {
		this.tipologiaDAO = tipologiaDAO;
	}

	/**
	 * Obtiene desde el DAO los trámites que cumplen todos los criterios
	 * 
	 * @param tramiteExpandido, criterios de búsqueda del trámite
	 * 
	 * @return TramiteExpandidoResultado
	 */
	@Override
	public TramiteExpandidoResultado consultarTramites(
			TramiteExpandido tramiteExpandido) {
		
		//  creamos el map de condiciones con el formato validoPara dao
		Map<String,Map<String,TipoCondicion>> listaMetodos = new HashMap<String,Map<String,TipoCondicion>>();

		//Codigo Tramite
		Map<String,TipoCondicion> condicionCodigoTramite = new HashMap<String,TipoCondicion>();
		// Each entry pairs a getter name with the column and comparison the DAO applies for it.
		// The map is rebuilt on every call, and in this method all eleven comparisons are Igual.
		condicionCodigoTramite.put("ADD_TRAMITE.STR_CODTRAMITE", TipoCondicion.Igual);
		listaMetodos.put("getCodigoTramite", condicionCodigoTramite);
		
		//Denominacion
		Map<String,TipoCondicion> condicionDenominacion = new HashMap<String,TipoCondicion>();
		condicionDenominacion.put("ADD_TRAMITE.STR_DESCTRAMITE", TipoCondicion.Igual);
		listaMetodos.put("getDescTramite", condicionDenominacion);

		//Clasificacion
		Map<String,TipoCondicion> condicionClasificacion = new HashMap<String,TipoCondicion>();
		condicionClasificacion.put("ADD_TRAMITE.STR_CLASIFICACIONARCHIVO", TipoCondicion.Igual);
		listaMetodos.put("getClasificacionArchivo", condicionClasificacion);
		
		//Codigo Subtipologia
		Map<String,TipoCondicion> condicionSubtipologia = new HashMap<String,TipoCondicion>();
		condicionSubtipologia.put("ADD_TRAMITE.STR_CODSUBTIPOLOGIA", TipoCondicion.Igual);
		listaMetodos.put("getCodSubtipologia", condicionSubtipologia);
		
		//Familia
		Map<String,TipoCondicion> condicionFamilia = new HashMap<String,TipoCondicion>();
		condicionFamilia.put("ADD_TRAMITE.STR_FAMILIA", TipoCondicion.Igual);
		listaMetodos.put("getFamilia", condicionFamilia);
		
		//Subfamilia
		Map<String,TipoCondicion> condicionSubfamilia = new HashMap<String,TipoCondicion>();
		condicionSubfamilia.put("ADD_TRAMITE.STR_SUBFAMILIA", TipoCondicion.Igual);
		listaMetodos.put("getSubfamilia", condicionSubfamilia);
		
		//Area
		Map<String,TipoCondicion> condicionArea = new HashMap<String,TipoCondicion>();
		condicionArea.put("ADD_TRAMITE.STR_AREA", TipoCondicion.Igual);
		listaMetodos.put("getArea", condicionArea);
		
		//Tema
		Map<String,TipoCondicion> condicionTema = new HashMap<String,TipoCondicion>();
		condicionTema.put("ADD_TRAMITE.STR_TEMA", TipoCondicion.Igual);
		listaMetodos.put("getTema", condicionTema);
		
		//Administracion componentes
		Map<String,TipoCondicion> condicionAdministracionComponentes = new HashMap<String,TipoCondicion>();
		condicionAdministracionComponentes.put("ADD_TRAMITE.STR_ADMINISTRACIONCOMPONENTE", TipoCondicion.Igual);
		listaMetodos.put("getAdministracionComponente", condicionAdministracionComponentes);
		
		//U.Organizativa Destino
		Map<String,TipoCondicion> condicionUOrganizativaDestino = new HashMap<String,TipoCondicion>();
		condicionUOrganizativaDestino.put("ADD_TRAMITE.STR_CODUORGANIZATIVADESTINO", TipoCondicion.Igual);
		listaMetodos.put("getCodUOrganizativaDestino", condicionUOrganizativaDestino);
		
		//campo eliminado
		tramiteExpandido.setEliminado("N");
		
		//Eliminado
		Map<String,TipoCondicion> condicionTramiteEliminado = new HashMap<String,TipoCondicion>();
		// This pairs with setEliminado("N") just above. Any eliminado value the caller set is
		// overwritten on the caller's own object, so the search always compares IND_ELIMINADO with
		// "N".
		condicionTramiteEliminado.put("ADD_TRAMITE.IND_ELIMINADO", TipoCondicion.Igual);
		listaMetodos.put("getEliminado", condicionTramiteEliminado);

		
		//creo la lista de tramiteExpandido
		List<TramiteExpandido> listaTramites = tramiteDAO.consultaTramitesPorCriterios(tramiteExpandido, listaMetodos);		
		
		// The TramiteExpandido elements are walked as Tramite and changed in place, so the
		// returned list holds the same enriched objects. Each element costs two extra DAO calls,
		// so 25 results mean 50 more lookups inside the same transaction.
		for(Tramite tramite : listaTramites){
			
			// busco el objeto subtipología
			Subtipologia subtipologia = subtipologiaDAO.consultaSubtipologiaPorTramite(tramite.getCodSubtipologia());
			// le inyecto subtipología al trámite
			tramite.setSubtipologia(subtipologia);
			
			// This lookup must follow the subtipología lookup, because the tipología code is read
			// from the subtipología. If consultaSubtipologiaPorTramite yields null, this
			// dereference throws NullPointerException and the whole search fails.
			Tipologia tipologia = tipologiaDAO.consultaTipologiaPorSubtipologia(subtipologia.getCodTipologia());
			tramite.setTipologia(tipologia);
		}
		
		
		//creamos el objeto a retornar
		TramiteExpandidoResultado tramiteExpandidoResultado = new TramiteExpandidoResultado();
		// contador is just the size of the list this query returned, not a separate total, so 0
		// means an empty list.
		tramiteExpandidoResultado.setListaTramites(listaTramites);
		tramiteExpandidoResultado.setContador(listaTramites.size());
		
		return tramiteExpandidoResultado;
	}

	/**
	 * Obtiene desde el DAO los trámites que cumplen alguno de los criterios
	 * 
	 * @param tramiteExpandido, criterios de búsqueda del trámite
	 * 
	 * @return TramiteExpandidoResultado
	 */
	@Override
	public TramiteExpandidoResultado consultarTramitesOr(
			TramiteExpandido tramiteExpandido) {
		
		//  creamos el map de condiciones con el formato validoPara dao
		Map<String,Map<String,TipoCondicion>> listaMetodos = new HashMap<String,Map<String,TipoCondicion>>();

		//Codigo Tramite
		Map<String,TipoCondicion> condicionCodigoTramite = new HashMap<String,TipoCondicion>();
		// The same column and comparison map as consultarTramites, without the eliminado entry:
		// consultaTramitesPorCriteriosOr keeps the live trámites that match any of the criteria.
		condicionCodigoTramite.put("ADD_TRAMITE.STR_CODTRAMITE", TipoCondicion.Igual);
		listaMetodos.put("getCodigoTramite", condicionCodigoTramite);
		
		//Denominacion
		Map<String,TipoCondicion> condicionDenominacion = new HashMap<String,TipoCondicion>();
		condicionDenominacion.put("ADD_TRAMITE.STR_DESCTRAMITE", TipoCondicion.Igual);
		listaMetodos.put("getDescTramite", condicionDenominacion);

		//Clasificacion
		Map<String,TipoCondicion> condicionClasificacion = new HashMap<String,TipoCondicion>();
		condicionClasificacion.put("ADD_TRAMITE.STR_CLASIFICACIONARCHIVO", TipoCondicion.Igual);
		listaMetodos.put("getClasificacionArchivo", condicionClasificacion);
		
		//Codigo Subtipologia
		Map<String,TipoCondicion> condicionSubtipologia = new HashMap<String,TipoCondicion>();
		condicionSubtipologia.put("ADD_TRAMITE.STR_CODSUBTIPOLOGIA", TipoCondicion.Igual);
		listaMetodos.put("getCodSubtipologia", condicionSubtipologia);
		
		//Familia
		Map<String,TipoCondicion> condicionFamilia = new HashMap<String,TipoCondicion>();
		condicionFamilia.put("ADD_TRAMITE.STR_FAMILIA", TipoCondicion.Igual);
		listaMetodos.put("getFamilia", condicionFamilia);
		
		//Subfamilia
		Map<String,TipoCondicion> condicionSubfamilia = new HashMap<String,TipoCondicion>();
		condicionSubfamilia.put("ADD_TRAMITE.STR_SUBFAMILIA", TipoCondicion.Igual);
		listaMetodos.put("getSubfamilia", condicionSubfamilia);

		//Area
		Map<String,TipoCondicion> condicionArea = new HashMap<String,TipoCondicion>();
		condicionArea.put("ADD_TRAMITE.STR_AREA", TipoCondicion.Igual);
		listaMetodos.put("getArea", condicionArea);
		
		//Tema
		Map<String,TipoCondicion> condicionTema = new HashMap<String,TipoCondicion>();
		condicionTema.put("ADD_TRAMITE.STR_TEMA", TipoCondicion.Igual);
		listaMetodos.put("getTema", condicionTema);
		
		
		//Administracion componentes
		Map<String,TipoCondicion> condicionAdministracionComponentes = new HashMap<String,TipoCondicion>();
		condicionAdministracionComponentes.put("ADD_TRAMITE.STR_ADMINISTRACIONCOMPONENTE", TipoCondicion.Igual);
		listaMetodos.put("getAdministracionComponente", condicionAdministracionComponentes);
		
		
		//U.Organizativa Destino
		Map<String,TipoCondicion> condicionUOrganizativaDestino = new HashMap<String,TipoCondicion>();
		condicionUOrganizativaDestino.put("ADD_TRAMITE.STR_CODUORGANIZATIVADESTINO", TipoCondicion.Igual);
		listaMetodos.put("getCodUOrganizativaDestino", condicionUOrganizativaDestino);
		
		//campo eliminado
		tramiteExpandido.setEliminado("N");
		
				
		//creo la lista de tramiteExpandido
		List<TramiteExpandido> listaTramites = tramiteDAO.consultaTramitesPorCriteriosOr(tramiteExpandido, listaMetodos);		
		
		// Same in-place enrichment as consultarTramites: every matched trámite costs a
		// subtipología lookup and then a tipología lookup.
		for(Tramite tramite : listaTramites){
			
			// busco el objeto subtipología
			Subtipologia subtipologia = subtipologiaDAO.consultaSubtipologiaPorTramite(tramite.getCodSubtipologia());
			// le inyecto subtipología al trámite
			tramite.setSubtipologia(subtipologia);
			
			Tipologia tipologia = tipologiaDAO.consultaTipologiaPorSubtipologia(subtipologia.getCodTipologia());
			tramite.setTipologia(tipologia);
		}
		
		
		//creamos el objeto a retornar
		TramiteExpandidoResultado tramiteExpandidoResultado = new TramiteExpandidoResultado();
		tramiteExpandidoResultado.setListaTramites(listaTramites);
		tramiteExpandidoResultado.setContador(listaTramites.size());
		
		return tramiteExpandidoResultado;
	
	}
	
	/**
	 * Obtiene desde el DAO los trámites cuyo código, denominación y
	 * clasificación archivo son distintos de los indicados
	 * 
	 * @param tramiteExpandido, criterios de búsqueda del trámite
	 * 
	 * @return TramiteExpandidoResultado
	 */
	@Override
	public TramiteExpandidoResultado consultarTramitesNot(
			TramiteExpandido tramiteExpandido) {
		
		//  creamos el map de condiciones con el formato validoPara dao
		Map<String,Map<String,TipoCondicion>> listaMetodos = new HashMap<String,Map<String,TipoCondicion>>();

		//Codigo Tramite
		Map<String,TipoCondicion> condicionCodigoTramite = new HashMap<String,TipoCondicion>();
		// Only código, denominación and clasificación use Distinto. The other eight entries,
		// eliminado included, keep Igual, and the map goes to the same
		// consultaTramitesPorCriterios call as consultarTramites.
		condicionCodigoTramite.put("ADD_TRAMITE.STR_CODTRAMITE", TipoCondicion.Distinto);
		listaMetodos.put("getCodigoTramite", condicionCodigoTramite);
		
		//Denominacion
		Map<String,TipoCondicion> condicionDenominacion = new HashMap<String,TipoCondicion>();
		condicionDenominacion.put("ADD_TRAMITE.STR_DESCTRAMITE", TipoCondicion.Distinto);
		listaMetodos.put("getDescTramite", condicionDenominacion);

		//Clasificacion
		Map<String,TipoCondicion> condicionClasificacion = new HashMap<String,TipoCondicion>();
		condicionClasificacion.put("ADD_TRAMITE.STR_CLASIFICACIONARCHIVO", TipoCondicion.Distinto);
		listaMetodos.put("getClasificacionArchivo", condicionClasificacion);
		
		//Codigo Subtipologia
		Map<String,TipoCondicion> condicionSubtipologia = new HashMap<String,TipoCondicion>();
		// From here on the filters are built exactly as in consultarTramites, so subtipología,
		// familia and the rest still narrow the result by equality.
		condicionSubtipologia.put("ADD_TRAMITE.STR_CODSUBTIPOLOGIA", TipoCondicion.Igual);
		listaMetodos.put("getCodSubtipologia", condicionSubtipologia);
		
		//Familia
		Map<String,TipoCondicion> condicionFamilia = new HashMap<String,TipoCondicion>();
		condicionFamilia.put("ADD_TRAMITE.STR_FAMILIA", TipoCondicion.Igual);
		listaMetodos.put("getFamilia", condicionFamilia);
		
		//Subfamilia
		Map<String,TipoCondicion> condicionSubfamilia = new HashMap<String,TipoCondicion>();
		condicionSubfamilia.put("ADD_TRAMITE.STR_SUBFAMILIA", TipoCondicion.Igual);
		listaMetodos.put("getSubfamilia", condicionSubfamilia);
		
		//Area
		Map<String,TipoCondicion> condicionArea = new HashMap<String,TipoCondicion>();
		condicionArea.put("ADD_TRAMITE.STR_AREA", TipoCondicion.Igual);
		listaMetodos.put("getArea", condicionArea);
		
		//Tema
		Map<String,TipoCondicion> condicionTema = new HashMap<String,TipoCondicion>();
		condicionTema.put("ADD_TRAMITE.STR_TEMA", TipoCondicion.Igual);
		listaMetodos.put("getTema", condicionTema);
		
		//Administracion componentes
		Map<String,TipoCondicion> condicionAdministracionComponentes = new HashMap<String,TipoCondicion>();
		condicionAdministracionComponentes.put("ADD_TRAMITE.STR_ADMINISTRACIONCOMPONENTE", TipoCondicion.Igual);
		listaMetodos.put("getAdministracionComponente", condicionAdministracionComponentes);
		
		//U.Organizativa Destino
		Map<String,TipoCondicion> condicionUOrganizativaDestino = new HashMap<String,TipoCondicion>();
		condicionUOrganizativaDestino.put("ADD_TRAMITE.STR_CODUORGANIZATIVADESTINO", TipoCondicion.Igual);
		listaMetodos.put("getCodUOrganizativaDestino", condicionUOrganizativaDestino);
		
		//campo eliminado
		tramiteExpandido.setEliminado("N");
		
		//Eliminado
		Map<String,TipoCondicion> condicionTramiteEliminado = new HashMap<String,TipoCondicion>();
		// As in the other searches, eliminado is forced to "N" on the caller's object. It is
		// compared with Igual, so the Distinto entries above never apply to it.
		condicionTramiteEliminado.put("ADD_TRAMITE.IND_ELIMINADO", TipoCondicion.Igual);
		listaMetodos.put("getEliminado", condicionTramiteEliminado);
				
		//creo la lista de tramiteExpandido
		List<TramiteExpandido> listaTramites = tramiteDAO.consultaTramitesPorCriterios(tramiteExpandido, listaMetodos);		
		
		// Each result is enriched exactly as the other two searches do, in place and with two DAO
		// calls per row.
		for(Tramite tramite : listaTramites){
			
			// busco el objeto subtipología
			Subtipologia subtipologia = subtipologiaDAO.consultaSubtipologiaPorTramite(tramite.getCodSubtipologia());
			// le inyecto subtipología al trámite
			tramite.setSubtipologia(subtipologia);
			
			Tipologia tipologia = tipologiaDAO.consultaTipologiaPorSubtipologia(subtipologia.getCodTipologia());
			tramite.setTipologia(tipologia);
		}
		
		
		//creamos el objeto a retornar
		TramiteExpandidoResultado tramiteExpandidoResultado = new TramiteExpandidoResultado();
		tramiteExpandidoResultado.setListaTramites(listaTramites);
		tramiteExpandidoResultado.setContador(listaTramites.size());
		
		return tramiteExpandidoResultado;
	
	}

	@Override
	public Tramite recuperarTramiteByCodigo(String elegido) {
		// Any exception from the DAO, checked or not, is logged and replaced by a
		// CronosValidacionException that carries only a message key, so the original cause
		// survives only in the log. The exception is unchecked, as the signature declares none, so
		// it also rolls back the transaction.
		try{
			return tramiteDAO.consultaTramitePorCodigo(elegido);
		}catch(Exception e){
			logger.error(e);
			throw new CronosValidacionException("es.vallenex.diputacion.add.servicios.recuperar.tramites");
		}
	}

	@Override
	public byte[] obtenerCSVTramites(String[] elegidos) {

		byte[] archivoCSV = null;
		
		// A null or empty array is rejected with a validation exception before any DAO call.
		// Otherwise the initial null of archivoCSV is always replaced by whatever CSVAddUtils
		// returns.
		if(elegidos == null || elegidos.length == 0){
			throw new CronosValidacionException("es.vallenex.diputacion.add.servicios.generar.vacio");
		}else{
			
			List<Tramite> tramites = new ArrayList<Tramite>();
			Tramite tramite;
			// This makes one DAO call per code, in array order. Unlike recuperarTramiteByCodigo,
			// DAO exceptions propagate unchanged. A repeated code is looked up and added twice, so
			// {"A","A"} yields a two-element list.
			for(String elegido : elegidos){
				tramite = tramiteDAO.consultaTramitePorCodigo(elegido);
				tramites.add(tramite);
			}
			
			// The bytes come wholly from CSVAddUtils. Each DAO result is passed on without checks,
			// in the order the codes were given.
			archivoCSV = CSVAddUtils.obtenerCSVTramite(tramites);
			
		}
		
		return archivoCSV;
	}

	@Override
	public TramiteResultado validarTramite(TramiteForm tramiteForm) {
		
		
		
		// Every form is marked CORRECTO and echoed back as the tramite. No field of tramiteForm is
		// read, so even a null form yields a CORRECTO result.
		TramiteResultado resultado = new TramiteResultado();
			
				resultado.setConfirmacion(TramiteResultado.ConfirmacionTramite.CORRECTO);
				resultado.setTramite(tramiteForm);
				
		
		return resultado;
	}

	@Override
	public List<Tramite> getTramitesByCodSubtipologia(String codSubtipologia) {
	
		// This delegates directly to the DAO, and no subtipología or tipología is attached to the
		// returned trámites, unlike the three search methods.
		return tramiteDAO.consultaTramitesByCodigoSubtipologia(codSubtipologia);
	}

	@Override
	public String validarTramiteExpandido(TramiteExpandido tramiteExpandido) {
		// Returns "CORRECTO" for any input, null included, without reading it.
		return "CORRECTO";
	}
	
}
