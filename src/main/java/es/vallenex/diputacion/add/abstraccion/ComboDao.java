package es.vallenex.diputacion.add.abstraccion;

import es.vallenex.diputacion.add.modelo.Combo;
import es.vallenex.diputacion.add.modelo.RegistroCombo;

import java.util.List;

/**
 * Acceso a datos de la entidad <b>Combo</b>.
 */
public interface ComboDao {

	/**
	 * Consultar todos los combos existentes.
	 * @return
	 */
	public List<Combo> consultarTodosCombos();

	/**
	 * Consultar todos los registros respecto de un código de combo.
	 * @param codigoCombo
	 * @return
	 */
	public List<RegistroCombo> consultarTodosRegistrosPorCombo(int codigoCombo);

	/**
	 * Eliminar registro respecto de un código de combo y de registro.
	 * @param codigoCombo
	 * @param codigoRegistro
	 */
	public void deleteRegistroPorCombo(int codigoCombo, int codigoRegistro);

	/**
	 * Consultar un registro respecto de un código de combo y de registro.
	 * @param codigoCombo
	 * @param codigoRegistro
	 * @return
	 */
	public RegistroCombo consultarRegistroCombo(int codigoCombo, int codigoRegistro);
	
	/**
	 * Actualizar un registro respecto de un código de combo y de registro.
	 * @param codigoCombo
	 * @param codigoRegistro
	 * @param descripcion
	 * @param valor
	 */
	public void updateRegistroPorCombo(int codigoCombo, int codigoRegistro, String descripcion, String valor);

	/**
	 * Insertar un registro en un combo.
	 * @param codigoCombo
	 * @param descripcionCombo
	 * @param descripcion
	 * @param valor
	 */
	public void insertRegistroPorCombo(int codigoCombo, String descripcionCombo, String descripcion, String valor);
}
