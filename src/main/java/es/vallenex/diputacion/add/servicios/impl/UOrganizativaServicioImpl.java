package es.vallenex.diputacion.add.servicios.impl;

import es.vallenex.diputacion.add.abstraccion.EntidadDao;
import es.vallenex.diputacion.add.abstraccion.UOrganizativaDao;
import es.vallenex.diputacion.add.aspectos.Historico;
import es.vallenex.diputacion.add.modelo.Entidad;
import es.vallenex.diputacion.add.modelo.UOrganizativa;
import es.vallenex.diputacion.add.modelo.resultado.ResultadoUOPorEntidad;
import es.vallenex.diputacion.add.servicios.UOrganizativaServicio;
import es.vallenex.diputacion.add.servicios.request.InActivacionUOrganicas;
import es.vallenex.diputacion.add.servicios.request.InAltaUO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class UOrganizativaServicioImpl implements UOrganizativaServicio {

	private Logger log = Logger.getLogger(UOrganizativaServicioImpl.class);

	/**
	 * Dao de una Unidad Organizativa
	 */
	private UOrganizativaDao daoUOrganizativa;

	/**
	 * Dao de una Entidad
	 */
	private EntidadDao daoEntidad;

	/**
	 * Builds one ResultadoUOPorEntidad per unit, in the DAO's order, each paired with the entity
	 * looked up by its codEntidad. This costs one extra query per unit.
	 */
	@Override
	public List<ResultadoUOPorEntidad> consultaTodasUnidadesOrganicas() {
		
		List<ResultadoUOPorEntidad> listaResultadoUO = new ArrayList<ResultadoUOPorEntidad>();
		
		List<UOrganizativa> listaUO = daoUOrganizativa.consultarTodasUOrganizativas();
		
		for(UOrganizativa uo : listaUO){
			ResultadoUOPorEntidad resultadoUO = new ResultadoUOPorEntidad();
			Entidad entidad = daoEntidad.consultarEntidadPorId(uo.getCodEntidad());
			resultadoUO.setEntidad(entidad);
			resultadoUO.setUo(uo);
			
			listaResultadoUO.add(resultadoUO);
		}
		return listaResultadoUO;
	}

	public UOrganizativaDao getDaoUOrganizativa() {
		return daoUOrganizativa;
	}

	public void setDaoUOrganizativa(UOrganizativaDao daoUOrganizativa) {
		this.daoUOrganizativa = daoUOrganizativa;
	}

	/**
	 * @return el valor de daoEntidad
	 */
	public EntidadDao getDaoEntidad() {
		return daoEntidad;
	}

	/**
	 * @param daoEntidad el valor para daoEntidad
	 */
	public void setDaoEntidad(EntidadDao daoEntidad) {
		this.daoEntidad = daoEntidad;
	}

	@Override
	public List<Entidad> consultaTodasEntidades() {
		return daoEntidad.consultarTodasEntidades();
	}

	/**
	 * REQUIRED joins the caller's transaction if one exists, otherwise it starts one.
	 */
	@Override
	@Historico(codOperacion = "ope2")
	@Transactional(propagation = Propagation.REQUIRED)
	public void altaUOrganica(InAltaUO in) {

		// An exception from the insert is printed and rethrown, so the caller sees the failure.
		try {
			daoUOrganizativa.insertUnidadOrganica(in.getUnidadOrganica());
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	@Override
	@Historico(codOperacion = "ope1")
	@Transactional(propagation = Propagation.REQUIRED)
	public void activacionMasivaDeUOrganicas(InActivacionUOrganicas in) {

		// For each code, the unit is read, its estado set to "ACTIVAT" or "DESACTIVAT" according
		// to isActivar, and then updated. Activating stamps fechaActivacion with the current time
		// and clears fechaBaja. Deactivating keeps fechaActivacion and stamps fechaBaja.
		for (String codUO : in.getListaUnidadesOrganizativas()) {
			UOrganizativa unidadOrganizativa = daoUOrganizativa
					.selectUnidadOrganizativaPorCodUOrganizativa(codUO);
			if (in.isActivar()) {
				unidadOrganizativa.setEstado(UOrganizativa.ACTIVADO);
				unidadOrganizativa.setFechaActivacion(new Date());
				unidadOrganizativa.setFechaBaja(null);
			} else {
				unidadOrganizativa.setEstado(UOrganizativa.DESACTIVADO);
				unidadOrganizativa.setFechaBaja(new Date());
			}
			log.info("\n##############  ANTES DE HACER EL UPDATE");
			daoUOrganizativa.updateUnidadOrganica(unidadOrganizativa);
			log.info("\n###############  DESPUES DE HACER EL UPDATE");
		}
	}

}
