/*
 * Only shows the label-editing screen. procesar reads no parameters, calls no service and forwards
 * straight to carga_inicial, and delegarError does nothing.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.struts.BaseForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AdministracionEdicionEtiquetasAction extends BaseAction {

    @Override
    protected void delegarError(BaseForm objetoModelo,
			HttpServletRequest request, HttpServletResponse response) {

	}

	@Override
	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objectoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		 // The page shown depends entirely on the carga_inicial forward defined in the mapping.
		 return mapping.findForward("carga_inicial");
	}

}
