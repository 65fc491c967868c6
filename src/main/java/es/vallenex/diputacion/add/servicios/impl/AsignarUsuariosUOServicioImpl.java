package es.vallenex.diputacion.add.servicios.impl;

import es.vallenex.diputacion.add.abstraccion.UOrganizativaDao;
import es.vallenex.diputacion.add.abstraccion.UsuarioDAO;
import es.vallenex.diputacion.add.abstraccion.UsuarioUODao;
import es.vallenex.diputacion.add.modelo.UOrganizativa;
import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.UsuarioUO;
import es.vallenex.diputacion.add.servicios.AsignarUsuariosUOServicio;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in a transaction that is rolled back when a DAO throws
 * DataAccessException, so each insert or delete of an assignment is all-or-nothing. Only calls
 * through the Spring proxy get this behaviour.
 */
@Transactional(rollbackFor=DataAccessException.class)
public class AsignarUsuariosUOServicioImpl implements
AsignarUsuariosUOServicio{

	private org.apache.log4j.Logger logger = Logger
			.getLogger(AsignarUsuariosUOServicioImpl.class);

	/**
	 * The DAOs are injected through the setters below and not checked; a method whose DAO was
	 * never set fails on first use.
	 */
	private UOrganizativaDao daoUOrganizativa;
	private UsuarioDAO daoUsuario;
	private UsuarioUODao usuarioUODao;


	public org.apache.log4j.Logger getLogger() {
		return logger;
	}

	public void setLogger(org.apache.log4j.Logger logger) {
		this.logger = logger;
	}
	
	/**
	 * Devuelve UsuarioUODao
	 * @return UsuarioUODao
	 */
	public UsuarioUODao getUsuarioUODao() {
		return usuarioUODao;
	}

	/**
	 * Asigna un UsuarioUODao
	 * @param usuarioUODao UsuarioUODao
	 */
	public void setUsuarioUODao(UsuarioUODao usuarioUODao) {
		this.usuarioUODao = usuarioUODao;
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
	 * Devuelve UOrganizativaDao
	 * @return UOrganizativaDao
	 */
	public UOrganizativaDao getDaoUOrganizativa() {
		return daoUOrganizativa;
	}

	/**
	 * Asigna un UOrganizativaDao
	 * @param daoUOrganizativa UOrganizativaDao
	 */
	public void setDaoUOrganizativa(UOrganizativaDao daoUOrganizativa) {
		this.daoUOrganizativa = daoUOrganizativa;
	}
	
	/**
	 * Consulta todas las unidades organizativas
	 */
	public List<UOrganizativa> consultaTodasUO() {
		return daoUOrganizativa.consultarTodasUO();
	}
	
	/**
	 * Consulta todos los usuarios
	 */
	public List<Usuario> consultaTodosUsuarios() {
		return daoUsuario.consultarTodosUsuarios();
	}
	
	/**
	 * Lista de todos los usuarios correspondientes a la unidad organizativa.
	 */
	public List<Usuario> listaUsuariosValidos(String codUO) {
		// Users inside and outside the unit come from two independent DAO queries for the same
		// code.
		return usuarioUODao.selectCodUsuarioValido(codUO);
	}
	
	/**
	 * Lista de todos los usuarios NO correspondientes a la unidad organizativa.
	 */
	public List<Usuario> listaUsuarioNoValidos(String codUO) {
		return usuarioUODao.selectCodUsuarioNoValido(codUO);
	}
	
	/**
	 * Inserta una instancia de UsuarioUO
	 */
	public void insertarUsuarioUO(UsuarioUO usrUO) {
		// Runs inside the class transaction; a DataAccessException here undoes the insert.
		usuarioUODao.insertCodUsuarioCodUO(usrUO);
	}
	
	/**
	 * Se Elimina una instancia completa de Usuario UO.
	 */
	public void deleteUsuarioUO(UsuarioUO usrUO) {
		// The whole UsuarioUO is handed to the DAO as the key of the row to remove.
		usuarioUODao.deleteCodUsuarioCodUO(usrUO);
	}

}
