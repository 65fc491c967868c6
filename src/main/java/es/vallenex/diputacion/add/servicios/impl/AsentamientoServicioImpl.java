/*
 * Serves Asentamiento queries and changes by delegating to three injected DAOs, which must be set
 * through their setters before the methods that use them run. The search methods build a map from
 * criteria getter names to column and TipoCondicion pairs and pass it, with the criteria
 * Asentamiento held in an AsentamientoResultado, to the DAO. They then store the returned list and
 * its size back on that same resultado. Other methods attach Asentamientos to a user's
 * organisational units, export chosen Asentamientos as CSV bytes, and turn a non-positive count
 * from rechazo or guardado into a CronosAbstraccionException.
 */
package es.vallenex.diputacion.add.servicios.impl;

import es.vallenex.diputacion.add.abstraccion.AsentamientoDao;
import es.vallenex.diputacion.add.abstraccion.PersonaDao;
import es.vallenex.diputacion.add.abstraccion.UOrganizativaDao;
import es.vallenex.diputacion.add.excepcion.CronosAbstraccionException;
import es.vallenex.diputacion.add.excepcion.CronosValidacionException;
import es.vallenex.diputacion.add.modelo.Asentamiento;
import es.vallenex.diputacion.add.modelo.Persona;
import es.vallenex.diputacion.add.modelo.UOrganizativa;
import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.resultado.AsentamientoResultado;
import es.vallenex.diputacion.add.modelo.struts.AsentamientoForm;
import es.vallenex.diputacion.add.modelo.struts.DocumentoPendienteForm;
import es.vallenex.diputacion.add.servicios.AsentamientoServicio;
import es.vallenex.diputacion.add.util.CSVAddUtils;
import es.vallenex.diputacion.add.util.TipoCondicion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * Implementación de servicios relativos a un asentamiento.
 * 
 */
public class AsentamientoServicioImpl implements AsentamientoServicio
{

    /**
     * Used by the search, CSV, rechazo, guardado and single-lookup methods; it stays null until
     * setDaoAsentamiento is called, so those methods throw a NullPointerException before
     * injection.
     */
    private AsentamientoDao daoAsentamiento;

    /**
     * Read only by obtenerAsentamientosPendientes, to find the units of a user.
     */
    private UOrganizativaDao unidadDAO;

    /**
     * Read only by consultaInteresadoByCodigo.
     */
    private PersonaDao personaDAO;

    /**
     * Obtiene daoAsentamiento
     * 
     * @return the daoAsentamiento.
     */
    public AsentamientoDao getDaoAsentamiento()
    {
        return daoAsentamiento;
    }

    /**
     * Establece el valor de daoAsentamiento
     * 
     * @param daoAsentamiento
     *            el valor de daoAsentamiento a establecer.
     */
    public void setDaoAsentamiento(AsentamientoDao daoAsentamiento)
    {
        this.daoAsentamiento = daoAsentamiento;
    }

    /**
     * Obtiene unidadDAO
     * 
     * @return the unidadDAO.
     */
    public UOrganizativaDao getUnidadDAO()
    {
        return unidadDAO;
    }

    /**
     * Establece el valor de unidadDAO
     * 
     * @param unidadDAO
     *            el valor de unidadDAO a establecer.
     */
    public void setUnidadDAO(UOrganizativaDao unidadDAO)
    {
        this.unidadDAO = unidadDAO;
    }

    /**
     * @return the personaDAO
     */
    public PersonaDao getPersonaDAO()
    {
        return personaDAO;
    }

