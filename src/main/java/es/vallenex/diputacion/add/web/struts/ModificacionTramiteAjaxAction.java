/*
 * Ajax endpoint that edits an existing trámite. It loads the trámite by the code in
 * AltaTramiteForm, overwrites its editable fields with the form values, and asks
 * AdministracionTramiteServicio to save it. The service's TramiteConTipologiaGestionableResultado
 * is written back to the client. When the service throws IllegalArgumentException with Tramite's
 * null-subtipología or null-description message, a result marked as an error, with a localized
 * message from the resource bundle, is sent instead. Returning null means Struts does no forward.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Tramite;
import es.vallenex.diputacion.add.modelo.resultado.TramiteConTipologiaGestionableResultado;
import es.vallenex.diputacion.add.modelo.struts.AltaTramiteForm;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AdministracionTramiteServicio;
import es.vallenex.diputacion.add.util.add.FactoriaResourceBundle;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/*
 * Clase que controla en las llamadas ajax, la llamada al método que modificar los datos por pantalla del trámite.
 *
 */
public class ModificacionTramiteAjaxAction extends BaseAction{
	
	Logger log = Logger.getLogger(ModificacionTramiteAjaxAction.class);
		
	/**
	 * The bundle is loaded once when the class loads and is shared by every instance; the two keys
	 * below are looked up in it.
	 */
	private static ResourceBundle rb = FactoriaResourceBundle.getResourceBundle();

	/**
	 * Bundle key for the message shown when the service rejects a trámite with no subtipología.
	 */
	public static final String MENSAJE_ERROR_SUBTIPOLOGIA_NULL = "es.vallenex.diputacion.add.web.struts."+
			"ModificacionTramiteAjaxAction.MENSAJE_ERROR_SUBTIPOLOGIA_NULL";

	/**
	 * Bundle key for the message shown when the service rejects a trámite with no description.
	 */
	public static final String MENSAJE_ERROR_DESC_NULL = "es.vallenex.diputacion.add.web.struts."+
			"ModificacionTramiteAjaxAction.MENSAJE_ERROR_DESC_NULL";
	
	
	/**
	 * Loads and saves trámites; it stays null until setAdministracionTramiteServicio is called.
	 */
	private AdministracionTramiteServicio administracionTramiteServicio;
	
	
	@Override
	protected void delegarError(BaseForm objetoModelo,
			HttpServletRequest request, HttpServletResponse response) {
		
	}

	@Override
	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		
		log.info("############################ MODIFICACION TRAMITE ACTION");
		
		AltaTramiteForm tramiteForm = (AltaTramiteForm) objetoModelo;
		
		String codTram = tramiteForm.getCodTramite();
		
		// The stored trámite is loaded first, so any field not copied from the form below keeps
		// its saved value.
		Tramite tramite = administracionTramiteServicio.buscarTramitePorCodigoTramite(codTram);
		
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
		// The entity and the destination organizational unit are also taken from the form, so a
		// submission can move the trámite to another entity or unit.
		tramite.setCodEntidad(tramiteForm.getCodEntidad());
		tramite.setCodUOrganizativaDestino(tramiteForm.getCodUOrganizativaDestino());
		
			 
		// The result is created before the call so the catch block has an object to fill when the
		// service throws before it can return one.
		TramiteConTipologiaGestionableResultado tramiteModificado = 
									new TramiteConTipologiaGestionableResultado();
		try{
			 tramiteModificado = administracionTramiteServicio.modificacionTramite(tramite);
			
		
		} catch(IllegalArgumentException e){
			// The exception message is matched against the constants on Tramite to choose the
			// bundle key; a message that matches neither branch leaves the default-constructed
			// result to be sent.
			if(e.getMessage().equals(Tramite.COD_SUBTIPOLOGIA_NULL)){
				tramiteModificado.setMensajeDeError(rb.getString(MENSAJE_ERROR_SUBTIPOLOGIA_NULL));
				tramiteModificado.setError(true);
			} else if(e.getMessage().equals(Tramite.DESC_TRAMITE_NULL)){
				tramiteModificado.setMensajeDeError(rb.getString(MENSAJE_ERROR_DESC_NULL));
				tramiteModificado.setError(true);
			}
		}
		
		// Sends either the service's result or the one filled in by the catch block.
		responderPeticionAjax(response,tramiteModificado);
		return null;
	}
	
	public void setAdministracionTramiteServicio(
			AdministracionTramiteServicio administracionTramiteServicio) {
		this.administracionTramiteServicio = administracionTramiteServicio;
	}


	public AdministracionTramiteServicio getAdministracionTramiteServicio() {
		return administracionTramiteServicio;
	}

	

}
