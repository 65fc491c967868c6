package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.ExpedienteDao;
import es.vallenex.diputacion.add.modelo.Expediente;
import es.vallenex.diputacion.add.modelo.ExpedienteExpandido;
import es.vallenex.diputacion.add.modelo.Persona;
import es.vallenex.diputacion.add.util.AddJdbcUtils;
import es.vallenex.diputacion.add.util.SecuenciadorProvicional;
import es.vallenex.diputacion.add.util.TipoCondicion;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * <b>Nombre de la clase:</b> ExpedienteDaoImpl <br>
 * <b>Descripcion:</b> Se encarga de las operaciones relacionadas con la tabla
 * ADD_EXPEDIENTE<br>
 */

public class ExpedienteDaoImpl implements ExpedienteDao {
	/** Objeto para la gestion de la abstracion de JDBC */
    private JdbcTemplate jdbcTemplate;

	/**
     * <b>Descripcion:</b> Obtiene el jdbcTemplate <br>
     * @return jdbcTemplate
     */
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}
	
    /**
     * <b>Descripcion:</b> Establece el jdbcTemplate <br>
     * @param jdbcTemplate
     */
	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}
	
    /**
     * <b>Descripcion:</b> Dado un objeto de la abstraccion Expediente se inserta en la tabla ADD_EXPEDIENTE <br>
     * @param expediente
     */
	public void insertarExpediente(Expediente expediente) {
		
		String sql = "insert into ADD_EXPEDIENTE(STR_CODEXPEDIENTE,STR_CODUORGANIZATIVA,STR_CODTRANSITOEXPEDIENTE,FEC_FECHAREGISTROEXPEDIENTE,FEC_FECHABAJAEXPEDIENTE,IND_CODESTADO,STR_CODSUBCATEGORIA,STR_CODCATEGORIA,STR_CODTRAMITE) values(?,?,?,?,?,?,?,?,?)";
		
		Object[] parametros = {expediente.getCodExpediente(),expediente.getCodUorganizativa(),expediente.getCodTransitoExp(),expediente.getFechaRegistroExp(),expediente.getFechaBajaExp(),expediente.getCodEstado(),expediente.getCodSubcategoria(),expediente.getCodCategoria(),expediente.getCodTramite()};
		
		this.jdbcTemplate.update(sql, parametros);
		
	}
	
    /**
     * <b>Descripcion:</b> Dado un objeto de la abstraccion Expediente se modifica el registro con id igual a
     * cod_expediente de la tabla ADD_EXPEDIENTE <br>
     * @param expediente
     */
    public void updateExpediente(Expediente expediente) {
		
		String sql = "update ADD_EXPEDIENTE set STR_CODUORGANIZATIVA=?,STR_CODTRANSITOEXPEDIENTE=?,FEC_FECHAREGISTROEXPEDIENTE=?,FEC_FECHABAJAEXPEDIENTE=?,IND_CODESTADO=?,STR_CODSUBCATEGORIA=?,STR_CODCATEGORIA=?,STR_CODTRAMITE=? where STR_CODEXPEDIENTE=?";
    	
		Object[] parametros = {expediente.getCodUorganizativa(),expediente.getCodTransitoExp(),expediente.getFechaRegistroExp(),expediente.getFechaBajaExp(),expediente.getCodEstado(),expediente.getCodSubcategoria(),expediente.getCodCategoria(),expediente.getCodTramite(),expediente.getCodExpediente()};
		
		this.jdbcTemplate.update(sql, parametros);
	
	}
	
    /**
     * <b>Descripcion:</b> Obtiene una lista con todos los expedientes abiertos de la tabla ADD_EXPEDIENTE <br>
     * @return lista con los expedientes
     */
    public List<Expediente> consultarTodasExpedientesAbiertos() {

        return this.jdbcTemplate.query("select * from ADD_EXPEDIENTE WHERE IND_CODESTADO = '3' AND IND_VISIBLE = 'S'", new RowMapper() {
            public Object mapRow(ResultSet rs, int rowNum) throws SQLException {

                Expediente exp_abierto = new Expediente();

                exp_abierto.setCodCategoria(rs.getString("STR_CODCATEGORIA"));
                exp_abierto.setCodEstado(rs.getString("IND_CODESTADO"));
                exp_abierto.setCodExpediente(rs.getString("STR_CODEXPEDIENTE"));
                exp_abierto.setCodSubcategoria(rs.getString("STR_CODSUBCATEGORIA"));
                exp_abierto.setCodTransitoExp(rs.getString("STR_CODTRANSITOEXPEDIENTE"));
                exp_abierto.setCodUorganizativa(rs.getString("STR_CODUORGANIZATIVA"));
                exp_abierto.setFechaBajaExp(rs.getDate("FEC_FECHABAJAEXPEDIENTE"));
                exp_abierto.setFechaRegistroExp(rs.getDate("FEC_FECHAREGISTROEXPEDIENTE"));
                exp_abierto.setCodTramite(rs.getString("STR_CODTRAMITE"));

                return exp_abierto;
            }
        });
	
	}
	
    /**
     * <b>Descripcion:</b> Obtiene una lista con todos los expedientes cerrados de la tabla ADD_EXPEDIENTE <br>
     * @return lista con los expedientes
     */
    public List<Expediente> consultarTodasExpedientesCerrados() {
		
		return this.jdbcTemplate.query("select * from ADD_EXPEDIENTE where IND_CODESTADO = '4' AND IND_VISIBLE = 'S'", new RowMapper(){
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException{
			
				Expediente exp_cerrado = new Expediente();
				
				exp_cerrado.setCodCategoria(rs.getString("STR_CODCATEGORIA"));
				exp_cerrado.setCodEstado(rs.getString("IND_CODESTADO"));
				exp_cerrado.setCodExpediente(rs.getString("STR_CODEXPEDIENTE"));
				exp_cerrado.setCodSubcategoria(rs.getString("STR_CODSUBCATEGORIA"));
				exp_cerrado.setCodTransitoExp(rs.getString("STR_CODTRANSITOEXPEDIENTE"));
				exp_cerrado.setCodUorganizativa(rs.getString("STR_CODUORGANIZATIVA"));
				exp_cerrado.setFechaBajaExp(rs.getDate("FEC_FECHABAJAEXPEDIENTE"));
				exp_cerrado.setFechaRegistroExp(rs.getDate("FEC_FECHAREGISTROEXPEDIENTE"));
				
				return exp_cerrado;
			}
		});
		
	}
	
    /**
     * <b>Descripcion:</b> Obtiene una lista con todos los expedientes rechazados de la tabla ADD_EXPEDIENTE <br>
     * @return lista con los expedientes
     */
    public List<Expediente> consultarTodasExpedientesRechazados() {
	
		return this.jdbcTemplate.query("select * from ADD_EXPEDIENTE where IND_CODESTADO = '1' AND IND_VISIBLE = 'S'", new RowMapper(){
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException{
				
				Expediente exp_rechazado = new Expediente();
				
				exp_rechazado.setCodCategoria(rs.getString("STR_CODCATEGORIA"));
				exp_rechazado.setCodEstado(rs.getString("IND_CODESTADO"));
				exp_rechazado.setCodExpediente(rs.getString("STR_CODEXPEDIENTE"));
				exp_rechazado.setCodSubcategoria(rs.getString("STR_CODSUBCATEGORIA"));
				exp_rechazado.setCodTransitoExp(rs.getString("STR_CODTRANSITOEXPEDIENTE"));
				exp_rechazado.setCodUorganizativa(rs.getString("STR_CODUORGANIZATIVA"));
				exp_rechazado.setFechaBajaExp(rs.getDate("FEC_FECHABAJAEXPEDIENTE"));
				exp_rechazado.setFechaRegistroExp(rs.getDate("FEC_FECHAREGISTROEXPEDIENTE"));
				
				return exp_rechazado;
			}
		});
		
	}

    /**
     * <b>Descripcion:</b> Dada una lista con condiciones, se obtienen los expedientes que cumplan dicha condicion <br>
     * @param expedienteExpandido
     * @param listaMetodos
     * @return lista con los expedientes
     */
	public List<ExpedienteExpandido> consultaExpedientesPorCriterios (ExpedienteExpandido expedienteExpandido, Map<String, Map<String, TipoCondicion>> listaMetodos, Map<String, Map<String, TipoCondicion>>... gruposOr) {
		//Crear la Query String
		return this.jdbcTemplate.query("SELECT * FROM ADD_EXPEDIENTE EXPE INNER JOIN ADD_PERSONA " +
				"PERS ON EXPE.STR_CODINTERESADO = PERS.STR_CODPERSONA" + AddJdbcUtils.obtieneCriteriosConCondicion(expedienteExpandido, listaMetodos, gruposOr) +
				" ORDER BY EXPE.STR_CODEXPEDIENTE ", new RowMapperExpedienteExpandido());
	}

	/**
	 * <b>Descripcion:</b> Dada una lista con condiciones, se obtienen los expedientes que cumplan alguna de ellas <br>
	 * @param expedienteExpandido
	 * @param listaMetodos
	 * @return lista con los expedientes
	 */
	public List<ExpedienteExpandido> consultaExpedientesPorCriteriosOr (ExpedienteExpandido expedienteExpandido, Map<String, Map<String, TipoCondicion>> listaMetodos) {
		//Crear la Query String
		return this.jdbcTemplate.query("SELECT * FROM ADD_EXPEDIENTE EXPE INNER JOIN ADD_PERSONA " +
				"PERS ON EXPE.STR_CODINTERESADO = PERS.STR_CODPERSONA WHERE EXPE.IND_VISIBLE = ?" + AddJdbcUtils.obtieneCriteriosConCondicionContinuarOr(expedienteExpandido, listaMetodos) +
				" ORDER BY EXPE.STR_CODEXPEDIENTE ", new Object[] { expedienteExpandido.getVisible() }, new RowMapperExpedienteExpandido());
	}
	
    private class ExpedientePersonaMapper implements RowMapper {
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
        	Expediente expediente = new Expediente();
        	Persona persona = new Persona();

			expediente.setCodEstado(rs.getString("IND_CODESTADO"));
			expediente.setCodExpediente(rs.getString("STR_CODEXPEDIENTE"));
			expediente.setDescripcion(rs.getString("STR_DESCRIPCION"));
			expediente.setCodInteresado(rs.getString("STR_CODINTERESADO"));
			expediente.setFechaRegistroExp(rs.getDate("FEC_FECHAINICIOEXPEDIENTE"));
			
			// persona
			persona.setCodigo(rs.getString("STR_CODPERSONA"));
			persona.setNombre(rs.getString("STR_NOMBREPERSONA"));
			persona.setApellido1(rs.getString("STR_APELLIDO1PERSONA"));
			persona.setApellido2(rs.getString("STR_APELLIDO2PERSONA"));
			persona.setNumDocumento(rs.getString("STR_NUMDOCUMENTOPERSONA"));
			// enganchamos
			expediente.setInteresado(persona);
			
			return expediente;
		}       	
    }
    
    /**
     * <b>Descripcion:</b> Obtiene un expediente de la tabla ADD_EXPEDIENTE dado su codigo <br>
     * @param elegido
     * @return expediente
     */
    public Expediente consultaExpedientePorCodigo(String elegido) {
		String sql = "SELECT * FROM ADD_EXPEDIENTE WHERE STR_CODEXPEDIENTE=? AND IND_VISIBLE = 'S'";
		
		return (Expediente)this.jdbcTemplate.queryForObject(sql, new Object[] { elegido }, new RowMapperExpediente());
	}

    private class RowMapperExpediente implements RowMapper{
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			Expediente expediente = new Expediente();
			expediente.setCodExpediente(rs.getString("STR_CODEXPEDIENTE"));     	
			expediente.setCodUorganizativa(rs.getString("STR_CODUORGANIZATIVA"));  
			expediente.setCodTransitoExp(rs.getString("STR_CODTRANSITOEXPEDIENTE"));  
			expediente.setFechaRegistroExp(rs.getDate("FEC_FECHAINICIOEXPEDIENTE"));     	
			expediente.setFechaBajaExp(rs.getDate("FEC_FECHAFINALEXPEDIENTE"));     	
			expediente.setCodEstado(rs.getString("IND_CODESTADO"));     	
			expediente.setCodCategoria(rs.getString("STR_CODTIPOLOGIA"));      	
			expediente.setCodSubcategoria(rs.getString("STR_CODSUBTIPOLOGIA"));    	 
			expediente.setTipoExpediente(rs.getString("STR_TIPOEXPEDIENTE"));    	 
			expediente.setNivelDescripcion(rs.getString("INT_NIVELDESCRIPCION"));    	 
			expediente.setTituloExpediente(rs.getString("INT_TITULOEXPEDIENTE"));    	 
			expediente.setPoliticaEvaluacion(rs.getString("STR_POLITICAEVALUACION"));    	
			expediente.setDescripcion(rs.getString("STR_DESCRIPCION"));     	
			expediente.setObservaciones(rs.getString("STR_OBSERVACIONES"));    
			expediente.setPublicidad(rs.getString("IND_PUBLICIDAD"));    
			expediente.setCodTramite(rs.getString("STR_CODTRAMITE"));     	
			expediente.setCodUsuario(rs.getString("STR_CODUSUARIO"));    	
			expediente.setNivelProtecDatos(rs.getString("STR_NIVELPROTECDATOSPERSONALES"));    	 
			expediente.setEstadoTramitacion(rs.getString("STR_CODESTADOTRAMITACION"));    	
			expediente.setCodInteresado(rs.getString("STR_CODINTERESADO"));    	
			expediente.setCodRepresentante(rs.getString("STR_CODREPRESENTANTE"));  
			
			return expediente;
		}
    }
    
    /**
     * <b>Descripcion:</b> Dada una lista como parametro se obtienen los expedientes que cumplan la condicion <br>
     * @param expediente
     * @param listaMetodos
     * @return listaExpedientes
     */
	public List<Expediente> consultaExpedientesPorCriteriosAsentamiento(
			Expediente expediente, Map<String, Map<String, TipoCondicion>> listaMetodos) {
		
		//Crear la Query String
		return this.jdbcTemplate.query("SELECT EX.STR_CODEXPEDIENTE, EX.IND_CODESTADO, EX.STR_DESCRIPCION, EX.IND_CODESTADO, EX.STR_CODINTERESADO, " +
				"EX.FEC_FECHAINICIOEXPEDIENTE, PE.STR_CODPERSONA, PE.STR_NOMBREPERSONA, EX.STR_CODTRAMITE, PE.STR_APELLIDO1PERSONA, PE.STR_APELLIDO2PERSONA, " +
				"PE.STR_NUMDOCUMENTOPERSONA FROM ADD_EXPEDIENTE EX INNER JOIN ADD_PERSONA PE ON EX.STR_CODINTERESADO = PE.STR_CODPERSONA" + 
				AddJdbcUtils.obtieneCriteriosConCondicion(expediente, listaMetodos)
				+ " ORDER BY EX.STR_CODEXPEDIENTE ", new ExpedientePersonaMapper());
	}
	
    /**
     * <b>Descripcion:</b> Obtiene todos los expedientes de la tabla ADD_EXPEDIENTE y los guarda en una lista <br>
     * @return lista con los expedientes
     */
	public List<Expediente> consultarTodosExpedientes() {
		return this.jdbcTemplate.query("SELECT EXPE.STR_CODEXPEDIENTE, EXPE.IND_CODESTADO, " +
				"EXPE.STR_DESCRIPCION, EXPE.STR_CODINTERESADO, EXPE.FEC_FECHAINICIOEXPEDIENTE, PERS.STR_CODPERSONA, " +
				"PERS.STR_NOMBREPERSONA, PERS.STR_APELLIDO1PERSONA, PERS.STR_APELLIDO2PERSONA, PERS.STR_NUMDOCUMENTOPERSONA " +
				"FROM ADD_EXPEDIENTE EXPE INNER JOIN ADD_PERSONA PERS ON " +
				"EXPE.STR_CODINTERESADO = PERS.STR_CODPERSONA WHERE EXPE.IND_VISIBLE = 'S' ORDER BY EXPE.STR_CODEXPEDIENTE", new ExpedientePersonaMapper());
	}
	
    /**
     * <b>Descripcion:</b> Obtiene el expediente con codigo pasado como parametro de la tabla ADD_EXPEDIENTE <br>
     * @param codExpediente
     * @return expedienteExpandido
     */
	public ExpedienteExpandido consultaExpedienteCodigo(String codExpediente) {
		String sql = "SELECT * FROM ADD_EXPEDIENTE WHERE STR_CODEXPEDIENTE=? AND IND_VISIBLE = 'S'";
		
		return (ExpedienteExpandido)this.jdbcTemplate.queryForObject(sql, new Object[] { codExpediente }, new RowMapperExpedienteExpandido());
	}

    private class RowMapperExpedienteExpandido implements RowMapper{
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
    			ExpedienteExpandido expediente = new ExpedienteExpandido();
    			expediente.setCodExpediente(rs.getString("STR_CODEXPEDIENTE"));     	
    			expediente.setCodUorganizativa(rs.getString("STR_CODUORGANIZATIVA"));  
    			expediente.setCodTransitoExp(rs.getString("STR_CODTRANSITOEXPEDIENTE"));  
    			expediente.setFechaRegistroExp(rs.getDate("FEC_FECHAINICIOEXPEDIENTE"));     	
    			expediente.setFechaBajaExp(rs.getDate("FEC_FECHAFINALEXPEDIENTE"));     	
    			expediente.setCodEstado(rs.getString("IND_CODESTADO"));     	
    			expediente.setCodCategoria(rs.getString("STR_CODTIPOLOGIA"));      	
    			expediente.setCodSubcategoria(rs.getString("STR_CODSUBTIPOLOGIA"));    	 
    			expediente.setTipoExpediente(rs.getString("STR_TIPOEXPEDIENTE"));    	 
    			expediente.setNivelDescripcion(rs.getString("INT_NIVELDESCRIPCION"));    	 
    			expediente.setTituloExpediente(rs.getString("INT_TITULOEXPEDIENTE"));    	 
    			expediente.setPoliticaEvaluacion(rs.getString("STR_POLITICAEVALUACION"));    	
    			expediente.setDescripcion(rs.getString("STR_DESCRIPCION"));     	
    			expediente.setObservaciones(rs.getString("STR_OBSERVACIONES"));    
    			expediente.setPublicidad(rs.getString("IND_PUBLICIDAD"));    
    			expediente.setCodTramite(rs.getString("STR_CODTRAMITE"));     	
    			expediente.setCodUsuario(rs.getString("STR_CODUSUARIO"));    	
    			expediente.setNivelProtecDatos(rs.getString("STR_NIVELPROTECDATOSPERSONALES"));    	 
    			expediente.setEstadoTramitacion(rs.getString("STR_CODESTADOTRAMITACION"));    	
    			expediente.setCodInteresado(rs.getString("STR_CODINTERESADO"));    	
    			expediente.setCodRepresentante(rs.getString("STR_CODREPRESENTANTE"));  
    			
    			return expediente;
    	}
    }
    
    /**
     * <b>Descripcion:</b> Modifica en la tabla ADD_EXPEDIENTE los campos del expedienteExpandido con codigo
     * igual al pasado como parametro <br>
     * @param expedienteExpandido
     * @return numero de elmentos afectados con la operacion
     */
	public int updateExpedienteExpandido(ExpedienteExpandido expedienteExpandido) {
		try {
			return this.jdbcTemplate.update( "UPDATE ADD_EXPEDIENTE SET FEC_FECHAINICIOEXPEDIENTE=?, FEC_FECHAFINALEXPEDIENTE=?, IND_CODESTADO=?, STR_CODUORGANIZATIVA=?,"
					+ " IND_PUBLICIDAD=?, STR_CODUSUARIO=?, STR_NIVELPROTECDATOSPERSONALES=?, INT_TITULOEXPEDIENTE=?, STR_TIPOEXPEDIENTE=?, STR_DESCRIPCION=?,"
					+ " STR_OBSERVACIONES=?"
					+ " WHERE STR_CODEXPEDIENTE=?", 
						new Object[] { 
							expedienteExpandido.getFechaRegistroExp(),
							expedienteExpandido.getFechaBajaExp(),
							expedienteExpandido.getCodEstado(),
							expedienteExpandido.getCodUorganizativa(),
							expedienteExpandido.getPublicidad(),
							expedienteExpandido.getCodUsuario(),
							expedienteExpandido.getNivelProtecDatos(),
							expedienteExpandido.getTituloExpediente(),
							expedienteExpandido.getTipoExpediente(),
							expedienteExpandido.getDescripcion(),
							expedienteExpandido.getObservaciones(),
							expedienteExpandido.getCodExpediente()
					 });	
		}
		catch (DataAccessException e) { 
			e.printStackTrace();
			return 0; 
		}	
	}
	
    /**
     * <b>Descripcion:</b> Marca como no visible el expediente con codigo igual al pasado como parametro <br>
     * @param elegido
     * @return numero de elementos afectados
     */
	public int eliminarExpediente(String elegido) {
		try {return this.jdbcTemplate.update("UPDATE ADD_EXPEDIENTE SET IND_VISIBLE = 'N' WHERE STR_CODEXPEDIENTE=?", new Object[] { elegido });	}
		catch (DataAccessException e) { 
			e.printStackTrace();
			throw e; 
		}
	}
	
	/**
	 * <b>Descripcion:</b> A partir de un objeto expedienteExpandido
	 * inserta un nuevo registro en la tabla ADD_EXPEDIENTE <br>
	 * @param expedienteExpandido
	 *            con los campos rellenados del nuevo registro
	 * <n>
	 * Devuelve el numero generado en la secuencia
	 */
    public int createExpediente(ExpedienteExpandido expedienteExpandido) {
		try {
			// generar el codigo con una secuencia
			int codigoExpediente = SecuenciadorProvicional.getSecuencia();
			
			String codExpediente = new Integer(codigoExpediente).toString();
			
			this.jdbcTemplate
					.update("INSERT INTO ADD_EXPEDIENTE "
									+ "(STR_CODEXPEDIENTE, STR_CODUORGANIZATIVA"
									+ ", STR_CODTRANSITOEXPEDIENTE, FEC_FECHAINICIOEXPEDIENTE, FEC_FECHAFINALEXPEDIENTE"
									+ ", IND_CODESTADO, STR_CODTIPOLOGIA, STR_CODSUBTIPOLOGIA "
									+ ", STR_TIPOEXPEDIENTE, INT_NIVELDESCRIPCION, INT_TITULOEXPEDIENTE"
									+ ", STR_POLITICAEVALUACION, STR_DESCRIPCION, STR_OBSERVACIONES, "
									+ " IND_PUBLICIDAD, STR_CODTRAMITE, STR_CODUSUARIO"
									+ ", STR_NIVELPROTECDATOSPERSONALES, STR_CODESTADOTRAMITACION, STR_CODINTERESADO"
									+ ", STR_CODREPRESENTANTE, IND_VISIBLE) "
							+ "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", 
								new Object[] {
										codExpediente,
										expedienteExpandido
												.getCodUorganizativa(),
										expedienteExpandido
												.getCodTransitoExp(),
										expedienteExpandido
												.getFechaRegistroExp(),
										expedienteExpandido.getFechaBajaExp(),
										expedienteExpandido.getCodEstado(),
										expedienteExpandido.getCodCategoria(),
										expedienteExpandido
												.getCodSubcategoria(),
										expedienteExpandido.getTipoExpediente(),
										expedienteExpandido
												.getNivelDescripcion(),
										expedienteExpandido
												.getTituloExpediente(),
										expedienteExpandido
												.getPoliticaEvaluacion(),
										expedienteExpandido.getDescripcion(),
										expedienteExpandido.getObservaciones(),
										expedienteExpandido.getPublicidad(),
										expedienteExpandido.getCodTramite(),
										expedienteExpandido.getCodUsuario(),
										expedienteExpandido
												.getNivelProtecDatos(),
										expedienteExpandido
												.getEstadoTramitacion(),
										expedienteExpandido.getCodInteresado(),
										expedienteExpandido
												.getCodRepresentante(),
										expedienteExpandido.getVisible() });
			return codigoExpediente;
		} catch (DataAccessException e) {
			e.printStackTrace();
			return 0;
		}
	}
}
