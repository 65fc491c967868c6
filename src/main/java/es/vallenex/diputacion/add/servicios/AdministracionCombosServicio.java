/*
 * Declares upkeep of combos and their registros: listing combos, reading one combo with its
 * registros, and reading, inserting, updating or deleting a single registro addressed by combo id
 * and registro id.
 */
package es.vallenex.diputacion.add.servicios;

import es.vallenex.diputacion.add.modelo.Combo;
import es.vallenex.diputacion.add.modelo.RegistroCombo;

import java.util.List;

public interface AdministracionCombosServicio {

	List<Combo> consultarTodosCombos();
	
	Combo consultarTodosRegistrosPorCombo(int idCombo, String descCombo);
	
	void borrarRegistroCombo(int idCombo, int idRegistro);
	
	RegistroCombo consultarRegistroCombo(int idCombo, int idRegistro);
	
	void actualizarRegistroCombo(int idCombo, int idRegistro, String descRegistro, String valorRegistro);
	
	void insertarRegistroCombo(int idCombo, String descCombo, String descRegistro, String valorRegistro);

	
	
}
