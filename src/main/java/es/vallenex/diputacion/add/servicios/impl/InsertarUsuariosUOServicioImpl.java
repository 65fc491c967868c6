/*
 * Links a user to an organisational unit by passing the UsuarioUO unchanged to the injected DAO's
 * insert, with no checks of its own.
 */
package es.vallenex.diputacion.add.servicios.impl;

import es.vallenex.diputacion.add.abstraccion.UsuarioUODao;
import es.vallenex.diputacion.add.modelo.UsuarioUO;
import es.vallenex.diputacion.add.servicios.InsertarUsuariosUOServicio;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.transaction.annotation.Transactional;

/**
 * Runs each public method in a Spring transaction that rolls back when a DataAccessException
 * escapes the insert.
 */
@Transactional(rollbackFor=DataAccessException.class)
public class InsertarUsuariosUOServicioImpl implements
		InsertarUsuariosUOServicio {



    private Logger logger =
        Logger.getLogger(InsertarUsuariosUOServicioImpl.class);

    /**
     * Dereferenced by insertarUsuarioUO, so it must be injected first.
     */
    private UsuarioUODao usuarioUODao;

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
     * @return the usuarioUODao
     */
    public UsuarioUODao getUsuarioUODao() {
        return usuarioUODao;
    }

    /**
     * @param usuarioUODao the usuarioUODao to set
     */
    public void setUsuarioUODao(UsuarioUODao usuarioUODao) {
        this.usuarioUODao = usuarioUODao;
    }

    /* (non-Javadoc)
     * @see es.vallenex.diputacion.add.servicios.InsertarUsuariosUOServicio#insertarUsuarioUO(es.vallenex.diputacion.add.modelo.UsuarioUO)
     */
    @Override
    public void insertarUsuarioUO(UsuarioUO usrUO) {

        this.usuarioUODao.insertCodUsuarioCodUO(usrUO);


    }
}
