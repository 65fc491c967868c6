/*
 * Publishes the submitted ComboForm as the "comboForm" request attribute and always forwards to
 * "correcto". There is no validation or service call, so every request takes the same path.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.ComboForm;
import es.vallenex.diputacion.add.servicios.ExpedienteServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CombosAction extends BaseAction {

    private ExpedienteServicio expedienteServicio;

    public ExpedienteServicio getExpedienteServicio() {
        return expedienteServicio;
    }

    public void setExpedienteServicio(ExpedienteServicio expedienteServicio) {
        this.expedienteServicio = expedienteServicio;
    }

    private Logger log = Logger.getLogger(CombosAction.class);

    @Override
    protected void delegarError(BaseForm objetoModelo, HttpServletRequest request, HttpServletResponse response) {
    }

    @Override
    protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo, HttpServletRequest request,
            HttpServletResponse response) {
        // The mapping must bind a ComboForm; any other form type would fail this cast.
        ComboForm comboForm = (ComboForm) objetoModelo;

        // Storing the form under a fixed name lets the forwarded page read it without knowing the
        // form bean name.
        request.setAttribute("comboForm", comboForm);

        return mapping.findForward("correcto");
    }
}
