/*
 * Prepares the detail page of an expediente. procesar reads the Expediente bean from the submitted
 * ExpedienteForm and loads all its documents through the injected ExpedienteServicio. It publishes
 * the document list and the expediente code as request attributes before forwarding to "correcto".
 * Renaming either attribute changes what the forwarded view receives.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Documento;
import es.vallenex.diputacion.add.modelo.Expediente;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.ExpedienteForm;
import es.vallenex.diputacion.add.servicios.ExpedienteServicio;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DetalleExpedienteAction extends BaseAction {

    private ExpedienteServicio expedienteServicio;

    @Override
    protected void delegarError(final BaseForm objetoModelo, final HttpServletRequest request,
            final HttpServletResponse response) {

    }

    @Override
    protected ActionForward procesar(final ActionMapping mapping, final ActionForm objetoModelo, final HttpServletRequest request,
            final HttpServletResponse response) {
        // The cast assumes the mapping binds an ExpedienteForm to this action; any other form type
        // throws ClassCastException.
        final ExpedienteForm expedienteForm = (ExpedienteForm) objetoModelo;
        final Expediente expediente = (Expediente) expedienteForm.getBean();


        // Only codExpediente is taken from the bean; the other fields of the form play no part in
        // this lookup.
        List<Documento> listaDocumentos = this.expedienteServicio.consultaTodosDocumentosPorCodigoExpediente(expediente.getCodExpediente());

        request.setAttribute("listaDocumentos", listaDocumentos);
        request.setAttribute("codExpediente", expediente.getCodExpediente());

        return mapping.findForward("correcto");
    }

    public void setExpedienteServicio(final ExpedienteServicio expedienteServicio) {
        this.expedienteServicio = expedienteServicio;
    }

    public ExpedienteServicio getExpedienteServicio() {
        return expedienteServicio;
    }


}
