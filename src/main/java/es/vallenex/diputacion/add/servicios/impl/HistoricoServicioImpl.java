/*
 * Records an audit entry for a user operation. guardarHistorico builds a Historico with a code
 * from SecuenciadorProvicional, the given user and operation codes and the current time, then
 * inserts it through the injected DAO.
 */
package es.vallenex.diputacion.add.servicios.impl;

import es.vallenex.diputacion.add.abstraccion.HistoricoDao;
import es.vallenex.diputacion.add.modelo.Historico;
import es.vallenex.diputacion.add.servicios.HistoricoServicio;
import es.vallenex.diputacion.add.util.add.SecuenciadorProvicional;

import java.util.Date;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * MANDATORY propagation makes Spring throw when no transaction is already active, so the entry
 * commits or rolls back with the caller's work.
 */
@Transactional(propagation=Propagation.MANDATORY)
public class HistoricoServicioImpl implements HistoricoServicio {

	private HistoricoDao daoHistorico;


	public HistoricoDao getDaoHistorico() {
		return daoHistorico;
	}

	public void setDaoHistorico(HistoricoDao daohistorico) {
		this.daoHistorico = daohistorico;
	}

	@Override
	public void guardarHistorico(String codUsuario, String codOperacion) {
		Historico historico = new Historico();

		historico.setCodHistorico(SecuenciadorProvicional.getSecuencia());
		historico.setCodOperacion(codOperacion);
		historico.setCodUsuario(codUsuario);
		historico.setFechaRegistro(new Date());

		daoHistorico.insertHistorico(historico);

	}

}
