/*
 * Registers a new organisational unit from an asynchronous form and answers with a
 * ResultadoConfirmacionAjax. procesar builds the unit, wraps it with the session user's code in an
 * InAltaUO and passes it to the service. Success replies ok true with "OK". Any exception in those
 * steps replies ok false with the exception's message. No forward is returned.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.UOrganizativa;
import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.modelo.struts.UOForm;
import es.vallenex.diputacion.add.servicios.UOrganizativaServicio;
import es.vallenex.diputacion.add.servicios.request.InAltaUO;
import es.vallenex.diputacion.add.util.add.SecuenciadorProvicional;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AltaUOAjaxAction extends BaseAction {
	Logger log = Logger.getLogger(AltaUOAjaxAction.class);

	public static final String NOMBRE_UO_NULL = "es.vallenex.diputacion.add.web.struts.AltaUOAjaxAction.NOMBRE_UO_NULL";
	public static final String NOMBRE_UO_LENGTH = "es.vallenex.diputacion.add.web.struts.AltaUOAjaxAction.NOMBRE_UO_LENGTH";
	public static final String DESCRIPCION_UO_NULL = "es.vallenex.diputacion.add.web.struts.AltaUOAjaxAction.DESCRIPCION_UO_NULL";
	public static final String DESCRIPCION_LENGTH = "es.vallenex.diputacion.add.web.struts.AltaUOAjaxAction.DESCRIPCION_LENGTH";
	public static final String ENTIDAD_NULL = "es.vallenex.diputacion.add.web.struts.AltaUOAjaxAction.ENTIDAD_NULL";

	private UOrganizativaServicio unidadOrganizativaServicio;

	@Override
	protected void delegarError(BaseForm objetoModelo, HttpServletRequest request, HttpServletResponse response) {
	}

	@Override
	protected ActionForward procesar(ActionMapping mapping,	ActionForm objetoModelo, HttpServletRequest request, HttpServletResponse response) {

		// Created outside the try so both the success and the failure branch fill and send the
		// same object.
		ResultadoConfirmacionAjax confirmacion = new ResultadoConfirmacionAjax();
		
		
		try{
			UOForm uoForm = (UOForm) objetoModelo;

			UOrganizativa unidadOrganizativa = new UOrganizativa();

			unidadOrganizativa.setNombreUOrganizativa(uoForm.getNombreUOrganizativa());
			unidadOrganizativa.setDescUOrganizativa(uoForm.getDescUOrganizativa());
			unidadOrganizativa.setCodEntidad(uoForm.getCodEntidad());
			// The code comes from SecuenciadorProvicional rather than the form, and every new unit
			// starts in the PENDIENTE state.
			unidadOrganizativa.setCodUOrganizativa(SecuenciadorProvicional.getSecuencia());
			unidadOrganizativa.setEstado(UOrganizativa.PENDIENTE);
			unidadOrganizativa.setFechaRegistro(new Date());


			InAltaUO in = new InAltaUO();
			// The session must hold a Usuario under LoginAction.USUARIO; if it is absent,
			// getCodigo throws NullPointerException, which the catch turns into a failed reply.
			in.setCodigoUsuario(((Usuario) request.getSession().getAttribute(LoginAction.USUARIO)).getCodigo());
			in.setUnidadOrganica(unidadOrganizativa);

			unidadOrganizativaServicio.altaUOrganica(in);	

			confirmacion.setOk(true);
			confirmacion.setMensaje("OK");
			responderPeticionAjax(response, confirmacion);

		}catch (Exception e){
			// Catches every Exception, including a bad form cast or a missing session user.
			// getMessage may be null, and then the reply carries a null message.
			confirmacion.setOk(false);
			confirmacion.setMensaje(e.getMessage());

			responderPeticionAjax(response, confirmacion);
		}
		return null;
	}

	public UOrganizativaServicio getUnidadOrganizativaServicio() {
		return unidadOrganizativaServicio;
	}

	public void setUnidadOrganizativaServicio(UOrganizativaServicio unidadOrganizativaServicio) {
		this.unidadOrganizativaServicio = unidadOrganizativaServicio;
	}
}
