/*
 * Gathers the data for managing procedures with a manageable typology: the list of those
 * procedures, the manageable typology itself and its subtypologies. Each is stored on the request
 * under its own attribute name. All three come from the injected procedure service, in that order.
 * Success forwards to actionOK, and any exception is logged and sent to the error forward.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Subtipologia;
import es.vallenex.diputacion.add.modelo.Tipologia;
import es.vallenex.diputacion.add.modelo.resultado.TramiteConTipologiaGestionableResultado;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AdministracionTramiteServicio;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action para la gestion de los tramites con tipologia gestionable
 *
 */
public class AdministracionGestionTramitesAction extends BaseAction {
    
	Logger log = Logger.getLogger(AdministracionGestionTramitesAction.class);
	
	/**
     * servicio
     */
    private AdministracionTramiteServicio administracionTramiteServicio;

	@Override
    protected void delegarError(BaseForm objetoModelo, HttpServletRequest request, HttpServletResponse response) {
	}

	@Override
    protected ActionForward procesar(ActionMapping mapping, ActionForm objectoModelo, HttpServletRequest request, HttpServletResponse response) {
        // Each result is stored on the request before the next call. If a later call fails, the
        // earlier attributes are already set when the error forward is taken.
        try {
            //Listamos los tramites con tipologia gestionable
        	List<TramiteConTipologiaGestionableResultado> listaTramites = administracionTramiteServicio.obtenerTramitesConTipologiaGestionable();
            request.setAttribute("listaTramites", listaTramites);
            
            //Obtenemos la tipologia gestionable
            Tipologia tipologiaGestionable = administracionTramiteServicio.obtenerTipologiaGestionable();
            request.setAttribute("tipologiaGestionable", tipologiaGestionable);
            
            //Listamos las subtipologias de la tipologia gestionable
            List<Subtipologia> listaSubtipologiasGestionables = administracionTramiteServicio.obtenerSubtipologiasporTipologiaGestionable();
            // Logs each subtypology description at info level, one line per item, and an empty
            // list logs nothing.
            for (Subtipologia subtipologiagest: listaSubtipologiasGestionables)
            {
            	log.info("##########Descripcion:" + subtipologiagest.getDescSubtipologia());
            }
            request.setAttribute("listaSubtipologiasGestionables", listaSubtipologiasGestionables);
            
            log.info("############################  OK");
            return mapping.findForward("actionOK");
        }catch (Exception e) {
        	log.error("############################  CASCA",e);
        	return mapping.findForward("error");
        }
	}

	public void setAdministracionTramiteServicio(AdministracionTramiteServicio administracionTramiteServicio) {
		this.administracionTramiteServicio = administracionTramiteServicio;
	}

	public AdministracionTramiteServicio getAdministracionTramiteServicio() {
		return administracionTramiteServicio;
	}

}
