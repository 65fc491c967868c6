/*
 * Struts action wired with a UOrganizativaServicio through its getter and setter. Its procesar
 * step returns null, which tells Struts to forward nowhere. Its delegarError override has an empty
 * body. A maintainer adding behaviour here would read the injected service, which must be set
 * through setUnidadOrganizativaServicio before a request arrives.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.UOrganizativaServicio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DesactivarUOAction extends BaseAction {

    private UOrganizativaServicio unidadOrganizativaServicio;


    @Override
    protected void delegarError(BaseForm objetoModelo,
        HttpServletRequest request, HttpServletResponse response) {
        
    }

    @Override
    protected ActionForward procesar(ActionMapping mapping,
        ActionForm objetoModelo, HttpServletRequest request,
        HttpServletResponse response) {
        
        
     
        return null;
    }

    public UOrganizativaServicio getUnidadOrganizativaServicio() {
        return unidadOrganizativaServicio;
    }

    public void setUnidadOrganizativaServicio(final UOrganizativaServicio unidadOrganizativaServicio) {
        this.unidadOrganizativaServicio = unidadOrganizativaServicio;
    }

}
