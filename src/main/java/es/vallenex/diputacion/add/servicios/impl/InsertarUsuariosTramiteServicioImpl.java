/*
 * Links a user to a trámite by passing the UsuarioTramite unchanged to the injected DAO's insert.
 * The service adds no checks of its own, and the DAO must be set before the insert is called.
 */
package es.vallenex.diputacion.add.servicios.impl;

import es.vallenex.diputacion.add.abstraccion.UsuarioTramiteDao;
import es.vallenex.diputacion.add.modelo.UsuarioTramite;
import es.vallenex.diputacion.add.servicios.InsertarUsuariosTramiteServicio;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each public method runs in a Spring transaction that rolls back when a DataAccessException
 * escapes, such as one from a failed insert.
 */
@Transactional(rollbackFor=DataAccessException.class)
public class InsertarUsuariosTramiteServicioImpl implements
		InsertarUsuariosTramiteServicio {



    private Logger logger =
        Logger.getLogger(InsertarUsuariosTramiteServicioImpl.class);

    /**
     * Dereferenced by insertarUsuarioTramite, so it must be injected first.
     */
    private UsuarioTramiteDao usuarioTramiteDao;

    /**
     * @return the logger
     */
    public Logger getLogger() {
        return logger;
    }

    /**
     * @param logger the logger to set
     */
    public void setLogger(Logger logger) {
        this.logger = logger;
    }


    /**
	 * @return the usuarioTramiteDao
	 */
	public UsuarioTramiteDao getUsuarioTramiteDao() {
		return usuarioTramiteDao;
	}

	/**
	 * @param usuarioTramiteDao the usuarioTramiteDao to set
	 */
	public void setUsuarioTramiteDao(UsuarioTramiteDao usuarioTramiteDao) {
		this.usuarioTramiteDao = usuarioTramiteDao;
	}



	/* (non-Javadoc)
     * @see es.vallenex.diputacion.add.servicios.InsertarUsuariosTramiteServicio#insertarUsuarioTramite(es.vallenex.diputacion.add.modelo.UsuarioTramite)
     */
    @Override
    public void insertarUsuarioTramite(UsuarioTramite usrTramite) {

        this.usuarioTramiteDao.insertCodUsuarioCodTramite(usrTramite);


    }
}
