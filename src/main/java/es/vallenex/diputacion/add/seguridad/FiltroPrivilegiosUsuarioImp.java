/*
 * Checks a role against a named action by asking the injected operation DAO, and throws a
 * permission exception carrying the caller's message when the DAO answers false. The DAO must be
 * set through the setter before autenticar is called.
 */
package es.vallenex.diputacion.add.seguridad;

import es.vallenex.diputacion.add.abstraccion.OperacionProgramaDAO;
import es.vallenex.diputacion.add.excepcion.CronosPermisosException;
import es.vallenex.diputacion.add.modelo.OperacionPrograma;
import es.vallenex.diputacion.add.modelo.Roles;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FiltroPrivilegiosUsuarioImp  implements FiltroPrivilegiosUsuario{

	private OperacionProgramaDAO operacionProgramaDAO;
	private static final Log logger = LogFactory.getLog(FiltroPrivilegiosUsuarioImp.class);
	
	/**
	 * Success is signalled only by returning normally. The method is final, so subclasses cannot
	 * change the check.
	 */
	@Override
	public final void autenticar(final Roles permisoRequerido, final String mensajeUsuario, final String nombreAccion) {
		// Only the action name is set on this probe object before it goes to the DAO query.
		OperacionPrograma operacionPrograma = new OperacionPrograma();
		operacionPrograma.setNombreAccion(nombreAccion);
		// A null permisoRequerido throws NullPointerException here, before the DAO is asked.
		if (!operacionProgramaDAO.isOperacionProgramaPorRol(permisoRequerido.getCodigo(), operacionPrograma)) {
			throw new CronosPermisosException(mensajeUsuario);
		}
	}
	
	public OperacionProgramaDAO getOperacionProgramaDAO() {
		return operacionProgramaDAO;
	}

	public void setOperacionProgramaDAO(OperacionProgramaDAO operacionProgramaDAO) {
		this.operacionProgramaDAO = operacionProgramaDAO;
	}

}
