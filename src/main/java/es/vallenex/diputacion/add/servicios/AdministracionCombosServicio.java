package es.vallenex.diputacion.add.servicios;

import es.vallenex.diputacion.add.modelo.Combo;
import es.vallenex.diputacion.add.modelo.RegistroCombo;

import java.util.List;

public interface AdministracionCombosServicio {

	List<Combo> consultarTodosCombos();
	
	Combo consultarTodosRegistrosPorCombo(int idCombo, String orderBy);
	
	void borrarRegistroCombo(int idCombo, int idRegistro);
	
	RegistroCombo consultarRegistroCombo(int idCombo, int idRegistro);
	
	void actualizarRegistroCombo(int idCombo, int idRegistro, String idReferencia, String descripcion);
	
	void insertarRegistroCombo(int idCombo, String idReferencia, String descripcion, String nombreCombo);

	
	
}
