/*
 * Prepares the page for assigning users to an organisational unit. It reads the unit code from
 * "UOrg" and asks the service for the users assigned to it and those not assigned. These go on the
 * request as "sel1" (not assigned) and "sel2" (assigned) before it forwards to "carga_inicial".
 * The form it feeds is read back by AsignarUsuariosUOAction through the same "sel2" name.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AsignarUsuariosUOServicio;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AsignarUsuariosUOSelectAction extends BaseAction {

	private Logger log = Logger.getLogger(AsignarUsuariosUOSelectAction.class);

	private AsignarUsuariosUOServicio asignarUsuariosUOServicio;
	
	public AsignarUsuariosUOServicio getAsignarUsuariosUOServicio() {
		return asignarUsuariosUOServicio;
	}

	public void setAsignarUsuariosUOServicio(
			AsignarUsuariosUOServicio asignarUsuariosUOServicio) {
		this.asignarUsuariosUOServicio = asignarUsuariosUOServicio;
	}

	@Override
	protected void delegarError(BaseForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		
	}

	@Override
	protected ActionForward procesar(ActionMapping mapping,
			ActionForm objetoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		/*
		 * recupero el CODIGO de la uo seleccionada 
		 */
		String codUO = request.getParameter("UOrg");
		/*
		 * recupero los usuarios de la Unidad Organizativa seleccionada
		 */
		List<Usuario> listaUsuarioValidos = asignarUsuariosUOServicio.listaUsuariosValidos(codUO);
		// Both queries run even when codUO is null. Their results are used only when a code was
		// sent.
		List<Usuario> listaUsuarioNoValidos = asignarUsuariosUOServicio.listaUsuarioNoValidos(codUO);
		// The unit code is always echoed back so the page keeps its selection. A null code means
		// no lists are shown.
		request.setAttribute("UOrg", codUO);
		if (codUO != null) {
			request.setAttribute("sel1", listaUsuarioNoValidos);
			request.setAttribute("sel2", listaUsuarioValidos);
		}

		return mapping.findForward("carga_inicial");
	}

	public void setLog(Logger log) {
		this.log = log;
	}

	public Logger getLog() {
		return log;
	}
}
