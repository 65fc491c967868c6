/*
 * Runs an expedient search from an ExpedienteExpandidoForm. The expanded expedient bean is taken
 * from the form and validated as a String verdict by ExpedienteServicio before the submit button
 * is checked. For a "Buscar" submit, the mode in the bean's options picks the AND, OR or NOT
 * query. The query takes the bean itself, and the returned ExpedienteExpandidoResultado is then
 * given that bean back so the view sees both the criteria and the matches under "resultadoExp".
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.ExpedienteExpandido;
import es.vallenex.diputacion.add.modelo.resultado.ExpedienteExpandidoResultado;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.ExpedienteExpandidoForm;
import es.vallenex.diputacion.add.servicios.ExpedienteServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BusquedaExpedienteAction extends BaseAction {

    /**
     * Injected through the setter; procesar calls it for validation and for every query variant.
     */
    private ExpedienteServicio expedienteServicio;

    public void setExpedienteServicio(ExpedienteServicio expedienteServicio) {
        this.expedienteServicio = expedienteServicio;
    }

    public ExpedienteServicio getExpedienteServicio() {
        return expedienteServicio;
    }

    @Override
    protected void delegarError(BaseForm objetoModelo, HttpServletRequest request, HttpServletResponse response) {

    }

    @Override
    protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo, HttpServletRequest request,
            HttpServletResponse response) {
        ExpedienteExpandidoForm expedienteExpandidoForm = (ExpedienteExpandidoForm) objetoModelo;
        // The form only wraps the bean; the search criteria, including the mode under
        // getOpciones(), live in this ExpedienteExpandido.
        ExpedienteExpandido expedienteExpandido = (ExpedienteExpandido) expedienteExpandidoForm.getBean();

        // Validation returns a String verdict rather than a result object.
        String esValido = expedienteServicio.validarExpedienteExpandido(expedienteExpandido);

        if (esValido == "INCORRECTO") {
            return mapping.findForward("error");
        }

        // Only the "Buscar" button, matched without regard to case, runs a query; other submits
        // end at the error forward.
        if ("Buscar".equalsIgnoreCase(request.getParameter("submit"))) {
            if (expedienteExpandido.getOpciones().getModo().equals("AND")) {
                ExpedienteExpandidoResultado resultadoExp = expedienteServicio.consultarExpedientes(expedienteExpandido);
                // The query returns a fresh result without the criteria, so the bean is set on it
                // afterwards for the view to redisplay the search.
                resultadoExp.setExpedienteExpandido(expedienteExpandido);
                request.setAttribute("resultadoExp", resultadoExp);
            } else if (expedienteExpandido.getOpciones().getModo().equals("OR")) {
                ExpedienteExpandidoResultado resultadoExp = expedienteServicio.consultarExpedientesOr(expedienteExpandido);
                resultadoExp.setExpedienteExpandido(expedienteExpandido);
                request.setAttribute("resultadoExp", resultadoExp);
            } else if (expedienteExpandido.getOpciones().getModo().equals("NOT")) {
                ExpedienteExpandidoResultado resultadoExp = expedienteServicio.consultarExpedientesNot(expedienteExpandido);
                resultadoExp.setExpedienteExpandido(expedienteExpandido);
                request.setAttribute("resultadoExp", resultadoExp);
            }
            // Forwards to "correcto" even when the mode matched none of AND, OR or NOT, in which
            // case no "resultadoExp" attribute exists.
            return mapping.findForward("correcto");
        }
        return mapping.findForward("error");
    }
}
