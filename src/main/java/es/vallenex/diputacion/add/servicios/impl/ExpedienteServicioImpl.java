/*
 * Implements the expediente service by delegating to injected DAOs for expedientes, trámites,
 * subtipologías, tipologías, tramitación history, documents, digital objects and sub-expedientes,
 * each set through a setter before use. The search methods build a two-level map and hand it, with
 * the criteria object, to the expediente DAO. The map's outer keys are getter names of the
 * criteria, and each inner map pairs a table column with a TipoCondicion. Other methods enrich DAO
 * results with related records, fill defaults before creation, or turn DAO integer results into
 * strings and totals.
 */
package es.vallenex.diputacion.add.servicios.impl;

import es.vallenex.diputacion.add.abstraccion.DocumentoDao;
import es.vallenex.diputacion.add.abstraccion.ExpedienteDao;
import es.vallenex.diputacion.add.abstraccion.HistoricoTramitacionDao;
import es.vallenex.diputacion.add.abstraccion.ObjetoDigitalDao;
import es.vallenex.diputacion.add.abstraccion.PersonaDao;
import es.vallenex.diputacion.add.abstraccion.SubExpedienteDao;
import es.vallenex.diputacion.add.abstraccion.SubtipologiaDao;
import es.vallenex.diputacion.add.abstraccion.TipologiaDao;
import es.vallenex.diputacion.add.abstraccion.TramiteDao;
import es.vallenex.diputacion.add.excepcion.CronosValidacionException;
import es.vallenex.diputacion.add.modelo.Documento;
import es.vallenex.diputacion.add.modelo.Expediente;
import es.vallenex.diputacion.add.modelo.ExpedienteExpandido;
import es.vallenex.diputacion.add.modelo.HistoricoTramitacion;
import es.vallenex.diputacion.add.modelo.ObjetoDigital;
import es.vallenex.diputacion.add.modelo.SubExpediente;
import es.vallenex.diputacion.add.modelo.Subtipologia;
import es.vallenex.diputacion.add.modelo.Tipologia;
import es.vallenex.diputacion.add.modelo.Tramite;
import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.resultado.ExpedienteExpandidoResultado;
import es.vallenex.diputacion.add.modelo.resultado.ExpedienteResultado;
import es.vallenex.diputacion.add.modelo.struts.ExpedienteForm;
import es.vallenex.diputacion.add.servicios.ExpedienteServicio;
import es.vallenex.diputacion.add.util.CSVAddUtils;
import es.vallenex.diputacion.add.util.TipoCondicion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class ExpedienteServicioImpl implements ExpedienteServicio {

    /**
     * DAO collaborators, each injected through its setter; a method that reaches an unset one
     * throws NullPointerException.
     */
    private ExpedienteDao expedienteDAO;
    private TramiteDao tramiteDAO;
    private SubtipologiaDao subtipologiaDAO;
    private TipologiaDao tipologiaDAO;
    private PersonaDao personaDAO;
    private SubExpedienteDao subExpedienteDAO;
    private HistoricoTramitacionDao historicoTramitacionDAO;
    private DocumentoDao documentoDAO;
    private ObjetoDigitalDao objetoDigitalDAO;

    public ObjetoDigitalDao getObjetoDigitalDAO() {
        return objetoDigitalDAO;
    }

    public void setObjetoDigitalDAO(ObjetoDigitalDao objetoDigitalDAO) {
        this.objetoDigitalDAO = objetoDigitalDAO;
    }

    /**
     * @param expedienteDAO the expedienteDAO to set
     */
    public void setExpedienteDAO(ExpedienteDao expedienteDAO) {
        this.expedienteDAO = expedienteDAO;
    }

    /**
     * @return the expedienteDAO
     */
    public ExpedienteDao getExpedienteDAO() {
        return expedienteDAO;
    }

    /**
     * @param tramiteDAO the tramiteDAO to set
     */
    public void setTramiteDAO(TramiteDao tramiteDAO) {
        this.tramiteDAO = tramiteDAO;
    }

    /**
     * @return the tramiteDAO
     */
    public TramiteDao getTramiteDAO() {
        return tramiteDAO;
    }

    /**
     * @return the subtipologiaDAO
     */
    public SubtipologiaDao getSubtipologiaDAO() {
        return subtipologiaDAO;
    }

    /**
     * @param subtipologiaDAO the subtipologiaDAO to set
     */
    public void setSubtipologiaDAO(SubtipologiaDao subtipologiaDAO) {
        this.subtipologiaDAO = subtipologiaDAO;
    }

    /**
     * @param tipologiaDAO the tipologiaDAO to set
     */
    public void setTipologiaDAO(TipologiaDao tipologiaDAO) {
        this.tipologiaDAO = tipologiaDAO;
    }

    /**
     * @return the tipologiaDAO
     */
    public TipologiaDao getTipologiaDAO() {
        return tipologiaDAO;
    }

    /**
     * @return the personaDAO
     */
    public PersonaDao getPersonaDAO() {
        return personaDAO;
    }

    /**
     * @param personaDAO the personaDAO to set
     */
    public void setPersonaDAO(PersonaDao personaDAO) {
        this.personaDAO = personaDAO;
    }

    /**
     * @return the historicoTramitacionDAO
     */
    public HistoricoTramitacionDao getHistoricoTramitacionDAO() {
        return historicoTramitacionDAO;
    }

    /**
     * @param historicoTramitacionDAO the historicoTramitacionDAO to set
     */
    public void setHistoricoTramitacionDAO(
            HistoricoTramitacionDao historicoTramitacionDAO) {
        this.historicoTramitacionDAO = historicoTramitacionDAO;
    }

    /**
     * Loads the trámites for the user's code and attaches to each its subtipología and that
     * subtipología's tipología, mutating the returned objects. Two extra queries run per trámite,
     * so 5 trámites cost 1 + 10 queries. The subtipología lookup must return non-null, because its
     * tipología code is read next.
     */
    @Override
    public List<Tramite> obtenerCombosExpedientes(
            Usuario usuario) {
        List<Tramite> tramites = this.tramiteDAO.consultarTramitesUsuario(usuario.getCodigo());
        for(Tramite tramite:tramites){
            Subtipologia subtipologia = this.subtipologiaDAO.consultaSubtipologiaPorTramite(tramite.getCodSubtipologia());
            tramite.setSubtipologia(subtipologia);
            Tipologia tipologia = this.tipologiaDAO.consultaTipologiaPorSubtipologia(subtipologia.getCodTipologia());
            tramite.setTipologia(tipologia);
        }
        return tramites;
    }

    @Override
    public ExpedienteExpandidoResultado consultarExpedientes(
            ExpedienteExpandido expedienteExpandido) {

        // Outer key names a getter of the criteria object and the inner map pairs a column with
        // its comparison. The same start-date column sits under two getters so that together they
        // form an inclusive range.
        Map<String, Map<String, TipoCondicion>> listaMetodos = new HashMap<String, Map<String,TipoCondicion>>();

        Map<String, TipoCondicion> condicionCodigo = new  HashMap<String, TipoCondicion>();
        condicionCodigo.put("EXPE.STR_CODEXPEDIENTE",TipoCondicion.Igual);
        listaMetodos.put("getCodExpediente", condicionCodigo);

		Map<String, TipoCondicion> condicionFechaDesde = new  HashMap<String, TipoCondicion>();
		condicionFechaDesde.put("EXPE.FEC_FECHAINICIOEXPEDIENTE",TipoCondicion.MayorIgual);
		listaMetodos.put("getFechaDesde", condicionFechaDesde);

		Map<String, TipoCondicion> condicionFechaHasta = new  HashMap<String, TipoCondicion>();
		condicionFechaHasta.put("EXPE.FEC_FECHAINICIOEXPEDIENTE",TipoCondicion.MenorIgual);
		listaMetodos.put("getFechaHasta", condicionFechaHasta);

		Map<String, TipoCondicion> condicionVisible = new  HashMap<String, TipoCondicion>();
		condicionVisible.put("EXPE.IND_VISIBLE",TipoCondicion.Igual);
		listaMetodos.put("getVisible", condicionVisible);

		// Forced before the query so the visible condition compares against "S" whatever the
		// caller set; the caller's object keeps this change.
		expedienteExpandido.setVisible("S");

		// The result wraps the list and its size as contador, so an empty list gives contador 0.
		List<ExpedienteExpandido> listaExpedientes = this.expedienteDAO.consultaExpedientesPorCriterios(expedienteExpandido, listaMetodos);
		ExpedienteExpandidoResultado expedienteExpandidoResultado = new ExpedienteExpandidoResultado();
		expedienteExpandidoResultado.setListaExpedientes(listaExpedientes);
		expedienteExpandidoResultado.setContador(listaExpedientes.size());
		return expedienteExpandidoResultado;

    }


    /**
     * Same code and date conditions as consultarExpedientes, but sent to the DAO's Or variant;
     * this map registers no getVisible entry.
     */
    @Override
    public ExpedienteExpandidoResultado consultarExpedientesOr(
            ExpedienteExpandido expedienteExpandido) {

        Map<String, Map<String, TipoCondicion>> listaMetodos = new HashMap<String, Map<String,TipoCondicion>>();

        Map<String, TipoCondicion> condicionCodigo = new  HashMap<String, TipoCondicion>();
        condicionCodigo.put("EXPE.STR_CODEXPEDIENTE",TipoCondicion.Igual);
        listaMetodos.put("getCodExpediente", condicionCodigo);

		Map<String, TipoCondicion> condicionFechaDesde = new  HashMap<String, TipoCondicion>();
		condicionFechaDesde.put("EXPE.FEC_FECHAINICIOEXPEDIENTE",TipoCondicion.MayorIgual);
		listaMetodos.put("getFechaDesde", condicionFechaDesde);

		Map<String, TipoCondicion> condicionFechaHasta = new  HashMap<String, TipoCondicion>();
		condicionFechaHasta.put("EXPE.FEC_FECHAINICIOEXPEDIENTE",TipoCondicion.MenorIgual);
		listaMetodos.put("getFechaHasta", condicionFechaHasta);

		expedienteExpandido.setVisible("S");

		List<ExpedienteExpandido> listaExpedientes = this.expedienteDAO.consultaExpedientesPorCriteriosOr(expedienteExpandido, listaMetodos);
		ExpedienteExpandidoResultado expedienteExpandidoResultado = new ExpedienteExpandidoResultado();
		expedienteExpandidoResultado.setListaExpedientes(listaExpedientes);
		expedienteExpandidoResultado.setContador(listaExpedientes.size());
		return expedienteExpandidoResultado;

    }

    /**
     * Inverse search: the code condition is Distinto and the date comparisons are swapped, start
     * date <= fechaDesde or >= fechaHasta. With a range from January to December of one year, an
     * expediente started the year before matches. Visibility must still equal "S".
     */
    @Override
    public ExpedienteExpandidoResultado consultarExpedientesNot(
            ExpedienteExpandido expedienteExpandido) {

        Map<String, Map<String, TipoCondicion>> listaMetodos = new HashMap<String, Map<String,TipoCondicion>>();
        // The two bounds are joined with OR, so an expediente outside the range matches.
        Map<String, Map<String, TipoCondicion>> fechas = new HashMap<String, Map<String,TipoCondicion>>();

        Map<String, TipoCondicion> condicionCodigo = new  HashMap<String, TipoCondicion>();
        condicionCodigo.put("EXPE.STR_CODEXPEDIENTE",TipoCondicion.Distinto);
        listaMetodos.put("getCodExpediente", condicionCodigo);

		Map<String, TipoCondicion> condicionFechaDesde = new  HashMap<String, TipoCondicion>();
		condicionFechaDesde.put("EXPE.FEC_FECHAINICIOEXPEDIENTE",TipoCondicion.MenorIgual);
		fechas.put("getFechaDesde", condicionFechaDesde);

		Map<String, TipoCondicion> condicionFechaHasta = new  HashMap<String, TipoCondicion>();
		condicionFechaHasta.put("EXPE.FEC_FECHAINICIOEXPEDIENTE",TipoCondicion.MayorIgual);
		fechas.put("getFechaHasta", condicionFechaHasta);

		Map<String, TipoCondicion> condicionVisible = new  HashMap<String, TipoCondicion>();
		condicionVisible.put("EXPE.IND_VISIBLE",TipoCondicion.Igual);
		listaMetodos.put("getVisible", condicionVisible);

		expedienteExpandido.setVisible("S");

		// This three-argument overload receives the date conditions in their own map, apart from
		// the rest.
		List<ExpedienteExpandido> listaExpedientes = this.expedienteDAO.consultaExpedientesPorCriterios(expedienteExpandido, listaMetodos, fechas);
		ExpedienteExpandidoResultado expedienteExpandidoResultado = new ExpedienteExpandidoResultado();
		expedienteExpandidoResultado.setListaExpedientes(listaExpedientes);
		expedienteExpandidoResultado.setContador(listaExpedientes.size());
		return expedienteExpandidoResultado;

    }

    /* (non-Javadoc)
     * @see es.vallenex.diputacion.add.servicios.ExpedienteServicio#obtenerCSVExpedientes(java.lang.String[])
     */
    @Override
	public byte[] obtenerCSVExpedientes(String[] elegidos) {

        // Builds a CSV of the chosen expedientes: each code is fetched one at a time and the list,
        // in input order, goes to CSVAddUtils. A code given twice is fetched and added twice.
        byte[] archivoCSV = null;

       /*
        * CONTROL DE PRECONDICIONES
        */

        if (elegidos == null || elegidos.length == 0) {
            // A null or empty selection is rejected with a validation exception carrying a message
            // key, before any query runs.
            throw new CronosValidacionException("es.vallenex.diputacion.add.servicios.generar.vacio");
        }

        List<Expediente> expedientes = new ArrayList<Expediente>();

        for (String elegido : elegidos) {

            Expediente expediente = this.expedienteDAO.consultaExpedientePorCodigo(elegido);

            expedientes.add(expediente);

        }

        archivoCSV = CSVAddUtils.obtenerCSVExpediente(expedientes);

        return archivoCSV;
    }

    /* (non-Javadoc)
     * @see es.vallenex.diputacion.add.servicios.ExpedienteServicio#validarExpediente(es.vallenex.diputacion.add.modelo.struts.ExpedienteForm)
     */
    @Override
	public ExpedienteResultado validarExpediente(
            ExpedienteForm expedienteForm) {


        // Performs no checks: every form is reported CORRECTO and set as the result's expediente.
        ExpedienteResultado resultado = new ExpedienteResultado();

        resultado.setConfirmacion(ExpedienteResultado.Confirmacion.CORRECTO);

        resultado.setExpediente(expedienteForm);

        return resultado;

    }


    /**
     * @return the subExpedienteDAO
     */
    public SubExpedienteDao getSubExpedienteDAO() {
        return subExpedienteDAO;
    }

    /**
     * @param subExpedienteDAO the subExpedienteDAO to set
     */
    public void setSubExpedienteDAO(SubExpedienteDao subExpedienteDAO) {
        this.subExpedienteDAO = subExpedienteDAO;
    }

	/**
	 * Returns the plain Expediente by code; consultarExpedienteCodigo below returns the expanded
	 * form through a different DAO query.
	 */
	@Override
	public Expediente consultarExpedienteByCodigo(String codExpediente) {
		return this.expedienteDAO.consultaExpedientePorCodigo(codExpediente);
	}

	/**
	 * Equality search over EX and PE column aliases: code, description, person name, person
	 * document number, state and visibility.
	 */
	@Override
	public List<Expediente> consultaExpedientesAsentamiento(
			Expediente expediente) {
		Map<String, Map<String, TipoCondicion>> listaMetodos = new HashMap<String, Map<String,TipoCondicion>>();

        Map<String, TipoCondicion> condicionCodigo = new  HashMap<String, TipoCondicion>();
        condicionCodigo.put("EX.STR_CODEXPEDIENTE",TipoCondicion.Igual);
        listaMetodos.put("getCodExpediente", condicionCodigo);

        Map<String, TipoCondicion> condicionTitulo = new  HashMap<String, TipoCondicion>();
        condicionTitulo.put("EX.STR_DESCRIPCION",TipoCondicion.Igual);
        listaMetodos.put("getDescripcion", condicionTitulo);

        Map<String, TipoCondicion> condicionNombre = new  HashMap<String, TipoCondicion>();
        condicionNombre.put("PE.STR_NOMBREPERSONA",TipoCondicion.Igual);
        listaMetodos.put("getNombrePersona", condicionNombre);

        Map<String, TipoCondicion> condicionDni = new  HashMap<String, TipoCondicion>();
        condicionDni.put("PE.STR_NUMDOCUMENTOPERSONA",TipoCondicion.Igual);
        listaMetodos.put("getDniPersona", condicionDni);

        Map<String, TipoCondicion> condicionEstado = new  HashMap<String, TipoCondicion>();
        condicionEstado.put("EX.IND_CODESTADO",TipoCondicion.Igual);
        listaMetodos.put("getCodEstado", condicionEstado);


        Map<String, TipoCondicion> condicionVisible = new  HashMap<String, TipoCondicion>();
        condicionVisible.put("EX.IND_VISIBLE",TipoCondicion.Igual);
        listaMetodos.put("getVisible", condicionVisible);

        expediente.setVisible("S");
        // getCodTramite must be non-null, since equals is called on it. The value "-3" leaves out
        // the trámite condition, so the search spans all trámites.
        if(!expediente.getCodTramite().equals("-3")){
        	Map<String, TipoCondicion> condicionTramite = new  HashMap<String, TipoCondicion>();
            condicionTramite.put("EX.STR_CODTRAMITE",TipoCondicion.Igual);
            listaMetodos.put("getCodTramite", condicionTramite);
        }

        return this.expedienteDAO.consultaExpedientesPorCriteriosAsentamiento(expediente, listaMetodos);
	}

	@Override
	public List<Expediente> consultaTodosExpedientes() {
		return this.expedienteDAO.consultarTodosExpedientes();
	}

	@Override
	public ExpedienteExpandido consultarExpedienteCodigo(String codExpediente) {
		return this.expedienteDAO.consultaExpedienteCodigo(codExpediente);
	}

	@Override
	public List<HistoricoTramitacion> consultarHistoricoTramitacion(String codExpediente) {
		return this.historicoTramitacionDAO.consultarHistoricoTramitacion(codExpediente);
	}

	/**
	 * Loads the expediente's documents, then runs one query per document to attach its digital
	 * objects; the returned list holds the DAO's own objects, now filled.
	 */
	@Override
	public List<Documento> consultaTodosDocumentosPorCodigoExpediente(String codExpediente) {
		List<Documento> listaDocumentos = this.documentoDAO.consultaDocumentosPorCodigoExpediente(codExpediente);
	    for (Documento documento: listaDocumentos){
	    	List<ObjetoDigital> listaObjetosDigitalesPorDocumento = this.objetoDigitalDAO.consultarObjetosDigitalesPorCodigoDocumento(documento.getCodDocumento());
	    	documento.setObjetosDigitales(listaObjetosDigitalesPorDocumento);
	    }
		return listaDocumentos;
	}

	public void setDocumentoDAO(DocumentoDao documentoDAO) {
		this.documentoDAO = documentoDAO;
	}


	public DocumentoDao getDocumentoDAO() {
		return documentoDAO;
	}

	@Override
	public int modificarExpediente(ExpedienteExpandido expedienteExpandido) {
		return this.expedienteDAO.updateExpedienteExpandido(expedienteExpandido);
	}

	@Override
	public int modificarHistorico(HistoricoTramitacion historicoTramitacion) {
		return this.historicoTramitacionDAO.updateTramitacion(historicoTramitacion);
	}

	/**
	 * Deletes each chosen code separately and sums the DAO's results, e.g. three codes returning
	 * 1, 0, 1 give 2; an empty array gives 0.
	 */
	@Override
	public int eliminarExpedientes(String[] elegidos) {
		int contador=0;

		for(String elegido:elegidos){
			int respuesta = this.expedienteDAO.eliminarExpediente(elegido);
			contador=contador+respuesta;
		}

		return contador;
	}

	@Override
	public void eliminarDocumento(String codDocumento) {

			this.documentoDAO.deleteDocumento(codDocumento);

	}

	/**
	 * Overwrites caller values with fixed defaults before the insert: transit code, description
	 * level and evaluation policy "1", visibility "S".
	 */
	@Override
	public String crearExpediente(ExpedienteExpandido expedienteExpandido) {
		expedienteExpandido.setCodTransitoExp("1");
		expedienteExpandido.setVisible("S");
		expedienteExpandido.setNivelDescripcion("1");
		expedienteExpandido.setPoliticaEvaluacion("1");

		int respuesta=this.expedienteDAO.createExpediente(expedienteExpandido);

		// A DAO result of 0 becomes "INCORRECTO"; any other value is returned as its decimal text,
		// e.g. 42 gives "42".
		if(respuesta==0){
			return "INCORRECTO";
		}else{
			return Integer.toString(respuesta);
		}

	}

	/**
	 * Returns "CORRECTO" for any input, null included, without reading it.
	 */
	@Override
	public String validarExpedienteExpandido(
			ExpedienteExpandido expedienteExpandido) {
		return "CORRECTO";
	}

	@Override
	public String crearHistorico(HistoricoTramitacion historicoTramitacion) {
		// On a non-zero DAO result the method returns the record's expediente code rather than the
		// count.
		int respuesta=this.historicoTramitacionDAO.createHistoricoTramitacion(historicoTramitacion);

		if(respuesta==0){
			return "INCORRECTO";
		}else{
			return historicoTramitacion.getCodExpediente();
		}
	}

	@Override
	public SubExpediente insertarSubExpediente(SubExpediente subExpediente) {

		return this.subExpedienteDAO.insertSubExpediente(subExpediente);
	}

}
