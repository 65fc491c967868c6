/*
 * Forwards to the pending-documents page for one unidad organizativa. procesar copies the
 * codUOrganizativa request parameter into a request attribute of the same name, then forwards to
 * "correcto".
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.struts.BaseForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DocumentosPendientesAction extends BaseAction {

    @Override
    protected void delegarError(BaseForm objetoModelo,
        HttpServletRequest request, HttpServletResponse response) {

    }

    @Override
    protected ActionForward procesar(ActionMapping mapping,
        ActionForm objetoModelo, HttpServletRequest request,
        HttpServletResponse response) {
        
        // When the parameter is absent this is null, and setAttribute with a null value acts like
        // removeAttribute, so the attribute is then simply missing.
        final String codUOrganizativa = request.getParameter("codUOrganizativa");
        
        request.setAttribute("codUOrganizativa", codUOrganizativa);
        
    
       
        if ("visualizar".equalsIgnoreCase(request.getParameter("submit")) || "descargar".equalsIgnoreCase(request.getParameter("submit"))) {
        }


        return mapping.findForward("correcto");
    }

}
