/*
 * Stores and searches document records in ADD_DOCUMENTOEDIBAM, each keyed by the triple
 * INT_IDENTIDAD, INT_IDCLASE and INT_IDOBJETO, through a JdbcTemplate that must be set with
 * setJdbcTemplate before any query runs. The single-record methods bind fixed SQL and map rows
 * with RowMapperDocumentoEdibam. The two Ida searches join each document to its ADD_TAG rows on
 * that triple. They build their WHERE text piece by piece with the private helpers, and collect
 * the bound values in one list whose order must follow the placeholder order in the text. Grouping
 * on the triple then returns one Ida per matching document.
 */
package es.vallenex.diputacion.add.abstraccion.jdbc;

import es.vallenex.diputacion.add.abstraccion.DocEdibamDao;
import es.vallenex.diputacion.add.modelo.DocumentoEdibam;
import es.vallenex.diputacion.add.modelo.Ida;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class DocEdibamDaoImpl implements DocEdibamDao{

	Logger log = Logger.getLogger(DocEdibamDaoImpl.class);
	
	/**
	 * 
	 * Spring
	 */
	private JdbcTemplate jdbcTemplate;

	
	/**
	 * Counts every row of the given entity, whatever its class, object or STR_BORRADO value.
	 */
	public int selectCountDocumentosPorEns(Long idEntidad) {
		String sql = "select count(*) from ADD_DOCUMENTOEDIBAM where int_identidad=?";
		Object[] parametros = new Object[] { idEntidad };
		return jdbcTemplate.queryForInt(sql, parametros);
	}
	
	
	public DocumentoEdibam insertDocumentoEdibamImpl(DocumentoEdibam doc) {
		// Without an object id, the next one is the table-wide maximum plus one, not a maximum per
		// entity or class: with a maximum of 41 the new row gets 42. On an empty table the maximum
		// is NULL, which queryForInt returns as 0, so the first id is 1.
		if(doc.getIdObjeto()==null){
			long codigoObjeto = jdbcTemplate.queryForInt("select max(INT_IDOBJETO) from add_documentoedibam");
			doc.setIdObjeto(codigoObjeto+1);
		}
		
		String sql = "insert into ADD_DOCUMENTOEDIBAM (INT_IDENTIDAD,INT_IDCLASE,INT_IDOBJETO,STR_TITULO,STR_DESCRIPCION,STR_BORRADO,STR_TIPO) values(?,?,?,?,?,?,?)";

		Object[] parametros = new Object[] { doc.getIdIdentidad(),
				doc.getIdClase(), doc.getIdObjeto(), doc.getTitulo(),
				doc.getDescripcion(), doc.getBorrado(), doc.getTipo() };
		jdbcTemplate.update(sql, parametros);
		// Returns the same instance, now carrying the object id that was written.
		return doc;

	}

	/**
	 * The key columns are set to the same values they are matched on, so only title, description,
	 * STR_BORRADO and type change; a key with no row updates nothing and reports nothing.
	 */
	public void updateDocumentoEdibam(DocumentoEdibam doc) {

		String sql = "update ADD_DOCUMENTOEDIBAM set INT_IDENTIDAD=?,INT_IDCLASE=?,INT_IDOBJETO=?,STR_TITULO=?,STR_DESCRIPCION=?,STR_BORRADO=?,STR_TIPO=? where INT_IDENTIDAD=? and INT_IDCLASE=? and INT_IDOBJETO=?";
		Object[] parametros = new Object[] { doc.getIdIdentidad(),
				doc.getIdClase(), doc.getIdObjeto(), doc.getTitulo(),
				doc.getDescripcion(), doc.getBorrado(), doc.getTipo(), doc.getIdIdentidad(),doc.getIdClase(),doc.getIdObjeto() };
		jdbcTemplate.update(sql, parametros);

	}

	/**
	 * Removes only a row whose STR_BORRADO is 'N' and returns the number of rows deleted, so 0
	 * means either no such key or a row with another STR_BORRADO value.
	 */
	public int deleteDocumentoEdibam(Long idIdentidad, Long idClase, Long idObjeto) {
		String sql = "delete from ADD_DOCUMENTOEDIBAM where INT_IDENTIDAD=? and INT_IDCLASE=? and INT_IDOBJETO=? and STR_BORRADO='N'";
		Object[] parametros = new Object[] { idIdentidad,idClase,idObjeto };
		return jdbcTemplate.update(sql, parametros);
	}

	public DocumentoEdibam selectDocumentoEdibam(Long idEntidad,Long idObjecte, Long idClasse) {
		String sql = "select * from ADD_DOCUMENTOEDIBAM where INT_IDENTIDAD=? and INT_IDCLASE=? and INT_IDOBJETO=?";
		// Arguments arrive as entity, object, class but are bound as entity, class, object to
		// follow the WHERE order. queryForObject throws EmptyResultDataAccessException when no row
		// has this key.
		Object[] parametros = new Object[] { new Long(idEntidad), new Long(idClasse),new Long(idObjecte) };
		DocumentoEdibam doc = (DocumentoEdibam) jdbcTemplate.queryForObject(sql,
				parametros, new RowMapperDocumentoEdibam());
		return doc;
	}

	/**
	 * Counts rows whose title equals the argument exactly, across all entities.
	 */
	public int selectCountDocumentoEdibamPorTitulo(String titulo){
		String sql = "select count(*) from ADD_DOCUMENTOEDIBAM where STR_TITULO=?";
		Object[] parametros = new Object[] { new String(titulo) };
		return jdbcTemplate.queryForInt(sql, parametros);
	}
	
	
	private class RowMapperDocumentoEdibam implements RowMapper {

		/**
		 * Copies every column of the row; getLong turns a SQL NULL id into 0.
		 */
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			DocumentoEdibam doc = new DocumentoEdibam();
			doc.setIdClase(rs.getLong("INT_IDCLASE"));
			doc.setIdIdentidad(rs.getLong("INT_IDENTIDAD"));
			doc.setIdObjeto(rs.getLong("INT_IDOBJETO"));
			doc.setTitulo(rs.getString("STR_TITULO"));
			doc.setDescripcion(rs.getString("STR_DESCRIPCION"));
			doc.setBorrado(rs.getString("STR_BORRADO"));
			doc.setTipo(rs.getString("STR_TIPO"));
			return doc;
		}

	}

	/**
	 * Inyección o Set.
	 */
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}
	
	
	
	
	/**
	 * Returns SQL text whose tag part is built the same way as in selectIdaPorMultiplesBusquedas:
	 * OR tags become alternatives, and all AND tags together form one more alternative.
	 */
	private String getSubConsulta(String campoASeleccionar, String titulo, String descripcion, Map<String, String> mapTagOr,
			Map<String, String> mapTagsAnd) {
		String sql = "select * from ADD_DOCUMENTOEDIBAM, ADD_TAG where ADD_DOCUMENTOEDIBAM.INT_IDCLASE = ADD_TAG.INT_IDCLASE and " +
				" ADD_DOCUMENTOEDIBAM.INT_IDOBJETO = ADD_TAG.INT_IDOBJETO and ADD_DOCUMENTOEDIBAM.INT_IDENTIDAD = ADD_TAG.INT_IDENTIDAD and " +
				"(UPPER(ADD_DOCUMENTOEDIBAM.STR_DESCRIPCION) LIKE UPPER('%?%') or ADD_DOCUMENTOEDIBAM.STR_DESCRIPCION=null) and " +
				"(UPPER(ADD_DOCUMENTOEDIBAM.STR_TITULO) LIKE UPPER('%?%') or ADD_DOCUMENTOEDIBAM.STR_TITULO=null)";
		
		List<Object> listaParametros = new ArrayList<Object>();
		listaParametros.add(titulo);
		listaParametros.add(descripcion);
		
		if(mapTagOr.entrySet().size() > 0 || mapTagsAnd.entrySet().size() > 0) {
			sql += "and (";
			
			boolean primeraVezTagsValor = true;
			
			for (Map.Entry<String, String> tagOr : mapTagOr.entrySet()) {
				if (!primeraVezTagsValor) {
					sql += " or ";
				}
				sql += "(STR_NOMBRE_TAG=? and STR_VALOR=?)";
				listaParametros.add(tagOr.getKey());
				listaParametros.add(tagOr.getValue());
				
				primeraVezTagsValor = false;
			}
			
			if (!primeraVezTagsValor) {
				if (mapTagsAnd.entrySet().size() > 0) {
					sql += " or (";
					
					sql += getSqlTagsAnd(mapTagsAnd, listaParametros);
					
					sql += ")";	
				}
				
			} else {
				sql += getSqlTagsAnd(mapTagsAnd, listaParametros);
			}
			
			sql += ")";

		}
		
		return sql;
	}

	/**
	 * Joins one EXISTS test per entry with " and ", each correlated on the outer document's key
	 * triple, and appends name then value per entry in the same map order as the text. An empty
	 * map gives an empty string. Example: {b=2, c=3} yields two EXISTS tests and adds b, 2, c, 3.
	 */
	private String getSqlTagsAnd(Map<String, String> mapTags, List<Object> listaParametros) {
		String sqlTagsAnd = "";
		
		boolean primeraVezTagsAnd = true;
		for (Map.Entry<String, String> tagAnd : mapTags.entrySet()) {
			if (!primeraVezTagsAnd) {
				sqlTagsAnd += " and ";
			}
			// Each AND tag may be held by another tag row of the same document.
			sqlTagsAnd += "exists (select 1 from ADD_TAG T where T.INT_IDENTIDAD = ADD_DOCUMENTOEDIBAM.INT_IDENTIDAD and T.INT_IDCLASE = ADD_DOCUMENTOEDIBAM.INT_IDCLASE"
					+ " and T.INT_IDOBJETO = ADD_DOCUMENTOEDIBAM.INT_IDOBJETO and T.STR_NOMBRE_TAG=? and T.STR_VALOR=?)";
			listaParametros.add(tagAnd.getKey());
			listaParametros.add(tagAnd.getValue());
			primeraVezTagsAnd = false;
		}

		return sqlTagsAnd;
	}

	/**
	 * ORs one name and value test per entry against the tag alias t used in selectIda. An empty
	 * map yields " 1=1 ", so the surrounding "and ( )" still parses and no tag filter applies.
	 */
	private String getSqlTags(Map<String, String> mapTags, List<Object> listaParametros) {
		String sqlTagsAnd = "";
		
		boolean primeraVezTagsAnd = true;
		for (Map.Entry<String, String> tagAnd : mapTags.entrySet()) {
			if (!primeraVezTagsAnd) {
				sqlTagsAnd += " or ";
			}
			sqlTagsAnd += "(t.STR_NOMBRE_TAG=? and t.STR_VALOR=?)";
			listaParametros.add(tagAnd.getKey());
			listaParametros.add(tagAnd.getValue());
			primeraVezTagsAnd = false;
		}
		
		if (primeraVezTagsAnd) {
			return " 1=1 ";
		}
		
		return sqlTagsAnd;
	}
	
	
	/**
	 * Wraps the class ids in one parenthesised OR group on d.INT_IDCLASE and adds each id in list
	 * order; [3, 7] gives " and (d.INT_IDCLASE=? or d.INT_IDCLASE=?) " with 3 and 7 bound. An
	 * empty list adds no text, so every class passes.
	 */
	private String getSqlIdClass(List<Long> listaIdClass, List<Object> listaParametros) {
		String sqlTagsAnd = "";
		
		boolean primeraVezTagsAnd = true;
		
		if (listaIdClass.size() > 0) {
			sqlTagsAnd += " and (";
		}
		
		for (Long idClass : listaIdClass) {
			if (!primeraVezTagsAnd) {
				sqlTagsAnd += " or ";
			}
			sqlTagsAnd += "d.INT_IDCLASE=?";
			listaParametros.add(idClass);
			primeraVezTagsAnd = false;
		}
		
		if (listaIdClass.size() > 0) {
			sqlTagsAnd += ") ";
		}
		
		return sqlTagsAnd;
	}
	

	@Override
	public List<Ida> selectIda(List<Long> listaIdClass, Long idIdentidad, Map<String, String> tags) {
		
		// The join keeps only documents with at least one tag row, and each tag test applies to
		// that joined row t.
		String sql = "select d.int_identidad, d.int_idclase, d.int_idobjeto from addbd.add_documentoedibam d, addbd.add_tag t " +
				"where d.INT_IDENTIDAD = t.INT_IDENTIDAD and d.INT_IDCLASE = t.INT_IDCLASE and d.INT_IDOBJETO = t.INT_IDOBJETO and d.INT_IDENTIDAD=?";
		
		List<Object> listaParametros = new ArrayList<Object>();
		// The entity id is the first placeholder, so it is added first; the helpers then append
		// class ids and tag pairs in the same order as their text.
		listaParametros.add(idIdentidad);
		
		// Tratamos idClass
		sql += getSqlIdClass(listaIdClass, listaParametros);
		sql += " and (" + getSqlTags(tags, listaParametros) + ")";
		
		// A document with several matching tag rows would appear once per row; grouping on the key
		// triple leaves one row each.
		sql += " group by d.int_identidad, d.int_idclase, d.int_idobjeto";

		List listaDocumentosEdibam = null;
		try{listaDocumentosEdibam = jdbcTemplate.query(sql,listaParametros.toArray(),
				new RowMapperIda());
		}catch(EmptyResultDataAccessException e){
			listaDocumentosEdibam = new ArrayList<Ida>();
		}
		return listaDocumentosEdibam;
	}
	
	
	private class RowMapperIda implements RowMapper {

		/**
		 * Reads only the key triple that both searches select.
		 */
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			Ida ida = new Ida();
			ida.setIdClase(rs.getLong("INT_IDCLASE"));
			ida.setIdIdentidad(rs.getLong("INT_IDENTIDAD"));
			ida.setIdObjeto(rs.getLong("INT_IDOBJETO"));
			return ida;
		}

	}
	

	@Override
	public List<Ida> selectIdaPorMultiplesBusquedas(String titulo, String descripcion, Map<String, String> mapTagOr,
			Map<String, String> mapTagsAnd) {
		// Each text filter appears twice, as a case-insensitive LIKE and as an is-null test on the
		// raw value, so a null filter disables it. For a null descripcion the list holds "%null%"
		// and null, and the second value makes the condition true. An empty string gives "%%",
		// which matches any non-null description.
		String sql = "select ADD_DOCUMENTOEDIBAM.int_identidad, ADD_DOCUMENTOEDIBAM.int_idclase, ADD_DOCUMENTOEDIBAM.int_idobjeto from ADD_DOCUMENTOEDIBAM, ADD_TAG " +
				"where ADD_DOCUMENTOEDIBAM.INT_IDCLASE = ADD_TAG.INT_IDCLASE and " +
				" ADD_DOCUMENTOEDIBAM.INT_IDOBJETO = ADD_TAG.INT_IDOBJETO and ADD_DOCUMENTOEDIBAM.INT_IDENTIDAD = ADD_TAG.INT_IDENTIDAD and " +
				"(UPPER(ADD_DOCUMENTOEDIBAM.STR_DESCRIPCION) LIKE UPPER(?) or ? is null) and " +
				"(UPPER(ADD_DOCUMENTOEDIBAM.STR_TITULO) LIKE UPPER(?) or ? is null) ";
		
		List<Object> listaParametros = new ArrayList<Object>();
		// Values are added in placeholder order: description pattern, description, title pattern,
		// title.
		listaParametros.add("%"+descripcion+"%");
		listaParametros.add(descripcion);
		listaParametros.add("%"+titulo+"%");
		listaParametros.add(titulo);
		
		// With no tags at all no tag clause is added, though the join still requires one tag row.
		// Example: OR {a=1} with AND {b=2, c=3} produces (a-test or (exists b and exists c)) and
		// appends a, 1, b, 2, c, 3.
		if(mapTagOr.entrySet().size() > 0 || mapTagsAnd.entrySet().size() > 0) {
			sql += " and (";
			
			boolean primeraVezTagsValor = true;
			
			for (Map.Entry<String, String> tagOr : mapTagOr.entrySet()) {
				if (!primeraVezTagsValor) {
					sql += " or ";
				}
				sql += "(STR_NOMBRE_TAG=? and STR_VALOR=?)";
				listaParametros.add(tagOr.getKey());
				listaParametros.add(tagOr.getValue());
				
				primeraVezTagsValor = false;
			}
			
			// When OR tags exist, the AND group becomes one more alternative; without them it is
			// the whole clause.
			if (!primeraVezTagsValor) {
				if (mapTagsAnd.entrySet().size() > 0) {
					sql += " or (";
					
					sql += getSqlTagsAnd(mapTagsAnd, listaParametros);
					
					sql += ")";	
				}
				
			} else {
				sql += getSqlTagsAnd(mapTagsAnd, listaParametros);
			}
			
			sql += ")";

		}
		
		// Grouping collapses the several joined tag rows of one document into a single Ida.
		sql+= " group by ADD_DOCUMENTOEDIBAM.int_identidad, ADD_DOCUMENTOEDIBAM.int_idclase, ADD_DOCUMENTOEDIBAM.int_idobjeto";
		
		List listaDocumentosEdibam;
		try {
			System.out.println(sql);
			listaDocumentosEdibam = jdbcTemplate.query(sql, listaParametros.toArray(), new RowMapperIda());
		} catch(EmptyResultDataAccessException e) {
			listaDocumentosEdibam = new ArrayList<Ida>();
		}
		return listaDocumentosEdibam;
	}
}
