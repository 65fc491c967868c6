/*
 * Replies to an AJAX request with every user known to AdministracionUsuarioServicio. It ignores
 * the submitted form and parameters, and writes the list of UsuarioResultado through
 * responderPeticionAjax. It then returns null so Struts does not forward to a view.
 */
package es.vallenex.diputacion.add.web.struts;

import es.vallenex.diputacion.add.modelo.resultado.UsuarioResultado;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.servicios.AdministracionUsuarioServicio;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CargaUsuariosAjaxAction extends BaseAction {

    Logger log = Logger.getLogger(CargaUsuariosAjaxAction.class);

    /**
     * Must be injected through the setter before requests arrive; procesar uses it directly.
     */
    private AdministracionUsuarioServicio administracionUsuarioServicio;

    public void setAdministracionUsuarioServicio(AdministracionUsuarioServicio administracionUsuarioServicio) {
        this.administracionUsuarioServicio = administracionUsuarioServicio;
    }

    public AdministracionUsuarioServicio getAdministracionUsuarioServicio() {
        return administracionUsuarioServicio;
    }

    @Override
    protected void delegarError(BaseForm objetoModelo, HttpServletRequest request, HttpServletResponse response) {
    }

    @Override
    protected ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo, HttpServletRequest request,
            HttpServletResponse response) {

        log.info("############################ CARGA USUARIOS ACTION");

        // Requests all users without paging or filtering, so the reply grows with the number of
        // users.
        List<UsuarioResultado> listaUsuarios = administracionUsuarioServicio.consultarTodosUsuarios();

        responderPeticionAjax(response, listaUsuarios);
        // Null tells Struts the AJAX response is complete and no forward should be resolved.
        return null;
    }
}
