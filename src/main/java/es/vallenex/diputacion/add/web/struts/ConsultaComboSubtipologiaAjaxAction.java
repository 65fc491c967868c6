/*
 * Answers an AJAX combo request with the subtypologies belonging to one typology. It reads the
 * "codTipologia" parameter and sets a UTF-8 HTML content type. It then looks up the
 * "subtipologiaDAO" bean from the Spring context held by UtilidadesCronos, rather than using an
 * injected field. The DAO's list is written with responderPeticionAjax, and the action returns
 * null so no forward occurs.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.abstraccion.SubtipologiaDao;
import es.vallenex.diputacion.add.modelo.Subtipologia;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AsentamientoServicio;
import es.vallenex.diputacion.add.util.UtilidadesCronos;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ConsultaComboSubtipologiaAjaxAction extends BaseAction {

    Logger log = Logger.getLogger(ConsultaComboSubtipologiaAjaxAction.class);

    private AsentamientoServicio asentamientoServicio;

    public void setAsentamientoServicio(AsentamientoServicio asentamientoServicio) {
        this.asentamientoServicio = asentamientoServicio;
    }

    public AsentamientoServicio getAsentamientoServicio() {
        return asentamientoServicio;
    }

    @Override
    protected void delegarError(BaseForm objetoModelo, HttpServletRequest request, HttpServletResponse response) {
    }

    @Override
    protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo, HttpServletRequest request,
            HttpServletResponse response) {

        log.info("############################ Pasa por ConsultaComboTramites");
        // Set before responderPeticionAjax writes the body, since the character encoding must be
        // fixed before output starts.
        response.setContentType("text/html;charset=UTF-8");
        // Read as a raw String and passed to the DAO unchanged, so a missing parameter arrives
        // there as null.
        String codTipologia = request.getParameter("codTipologia");

        // The DAO is fetched from the Spring context on each request by bean name and type, so a
        // bean called "subtipologiaDAO" of type SubtipologiaDao must exist there.
        SubtipologiaDao subtipologiaDAO = UtilidadesCronos.getContextoSpring()
                .getBean("subtipologiaDAO", SubtipologiaDao.class);

        List<Subtipologia> subtipologias = subtipologiaDAO.getSubtipologiaByCodTipologia(codTipologia);

        responderPeticionAjax(response, subtipologias);
        // Null tells Struts the response has been written and no view follows.
        return null;
    }
}