    /**
     * @param personaDAO
     *            the personaDAO to set
     */
    public void setPersonaDAO(PersonaDao personaDAO)
    {
        this.personaDAO = personaDAO;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * es.vallenex.diputacion.add.servicios.AsentamientoServicio#obtenerAsentamientosPendientes
     * (es.vallenex.diputacion.add.modelo.Usuario)
     */
    public List<UOrganizativa> obtenerAsentamientosPendientes(Usuario usuario)
    {
        // Units are found by the user's código, so a null usuario throws a NullPointerException
        // here.
        List<UOrganizativa> unidades = unidadDAO.consultarUOrganizativaUsuario(usuario
                .getCodigo());

        // One extra DAO query per unit: with three units the method makes four DAO calls in all.
        // Each unit returned by the DAO has its asentamientos list overwritten, and that same list
        // of units is returned.
        for (UOrganizativa unidad : unidades)
        {
            List<Asentamiento> asentamientos = daoAsentamiento
                    .consultaAsentamientoPorUnidadOrganica(unidad.getCodUOrganizativa());

            unidad.setAsentamientos(asentamientos);
        }

        return unidades;
    }

    /*
     * (non-Javadoc)
     * @see
     * es.vallenex.diputacion.add.servicios.AsentamientoServicio#consultarAsentamientos(es.vallenex
     * .diputacion.add.modelo.resultado.AsentamientoResultado)
     */
    public AsentamientoResultado consultarAsentamientos(AsentamientoResultado resultado)
    {
        // The outer key names a getter on the criteria Asentamiento, and its inner map pairs a
        // column with the TipoCondicion for it. Keeping one inner map per getter lets a single
        // column carry two operators, as the date bounds below do.
        Map<String, Map<String, TipoCondicion>> listaMetodos = new HashMap<String, Map<String, TipoCondicion>>();

        Map<String, TipoCondicion> condicionCodigoExpediente = new HashMap<String, TipoCondicion>();
        condicionCodigoExpediente.put("ASE.STR_CODEXPEDIENTE", TipoCondicion.Igual);
        listaMetodos.put("getCodExpediente", condicionCodigoExpediente);

        Map<String, TipoCondicion> condicionCodigoTramite = new HashMap<String, TipoCondicion>();
        condicionCodigoTramite.put("EXPE.STR_CODTRAMITE", TipoCondicion.Igual);
        listaMetodos.put("getCodTramite", condicionCodigoTramite);

        Map<String, TipoCondicion> condicionCodigoAsentamiento = new HashMap<String, TipoCondicion>();
        condicionCodigoAsentamiento.put("ASE.STR_CODASENTAMIENTO", TipoCondicion.Igual);
        listaMetodos.put("getCodAsentamiento", condicionCodigoAsentamiento);

        Map<String, TipoCondicion> condicionEstado = new HashMap<String, TipoCondicion>();
        condicionEstado.put("ASE.IND_CODESTADO", TipoCondicion.Igual);
        listaMetodos.put("getCodEstado", condicionEstado);

        Map<String, TipoCondicion> condicionFechaAltaInicio = new HashMap<String, TipoCondicion>();
        // With getFechaAltaIni and getFechaAltaFinal both on FEC_FECHAPRESENTACION, MayorIgual and
        // MenorIgual form an inclusive range: bounds on the 1st and the 31st of a month keep rows
        // dated on both of those days.
        condicionFechaAltaInicio.put("ASE.FEC_FECHAPRESENTACION", TipoCondicion.MayorIgual);
        listaMetodos.put("getFechaAltaIni", condicionFechaAltaInicio);

        Map<String, TipoCondicion> condicionFechaAltaFinal = new HashMap<String, TipoCondicion>();
        condicionFechaAltaFinal.put("ASE.FEC_FECHAPRESENTACION", TipoCondicion.MenorIgual);
        listaMetodos.put("getFechaAltaFinal", condicionFechaAltaFinal);

        Map<String, TipoCondicion> condicionFechaDocInicio = new HashMap<String, TipoCondicion>();
        condicionFechaDocInicio.put("ASE.FEC_FECHADOCUMENTO", TipoCondicion.MayorIgual);
        listaMetodos.put("getFechaDocIni", condicionFechaDocInicio);

        Map<String, TipoCondicion> condicionFechaDocFinal = new HashMap<String, TipoCondicion>();
        condicionFechaDocFinal.put("ASE.FEC_FECHADOCUMENTO", TipoCondicion.MenorIgual);
        listaMetodos.put("getFechaDocFinal", condicionFechaDocFinal);

        // The resultado passed in supplies the criteria object and also receives the results, so
        // the caller gets back its own instance, changed.
        List<Asentamiento> listaAsentamientos = daoAsentamiento
                .consultaAsentamientosPorCriterios(resultado.getAsentamiento(), listaMetodos);

        resultado.setListaAsentamientos(listaAsentamientos);
        // Contador is the size of the list the DAO returned, for example 0 when nothing matches.
        resultado.setContador(listaAsentamientos.size());

        return resultado;
    }

    /*
     * (non-Javadoc)
     * @see
     * es.vallenex.diputacion.add.servicios.AsentamientoServicio#consultarAsentamientosOr(es
     * .alten.diputacion.add.modelo.resultado.AsentamientoResultado)
     */
    public AsentamientoResultado consultarAsentamientosOr(AsentamientoResultado resultado)
    {
        // Builds the same criteria map as consultarAsentamientos except that there is no entry for
        // getCodEstado, and sends it to consultaAsentamientosPorCriteriosOr instead.
        Map<String, Map<String, TipoCondicion>> listaMetodos = new HashMap<String, Map<String, TipoCondicion>>();

        Map<String, TipoCondicion> condicionCodigoExpediente = new HashMap<String, TipoCondicion>();
        condicionCodigoExpediente.put("ASE.STR_CODEXPEDIENTE", TipoCondicion.Igual);
        listaMetodos.put("getCodExpediente", condicionCodigoExpediente);

        Map<String, TipoCondicion> condicionCodigoTramite = new HashMap<String, TipoCondicion>();
        condicionCodigoTramite.put("EXPE.STR_CODTRAMITE", TipoCondicion.Igual);
        listaMetodos.put("getCodTramite", condicionCodigoTramite);

        Map<String, TipoCondicion> condicionCodigoAsentamiento = new HashMap<String, TipoCondicion>();
        condicionCodigoAsentamiento.put("ASE.STR_CODASENTAMIENTO", TipoCondicion.Igual);
        listaMetodos.put("getCodAsentamiento", condicionCodigoAsentamiento);


        Map<String, TipoCondicion> condicionFechaAltaInicio = new HashMap<String, TipoCondicion>();
        condicionFechaAltaInicio.put("ASE.FEC_FECHAPRESENTACION", TipoCondicion.MayorIgual);
        listaMetodos.put("getFechaAltaIni", condicionFechaAltaInicio);

        Map<String, TipoCondicion> condicionFechaAltaFinal = new HashMap<String, TipoCondicion>();
        condicionFechaAltaFinal.put("ASE.FEC_FECHAPRESENTACION", TipoCondicion.MenorIgual);
        listaMetodos.put("getFechaAltaFinal", condicionFechaAltaFinal);

        Map<String, TipoCondicion> condicionFechaDocInicio = new HashMap<String, TipoCondicion>();
        condicionFechaDocInicio.put("ASE.FEC_FECHADOCUMENTO", TipoCondicion.MayorIgual);
        listaMetodos.put("getFechaDocIni", condicionFechaDocInicio);

        Map<String, TipoCondicion> condicionFechaDocFinal = new HashMap<String, TipoCondicion>();
        condicionFechaDocFinal.put("ASE.FEC_FECHADOCUMENTO", TipoCondicion.MenorIgual);
        listaMetodos.put("getFechaDocFinal", condicionFechaDocFinal);

        List<Asentamiento> listaAsentamientos = daoAsentamiento
                .consultaAsentamientosPorCriteriosOr(resultado.getAsentamiento(), listaMetodos);

        resultado.setListaAsentamientos(listaAsentamientos);
        resultado.setContador(listaAsentamientos.size());

        return resultado;
    }

    /*
     * (non-Javadoc)
     * @see
     * es.vallenex.diputacion.add.servicios.AsentamientoServicio#consultarAsentamientosNot
     * (es.vallenex.diputacion.add.modelo.resultado.AsentamientoResultado)
     */
    public AsentamientoResultado consultarAsentamientosNot(AsentamientoResultado resultado)
    {
        // Code criteria use Distinto here and estado keeps Igual. Each date bound swaps its
        // operator: Ini becomes MenorIgual and Final becomes MayorIgual, and the two bounds of
        // each date are joined with OR, so a row outside the range matches. The call is the same
        // consultaAsentamientosPorCriterios used by consultarAsentamientos.
        Map<String, Map<String, TipoCondicion>> listaMetodos = new HashMap<String, Map<String, TipoCondicion>>();
        // The date bounds go in these two maps, which are passed as separate arguments to the
        // four-argument DAO overload instead of being put in listaMetodos.
        Map<String, Map<String, TipoCondicion>> fechasAlta = new HashMap<String, Map<String, TipoCondicion>>();
        Map<String, Map<String, TipoCondicion>> fechasDoc = new HashMap<String, Map<String, TipoCondicion>>();

        Map<String, TipoCondicion> condicionCodigoExpediente = new HashMap<String, TipoCondicion>();
        condicionCodigoExpediente.put("ASE.STR_CODEXPEDIENTE", TipoCondicion.Distinto);
        listaMetodos.put("getCodExpediente", condicionCodigoExpediente);

        Map<String, TipoCondicion> condicionCodigoTramite = new HashMap<String, TipoCondicion>();
        condicionCodigoTramite.put("EXPE.STR_CODTRAMITE", TipoCondicion.Distinto);
        listaMetodos.put("getCodTramite", condicionCodigoTramite);

        Map<String, TipoCondicion> condicionCodigoAsentamiento = new HashMap<String, TipoCondicion>();
        condicionCodigoAsentamiento.put("ASE.STR_CODASENTAMIENTO", TipoCondicion.Distinto);
        listaMetodos.put("getCodAsentamiento", condicionCodigoAsentamiento);

        Map<String, TipoCondicion> condicionEstado = new HashMap<String, TipoCondicion>();
        condicionEstado.put("ASE.IND_CODESTADO", TipoCondicion.Igual);
        listaMetodos.put("getCodEstado", condicionEstado);

        Map<String, TipoCondicion> condicionFechaAltaInicio = new HashMap<String, TipoCondicion>();
        condicionFechaAltaInicio.put("ASE.FEC_FECHAPRESENTACION", TipoCondicion.MenorIgual);
        fechasAlta.put("getFechaAltaIni", condicionFechaAltaInicio);

        Map<String, TipoCondicion> condicionFechaAltaFinal = new HashMap<String, TipoCondicion>();
        condicionFechaAltaFinal.put("ASE.FEC_FECHAPRESENTACION", TipoCondicion.MayorIgual);
        fechasAlta.put("getFechaAltaFinal", condicionFechaAltaFinal);

        Map<String, TipoCondicion> condicionFechaDocInicio = new HashMap<String, TipoCondicion>();
        condicionFechaDocInicio.put("ASE.FEC_FECHADOCUMENTO", TipoCondicion.MenorIgual);
        fechasDoc.put("getFechaDocIni", condicionFechaDocInicio);

        Map<String, TipoCondicion> condicionFechaDocFinal = new HashMap<String, TipoCondicion>();
        condicionFechaDocFinal.put("ASE.FEC_FECHADOCUMENTO", TipoCondicion.MayorIgual);
        fechasDoc.put("getFechaDocFinal", condicionFechaDocFinal);

        List<Asentamiento> listaAsentamientos = daoAsentamiento
                .consultaAsentamientosPorCriterios(resultado.getAsentamiento(), listaMetodos, fechasAlta, fechasDoc);

        resultado.setListaAsentamientos(listaAsentamientos);
        resultado.setContador(listaAsentamientos.size());

        return resultado;
    }

    /*
     * (non-Javadoc)
     * @see
     * es.vallenex.diputacion.add.servicios.AsentamientoServicio#obtenerCSVAsentamientos(java
     * .lang.String[])
     */
    public byte[] obtenerCSVAsentamientos(String[] elegidos)
    {
        byte[] archivoCSV = null;

        // A null or zero-length array is rejected with CronosValidacionException instead of
        // producing an empty CSV.
        if (elegidos != null && elegidos.length != 0)
        {
            List<Asentamiento> asentamientos = new ArrayList<Asentamiento>();

            for (String elegido : elegidos)
            {
                // Makes one DAO lookup per code, in array order. A code listed twice is fetched
                // twice and appears twice in the list given to the CSV builder.
                Asentamiento asentamiento = daoAsentamiento.consultaAsentamientoPorCodigo(elegido);
                asentamientos.add(asentamiento);
            }

            archivoCSV = CSVAddUtils.obtenerCSVAsentamientos(asentamientos);
        } else
        {
            throw new CronosValidacionException(
                    "es.vallenex.diputacion.add.servicios.generar.vacio");
        }

        return archivoCSV;
    }

    /*
     * (non-Javadoc)
     * @see
     * es.vallenex.diputacion.add.servicios.AsentamientoServicio#rechazoAsentamiento(es
     * .alten.diputacion.add.modelo.Asentamiento)
     */
    public void rechazoAsentamiento(Asentamiento asentamiento)
    {
        // The DAO returns a count. Any value above zero is success and the method simply returns;
        // zero or a negative value raises CronosAbstraccionException.
        int asentamientoRechazado = daoAsentamiento.rechazarAsentamiento(asentamiento);
        if (asentamientoRechazado > 0)
        {
            return;
        } else
        {
            throw new CronosAbstraccionException(
                    "es.vallenex.diputacion.add.servicios.rechazar.asentamiento");
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * es.vallenex.diputacion.add.servicios.AsentamientoServicio#consultaAsentamiento(es.
     * alten.diputacion.add.modelo.struts.AsentamientoForm)
     */
    public Asentamiento consultaAsentamiento(AsentamientoForm asentamientoForm)
    {
    	// Only the form's codAsentamiento is used; the form's other fields play no part in the
    	// lookup.
    	Asentamiento asentamiento = daoAsentamiento
    			.consultaAsentamientoPorCodigo(asentamientoForm.getCodAsentamiento());
    	return asentamiento;
    }

    public Persona consultaInteresadoByCodigo(String codInteresado)
    {
    	return personaDAO.consultaPersonaByCodigo(codInteresado);
    }

    @Override
    public int guardarAsentamiento(Asentamiento asentamiento)
    {

    	// Unlike rechazoAsentamiento, the positive count is returned to the caller. Zero or below
    	// throws CronosAbstraccionException.
    	int resultado = daoAsentamiento.guardarAsentamiento(asentamiento);
    	if (resultado > 0)
    	{
    		return resultado;
    	} else
    	{
    		throw new CronosAbstraccionException(
    				"es.vallenex.diputacion.add.servicios.rechazar.asentamiento");
    	}
    }

    /*
     * (non-Javadoc)
     * @see
     * es.vallenex.diputacion.add.servicios.AsentamientoServicio#validarAsentamiento(es.
     * alten.diputacion.add.modelo.struts.DocumentoPendienteForm)
     */
    public AsentamientoResultado validarAsentamiento(DocumentoPendienteForm asentamientoForm)
    {
        // No DAO is called and the form is not inspected: every call returns a new resultado that
        // carries CORRECTO and the given form as its asentamiento.
        AsentamientoResultado resultado = new AsentamientoResultado();
        resultado.setConfirmacion(AsentamientoResultado.ConfirmacionAsentamiento.CORRECTO);
        resultado.setAsentamiento(asentamientoForm);

        return resultado;
    }

}
