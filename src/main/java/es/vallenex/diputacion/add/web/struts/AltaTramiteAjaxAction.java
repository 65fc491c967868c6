/*
 * Creates a tramite from an asynchronous form and answers with a
 * TramiteConTipologiaGestionableResultado. procesar copies the form fields into a new Tramite and
 * calls the service. An IllegalArgumentException becomes an error result, whose text comes from
 * the resource bundle when the message is a known key. The result is sent back through
 * responderPeticionAjax and no forward is returned.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Tramite;
import es.vallenex.diputacion.add.modelo.resultado.TramiteConTipologiaGestionableResultado;
import es.vallenex.diputacion.add.modelo.struts.AltaTramiteForm;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AdministracionTramiteServicio;
import es.vallenex.diputacion.add.util.add.FactoriaResourceBundle;

import java.util.Date;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AltaTramiteAjaxAction extends BaseAction {

	Logger log = Logger.getLogger(AltaTramiteAjaxAction.class);
	/**
	 * Loaded once when the class initialises and shared by all requests; every call reads its
	 * error texts from this same bundle.
	 */
	private static ResourceBundle rb = FactoriaResourceBundle.getResourceBundle();	
	
	/**
	 * These are bundle keys, not texts: rb.getString turns each one into the message shown to the
	 * user.
	 */
	public static final String MENSAJE_ERROR_SUBTIPOLOGIA_NULL = "es.vallenex.diputacion.add.web.struts.ModificacionTramiteAjaxAction.MENSAJE_ERROR_SUBTIPOLOGIA_NULL";
	public static final String MENSAJE_ERROR_DESC_NULL = "es.vallenex.diputacion.add.web.struts.ModificacionTramiteAjaxAction.MENSAJE_ERROR_DESC_NULL";

	private AdministracionTramiteServicio administracionTramiteServicio;
	

	/**
	 * @return the administracionTramiteServicio
	 */
	public AdministracionTramiteServicio getAdministracionTramiteServicio() {
	
		return administracionTramiteServicio;
	}




	/**
	 * @param administracionTramiteServicio the administracionTramiteServicio to set
	 */
	public void setAdministracionTramiteServicio(
			AdministracionTramiteServicio administracionTramiteServicio) {
	
		this.administracionTramiteServicio = administracionTramiteServicio;
	}



	@Override
	protected void delegarError(BaseForm objetoModelo,
			HttpServletRequest request, HttpServletResponse response) {

		
	
	}




	/**
	 * @param mapping
	 * @param objetoModelo
	 * @param request
	 * @param response
	 */
	@Override
	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		
		log.info("############################ ALTA TRAMITE ACTION");
		
		AltaTramiteForm tramiteForm = (AltaTramiteForm) objetoModelo;

		// Each field is copied as it stands, with no check in this method.
		Tramite tramite = new Tramite();
			tramite.setNombreTramite(tramiteForm.getNombreTramite());
			tramite.setDescTramite(tramiteForm.getDescTramite());
			tramite.setCodSubtipologia(tramiteForm.getCodSubtipologia());
			tramite.setTema(tramiteForm.getTema());
			tramite.setFamilia(tramiteForm.getFamilia());
			tramite.setSubfamilia(tramiteForm.getSubfamilia());
			tramite.setArea(tramiteForm.getArea());
			tramite.setAdministracionComponente(tramiteForm.getAdministracionComponente());
			tramite.setNivelProteccion(tramiteForm.getNivelProteccion());
			tramite.setClasificacionArchivo(tramiteForm.getClasificacionArchivo());
			tramite.setPublicidad(tramiteForm.getPublicidad());
			tramite.setEvalSeleccionEliminacion(tramiteForm.getEvalSeleccionEliminacion());
			tramite.setCodEntidad(tramiteForm.getCodEntidad());
			tramite.setCodUOrganizativaDestino(tramiteForm.getCodUOrganizativaDestino());
			// The registration date is the server's current time, and the record always starts not
			// deleted ("N"), whatever the form sends.
			tramite.setFechaRegistro(new Date());
			tramite.setEliminado("N");
			
		// Created up front so the catch block has an object to fill; on success it is replaced by
		// the service's own result.
		TramiteConTipologiaGestionableResultado tramiteInsertado = new TramiteConTipologiaGestionableResultado();
		
		/* Comprobamos los mensajes de error que puede devolver el dominio */
		
		try {
			// Only IllegalArgumentException is caught; any other exception leaves procesar without
			// a reply being sent here.
			tramiteInsertado = administracionTramiteServicio.altaTramite(tramite);
		}
		catch (IllegalArgumentException e) {
			// The domain reports validation failures as IllegalArgumentException whose message is
			// a key. These two keys are mapped to bundle texts. Any other message is flagged as an
			// error with its own text.
			if(Tramite.COD_SUBTIPOLOGIA_NULL.equals(e.getMessage())){
				tramiteInsertado.setMensajeDeError(rb.getString(MENSAJE_ERROR_SUBTIPOLOGIA_NULL));
				tramiteInsertado.setError(true);
			}
			else if (Tramite.DESC_TRAMITE_NULL.equals(e.getMessage())){
				tramiteInsertado.setMensajeDeError(rb.getString(MENSAJE_ERROR_DESC_NULL));
				tramiteInsertado.setError(true);
			}
			else {
				// For example, a message of "x" yields error true with text "x". A null message
				// matches neither key, since equals(null) is false, so the error text becomes
				// null.
				tramiteInsertado.setMensajeDeError(e.getMessage());
				tramiteInsertado.setError(true);
			}
		}
		
			// Sent whether the insert worked or failed; the client tells the two apart by the
			// error flag.
			responderPeticionAjax(response, tramiteInsertado);		
			return null;

	}

}
