package es.vallenex.diputacion.add.servicios.impl;

import es.vallenex.diputacion.add.abstraccion.TramiteDao;
import es.vallenex.diputacion.add.abstraccion.UsuarioDAO;
import es.vallenex.diputacion.add.abstraccion.UsuarioTramiteDao;
import es.vallenex.diputacion.add.modelo.Tramite;
import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.UsuarioTramite;
import es.vallenex.diputacion.add.servicios.AsignarUsuariosTramiteServicio;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.transaction.annotation.Transactional;

/**
 * Applies to every public method of the class: a DataAccessException thrown by a DAO rolls back
 * that call, so an insert or delete leaves no partial change. Only calls made through the Spring
 * proxy get this behaviour.
 */
@Transactional(rollbackFor=DataAccessException.class)
public class AsignarUsuariosTramiteServicioImpl
		implements AsignarUsuariosTramiteServicio {

	private org.apache.log4j.Logger logger = Logger
			.getLogger(AsignarUsuariosTramiteServicioImpl.class);
	
	/**
	 * The three DAOs are injected through the setters below and never checked here, so a method
	 * whose DAO was not set fails on first use.
	 */
	private UsuarioDAO daoUsuario;
	private TramiteDao daoTramite;

	private UsuarioTramiteDao usuarioTramiteDao;

	public org.apache.log4j.Logger getLogger() {
		return logger;
	}

	public void setLogger(org.apache.log4j.Logger logger) {
		this.logger = logger;
	}
	
	/**
	 * Devuelve UsuarioTramiteDao
	 * @return UsuarioTramiteDao
	 */
	public UsuarioTramiteDao getUsuarioTramiteDao() {
		return usuarioTramiteDao;
	}

	/**
	 * Asigna un usuarioTramiteDao
	 * @param usuarioTramiteDao usuarioTramiteDao
	 */
	public void setUsuarioTramiteDao(UsuarioTramiteDao usuarioTramiteDao) {
		this.usuarioTramiteDao = usuarioTramiteDao;
	}
	
	/**
	 * Devuelve UsuarioDAO
	 * @return UsuarioDAO
	 */
	public UsuarioDAO getDaoUsuario() {
		return daoUsuario;
	}

	/**
	 * Asigna un UsuarioDAO
	 * @param daoUsuario UsuarioDAO
	 */
	public void setDaoUsuario(UsuarioDAO daoUsuario) {
		this.daoUsuario = daoUsuario;
	}

	/**
	 * Devuelve TramiteDao
	 * @return TramiteDao
	 */
	public TramiteDao getDaoTramite() {
		return daoTramite;
	}

	/**
	 * Asigna un TramiteDao
	 * @param daoTramite TramiteDao
	 */
	public void setDaoTramite(TramiteDao daoTramite) {
		this.daoTramite = daoTramite;
	}

	/**
	 * Consulta todos los Tramites
	 */
	public List<Tramite> consultarTodosTramites() {
		return daoTramite.consultarTodasTramites();
	}
	
	/**
	 * Consulta todos los Usuarios
	 */	
	public List<Usuario> consultaTodosUsuarios() {
		return daoUsuario.consultarTodosUsuarios();
	}
	
	/**
	 * Consulta los Usuarios asignados a un determinado Tramite
	 */	
	public List<Usuario> listaUsuariosValidos(String codTramite) {
		// Assigned and unassigned users come from two separate DAO queries on the same code;
		// neither list is derived from the other.
		return usuarioTramiteDao.selectCodUsuarioValido(codTramite);
	}
	
	/**
	 * Consulta los Usuarios no asignados a un determinado Tramite
	 */
	public List<Usuario> listaUsuarioNoValidos(String codTramite) {
		return usuarioTramiteDao.selectCodUsuarioNoValido(codTramite);
	}
	
	/**
	 * Se inserta una instancia de UsuarioTramite
	 */
	public void insertarUsuarioTramite(UsuarioTramite usrTramite) {
		// Runs inside the class transaction, so a DataAccessException from this insert is rolled
		// back.
		usuarioTramiteDao.insertCodUsuarioCodTramite(usrTramite);
	}
	
	/**
	 * Se elimina una instancia de UsuarioTramite
	 */
	public void deleteUsuarioTramite(UsuarioTramite usrTramite) {
		// Removal is delegated as a whole UsuarioTramite, not by separate codes.
		usuarioTramiteDao.deleteCodUsuarioCodTramite(usrTramite);
	}

}
