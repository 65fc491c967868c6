/*
 * Holds a request to activate or deactivate a set of organizational unit codes on behalf of a
 * user. The unit list is created lazily by its getter and there is no setter, so callers fill it
 * by adding to the list that getter returns. validar checks the user code and the list by passing
 * each, with its own message key, to ValidacionUtil.
 */
package es.vallenex.diputacion.add.servicios.request;

import es.vallenex.diputacion.add.aspectos.HistoricoRequest;
import es.vallenex.diputacion.add.aspectos.ValidableRequest;
import es.vallenex.diputacion.add.util.add.ValidacionUtil;

import java.util.ArrayList;
import java.util.List;

public class InActivacionUOrganicas implements HistoricoRequest, ValidableRequest {

    /**
     * Message key passed to ValidacionUtil along with codigoUsuario when validar checks it.
     */
    public static final String COD_USUARIO_NO_NULO = "es.vallenex.diputacion.add.servicios.request.InActivacionUOrganicas.COD_USUARIO_NO_NULO";

    /**
     * Message key passed to ValidacionUtil along with the unit list when validar checks it.
     */
    public static final String LISTA_VACIA = "es.vallenex.diputacion.add.servicios.request.InActivacionUOrganicas.LISTA_VACIA";

    /**
     * true asks for activation, false for deactivation; a new instance starts at false.
     */
    private boolean activar;

    private String codigoUsuario;
    
    private List<String> listaUnidadesOrganizativas;

    public InActivacionUOrganicas() {
        super();
    }

    /**
     * Reads the fields directly rather than through the getter, so a list that was never touched
     * reaches validaListaVacia as null.
     */
    public void validar() {
        ValidacionUtil.validarCampoNoNulo(codigoUsuario, COD_USUARIO_NO_NULO);
        ValidacionUtil.validaListaVacia(listaUnidadesOrganizativas, LISTA_VACIA);
    }
    
    public void setCodigoUsuario(String codigoUsuario) {
		this.codigoUsuario = codigoUsuario;
	}

    /**
     * @return Returns the listaUnidadesOrganizativas.
     */
    public List<String> getListaUnidadesOrganizativas() {
    	// Creating the list on first access lets callers add codes straight into the returned
    	// list.
    	if (listaUnidadesOrganizativas == null) {
    		listaUnidadesOrganizativas = new ArrayList<String>();
    	}
        return listaUnidadesOrganizativas;
    }

    /**
     * @return Returns the activar.
     */
    public boolean isActivar() {
        return activar;
    }
    
    /**
     * @param activar the activar to set.
     */
    public void setActivar(boolean activar) {
        this.activar = activar;
    }

	@Override
	public String getCodigoUsuario() {
		return codigoUsuario;
	}
}
