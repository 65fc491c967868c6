/*
 * Reads, updates and creates people in ADD_PERSONA through a JdbcTemplate injected with
 * setJdbcTemplate. A lookup by code returns a Persona or null, and an update returns the row
 * count. Creation takes a new numeric code from SecuenciadorProvicional.getSecuencia, stores it as
 * a string key and returns it as an int. Database errors in update and create are printed and
 * reported as 0, not thrown.
 */
package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.PersonaDao;
import es.vallenex.diputacion.add.modelo.Persona;
import es.vallenex.diputacion.add.util.SecuenciadorProvicional;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class PersonaDaoImpl implements PersonaDao {

	Logger log = Logger.getLogger(PersonaDaoImpl.class);
	
	private JdbcTemplate jdbcTemplate;
			
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	public Persona consultaPersonaByCodigo(String codInteresado) {
		try{
			StringBuffer sbQuery = new StringBuffer();
			sbQuery.append("SELECT * FROM ADD_PERSONA WHERE STR_CODPERSONA = ?");
			// queryForObject needs exactly one row. No row is caught below and becomes null, while
			// duplicate codes still throw IncorrectResultSizeDataAccessException.
			return (Persona)jdbcTemplate.queryForObject(sbQuery.toString(),
									       new Object[]{codInteresado},
									       new RowMapperPersona());
		}catch(EmptyResultDataAccessException e){
			return null;
		}						  
		
	}	

	@SuppressWarnings("rawtypes")
	private class RowMapperPersona implements RowMapper{

		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			Persona interesado= new Persona();
			interesado.setCodigo(rs.getString("STR_CODPERSONA"));
			interesado.setTipo(rs.getString("STR_TIPOPERSONA"));
			interesado.setNumDocumento(rs.getString("STR_NUMDOCUMENTOPERSONA"));
			interesado.setNombre(rs.getString("STR_NOMBREPERSONA"));
			interesado.setApellido1(rs.getString("STR_APELLIDO1PERSONA"));
			interesado.setApellido2(rs.getString("STR_APELLIDO2PERSONA"));
			// Population is read with getBigDecimal even though the column is prefixed INT_.
			// getBigDecimal returns null for a SQL NULL, where getInt would give 0.
			interesado.setPoblacion(rs.getBigDecimal("INT_POBLACIONPERSONA"));
			interesado.setEmail(rs.getString("STR_EMAILPERSONA"));
			interesado.setTelefono(rs.getString("STR_TELEFONOPERSONA"));
			interesado.setDireccion(rs.getString("STR_DIRECCIONPERSONA"));									
			return interesado;
		}
		
	}

	@Override
	public int updatePersona(Persona persona) {
		int actualizado=0;
		try{
			// Type and population are not in the SET list, so they keep their stored values. The
			// code used in the WHERE clause is last in the array to match its placeholder, and an
			// unknown code yields 0.
			actualizado= getJdbcTemplate().update("UPDATE ADD_PERSONA " + 
					"SET STR_NOMBREPERSONA=?, " +
					"STR_APELLIDO1PERSONA=?, " +
					"STR_APELLIDO2PERSONA=?, " +
					"STR_EMAILPERSONA=?, " +
					"STR_TELEFONOPERSONA=?, " +
					"STR_DIRECCIONPERSONA=?, " +
					"STR_NUMDOCUMENTOPERSONA=? " +
					"WHERE STR_CODPERSONA=?"
				,new Object[]{
					persona.getNombre(),
					persona.getApellido1(),
					persona.getApellido2(),
					persona.getEmail(),
					persona.getTelefono(),
					persona.getDireccion(),
					persona.getNumDocumento(),
					persona.getCodigo()	
			});		
		}catch(DataAccessException e){
			// Errors are printed and swallowed, so a result of 0 means either no matching person
			// or a failed update.
			e.printStackTrace();
		}
		return actualizado;
	}

	@Override
	public int createPersona(Persona persona) {
		int codigoPersona=0;
		try{
			// The code is obtained before the insert. For example, a sequence value of 42 stores
			// STR_CODPERSONA "42" and returns 42.
			codigoPersona = SecuenciadorProvicional.getSecuencia();
			String codPersona = new Integer(codigoPersona).toString();
			getJdbcTemplate().update("INSERT INTO ADD_PERSONA " + 
					"(STR_CODPERSONA, " +
					"STR_TIPOPERSONA, " +
					"STR_NUMDOCUMENTOPERSONA, " +
					"STR_NOMBREPERSONA, " +
					"STR_APELLIDO1PERSONA, " +
					"STR_APELLIDO2PERSONA, " +
					"INT_POBLACIONPERSONA, " +
					"STR_EMAILPERSONA, " +
					"STR_TELEFONOPERSONA, " +
					"STR_DIRECCIONPERSONA" 
					+ ") VALUES (?,?,?,?,?,?,?,?,?,?)"
					,new Object[]{
					codPersona,
					persona.getTipo(),
					persona.getNumDocumento(),
					persona.getNombre(),
					persona.getApellido1(),
					persona.getApellido2(),
					persona.getPoblacion(),
					persona.getEmail(),
					persona.getTelefono(),
					persona.getDireccion()
			});		
		}catch(DataAccessException e){
			e.printStackTrace();
			// Reset to 0 so the caller can tell a failed insert from a created person, whose code
			// was already assigned above.
			codigoPersona=0;
		}
		return codigoPersona;
	}

}
