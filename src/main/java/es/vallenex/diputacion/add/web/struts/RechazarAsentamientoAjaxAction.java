/*
 * Rejects an asentamiento in response to an Ajax request. procesar copies the code and rejection
 * reason from AsentamientoForm into a new Asentamiento and passes it to
 * AsentamientoServicio.rechazoAsentamiento. It returns no ActionForward, so no view is selected,
 * and nothing here writes to the response. The service must be set through its setter before
 * procesar runs.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Asentamiento;
import es.vallenex.diputacion.add.modelo.struts.AsentamientoForm;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AsentamientoServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RechazarAsentamientoAjaxAction extends BaseAction{
    
    /**
     * This logger is an instance field, created for each action object rather than shared
     * statically.
     */
    Logger log = Logger.getLogger(RechazarAsentamientoAjaxAction.class);

    private AsentamientoServicio asentamientoServicio;

    public void setAsentamientoServicio(AsentamientoServicio asentamientoServicio) {
        this.asentamientoServicio = asentamientoServicio;
    }

    public AsentamientoServicio getAsentamientoServicio() {
        return asentamientoServicio;
    }

    /**
     * Left empty, so this action adds no error handling of its own.
     */
    protected void delegarError(BaseForm objetoModelo, HttpServletRequest request, HttpServletResponse response) {
    }

    protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo, HttpServletRequest request,
            HttpServletResponse response) {
        
        log.info("############################ Pasa por Rechazo Asentamiento Action");
        AsentamientoForm asentamientoForm = (AsentamientoForm)objetoModelo; 
        
        // Only the code and the rejection reason are copied onto the fresh object; no other form
        // field reaches the service.
        Asentamiento asentamiento = new Asentamiento();
        asentamiento.setCodAsentamiento(asentamientoForm.getCodAsentamiento());
        asentamiento.setMotivoRechazo(asentamientoForm.getMotivoRechazo());
        asentamientoServicio.rechazoAsentamiento(asentamiento);
        
        // no forward is returned
        return null;
    }

    
}
