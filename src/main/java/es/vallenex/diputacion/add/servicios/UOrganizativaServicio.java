/*
 * Declares organisational-unit administration: listing all units as per-entidad results, listing
 * entidades, creating one unit from an InAltaUO request and activating many units at once from an
 * InActivacionUOrganicas request.
 */
package es.vallenex.diputacion.add.servicios;

import es.vallenex.diputacion.add.modelo.Entidad;
import es.vallenex.diputacion.add.modelo.resultado.ResultadoUOPorEntidad;
import es.vallenex.diputacion.add.servicios.request.InActivacionUOrganicas;
import es.vallenex.diputacion.add.servicios.request.InAltaUO;

import java.util.List;

public interface UOrganizativaServicio {
	public List<ResultadoUOPorEntidad> consultaTodasUnidadesOrganicas();
	public List<Entidad> consultaTodasEntidades();
	public void altaUOrganica(InAltaUO altaUOrganica);
	public void activacionMasivaDeUOrganicas(InActivacionUOrganicas inActivacionUOrganicas);
	
	
	
}
