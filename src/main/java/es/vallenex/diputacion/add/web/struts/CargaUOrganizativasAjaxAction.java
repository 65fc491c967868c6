/*
 * Returns every organisational unit as an AJAX response. It asks UOrganizativaServicio for all
 * units, which come back as ResultadoUOPorEntidad items, and passes the list to
 * responderPeticionAjax. The form and request parameters are ignored, and the action returns null
 * so no forward follows.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.resultado.ResultadoUOPorEntidad;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.UOrganizativaServicio;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CargaUOrganizativasAjaxAction extends BaseAction {
  Logger log = Logger.getLogger(CargaUOrganizativasAjaxAction.class);

  /**
   * Injected through setUnidadOrganizativaServicio; the property name differs from the type name,
   * which matters when wiring it by name.
   */
  private UOrganizativaServicio unidadOrganizativaServicio;

  @Override
  protected void delegarError(BaseForm objetoModelo, HttpServletRequest request,
      HttpServletResponse response) {

  }

  @Override
  protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo,
      HttpServletRequest request, HttpServletResponse response) {

    log.info("\n\n\n###################  LLEGA LA PETICION ###################");

    // No filter comes from the request; the service returns all units in one list.
    List<ResultadoUOPorEntidad> listaUO = unidadOrganizativaServicio
        .consultaTodasUnidadesOrganicas();

    responderPeticionAjax(response, listaUO);
    // Returning null signals that the response was produced directly and Struts should render
    // nothing further.
    return null;
  }

  public UOrganizativaServicio getUnidadOrganizativaServicio() {
    return unidadOrganizativaServicio;
  }

  public void setUnidadOrganizativaServicio(UOrganizativaServicio unidadOrganizativaServicio) {
    this.unidadOrganizativaServicio = unidadOrganizativaServicio;
  }

}
