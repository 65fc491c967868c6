/*
 * Handles a bulk activate or deactivate request for organizational units. It pairs the posted unit
 * codes with their selection flags, keeps the selected codes, and passes them with the logged-in
 * user's code to the unit service. The parameter cambioEstado decides whether activar is true or
 * false. A normal return always forwards to carga_inicial.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.UOrganizativaServicio;
import es.vallenex.diputacion.add.servicios.request.InActivacionUOrganicas;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ActivarUOAction extends BaseAction {

	private Logger log = Logger.getLogger(ActivarUOAction.class);
	
	private UOrganizativaServicio unidadOrganizativaServicio;
	
	@Override
	protected void delegarError(BaseForm objetoModelo, HttpServletRequest request, HttpServletResponse response) {
		
	}

	@Override
	protected ActionForward procesar(ActionMapping mapping, ActionForm objectoModelo, HttpServletRequest request,
			HttpServletResponse response) {
		
		String[] listaCodUO = request.getParameterValues("listaCodUO");
		String[] listaUOSeleccionadas = request.getParameterValues("listaUOSeleccionadas");
		String cambioEstado = request.getParameter("cambioEstado");
		
		ArrayList<String> listaCodUOSeleccionadas = getCodUOSeleccionadas(listaCodUO, listaUOSeleccionadas);
		
		try {
		
			InActivacionUOrganicas in = new InActivacionUOrganicas();
			
			// Expects a Usuario stored in the session under LoginAction.USUARIO, and its code
			// records who made the change.
			in.setCodigoUsuario(((Usuario)request.getSession().getAttribute(LoginAction.USUARIO)).getCodigo());
			in.getListaUnidadesOrganizativas().addAll(listaCodUOSeleccionadas);
			
			// Any value other than exactly "Activar" or "Desactivar" calls no service and still
			// forwards to carga_inicial.
			if (cambioEstado.equals("Activar")){
				in.setActivar(true);
				unidadOrganizativaServicio.activacionMasivaDeUOrganicas(in);
			}else if (cambioEstado.equals("Desactivar")){
				in.setActivar(false);
				unidadOrganizativaServicio.activacionMasivaDeUOrganicas(in);
			}
		} catch (Exception e) {
			// The error is logged and thrown on, so the user sees the error page.
			log.error("CASCO", e);
			throw e;
		}
		return mapping.findForward("carga_inicial");
	}
	
	
	/**
	 * The two arrays are parallel: flag i belongs to code i, so listaUOSeleccionadas must be at
	 * least as long as listaCodUO. For example, codes {"A","B","C"} with flags
	 * {"true","false","true"} give [A, C]. Only the exact string "true" selects a code, and a null
	 * code array gives an empty list.
	 */
	private ArrayList<String> getCodUOSeleccionadas(String[] listaCodUO, String[]listaUOSeleccionadas){
		ArrayList<String> nuevaListaCodUO = new ArrayList<String>();
		//recorremos la listaCodUO (es la buena)
		for (int i=0; listaCodUO != null && i<listaCodUO.length; i++) {
			//si está seleccionada
			 if (listaUOSeleccionadas[i].equals("true")){
				 //la metemos en la nueva lista de seleccionadas.
				 nuevaListaCodUO.add(listaCodUO[i]);
			 }
		}
		return nuevaListaCodUO;
	}
	
	public UOrganizativaServicio getUnidadOrganizativaServicio() {
		return unidadOrganizativaServicio;
	}

	public void setUnidadOrganizativaServicio(
			UOrganizativaServicio unidadOrganizativaServicio) {
		this.unidadOrganizativaServicio = unidadOrganizativaServicio;
	}

}
