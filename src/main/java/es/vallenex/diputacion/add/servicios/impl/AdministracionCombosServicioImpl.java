/*
 * Serves combo administration by passing each call straight to the injected ComboDao, which must
 * be set through setComboDAO before any other method runs. Only consultarTodosRegistrosPorCombo
 * does more than delegate: it builds a Combo from the given id and description and fills its
 * registros from the DAO.
 */
package es.vallenex.diputacion.add.servicios.impl;

import es.vallenex.diputacion.add.abstraccion.ComboDao;
import es.vallenex.diputacion.add.modelo.Combo;
import es.vallenex.diputacion.add.modelo.RegistroCombo;
import es.vallenex.diputacion.add.servicios.AdministracionCombosServicio;

import java.util.List;

public class AdministracionCombosServicioImpl implements AdministracionCombosServicio {

	private ComboDao comboDAO;

	public List<Combo> consultarTodosCombos() {
		return comboDAO.consultarTodosCombos();

	}

	public void setComboDAO(ComboDao comboDAO) {
		this.comboDAO = comboDAO;
	}

	public ComboDao getComboDAO() {
		return comboDAO;
	}

	/**
	 * The description comes from the caller and is not read through the DAO, so the returned Combo
	 * carries whatever text was passed in, next to the registros fetched for idCombo.
	 */
	public Combo consultarTodosRegistrosPorCombo(int idCombo, String descCombo) {
		Combo combo = new Combo();
		combo.setIdCombo(idCombo);
		combo.setDescCombo(descCombo);
		List<RegistroCombo> registros = comboDAO.consultarTodosRegistrosPorCombo(idCombo);
		combo.setRegistros(registros);
		return combo;
	}

	public void borrarRegistroCombo(int idCombo, int idRegistro) {
		comboDAO.deleteRegistroPorCombo(idCombo, idRegistro);
	}

	public RegistroCombo consultarRegistroCombo(int idCombo, int idRegistro) {
		return comboDAO.consultarRegistroCombo(idCombo, idRegistro);
	}

	public void actualizarRegistroCombo(int idCombo, int idRegistro, String descRegistro, String valorRegistro) {
		comboDAO.updateRegistroPorCombo(idCombo, idRegistro, descRegistro, valorRegistro);
	}

	public void insertarRegistroCombo(int idCombo, String descCombo, String descRegistro, String valorRegistro) {
		comboDAO.insertRegistroPorCombo(idCombo, descCombo, descRegistro, valorRegistro);
	}
}
