package es.vallenex.diputacion.add.servicios.impl;

import es.vallenex.diputacion.add.abstraccion.UsuarioDAO;
import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.resultado.UsuarioResultado;
import es.vallenex.diputacion.add.servicios.AdministracionUsuarioServicio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in a single transaction per call.
 */
@Transactional
public class AdministracionUsuariosServicioImpl implements AdministracionUsuarioServicio{

	private UsuarioDAO usuarioDAO;
	
	/**
	 * Establece el valor de usuarioDAO
	 * 
	 * @param usuarioDAO
	 *            el valor de usuarioDAO a establecer.
	 */
	public void setUsuarioDAO(UsuarioDAO usuarioDAO) {
		this.usuarioDAO = usuarioDAO;
	}
	/**
	 * Obtiene usuarioDAO
	 * 
	 * @return the usuarioDAO.
	 */
	public UsuarioDAO getUsuarioDAO() {
		return usuarioDAO;
	}

	/* (non-Javadoc)
	 * @see es.vallenex.diputacion.add.servicios.AdministracionUsuarioServicio#consultarTodosUsuarios()
	 */
	public List<UsuarioResultado> consultarTodosUsuarios() {
		List<UsuarioResultado> listaUsuariosResultado = new ArrayList<UsuarioResultado>();
		
		List<Usuario> usuarios = this.usuarioDAO.consultarTodosUsuarios();
		for (Usuario usuario : usuarios) {
			UsuarioResultado usuarioResultado = new UsuarioResultado();
			usuarioResultado.setUsuario(usuario);
			
			listaUsuariosResultado.add(usuarioResultado);
		}
		
		// The order is set by UsuarioResultado's compareTo. An empty DAO list gives an empty
		// result.
		Collections.sort(listaUsuariosResultado);
		
		return listaUsuariosResultado;
	}

	/* (non-Javadoc)
	 * @see es.vallenex.diputacion.add.servicios.AdministracionUsuarioServicio#altaUsuario(es.vallenex.diputacion.add.modelo.Usuario)
	 */
	public UsuarioResultado altaUsuario(Usuario usuario) {
		// Realizar la llamada al DAO de alta del usuario
		// The result wraps the object returned by the DAO, so any values assigned on insert appear
		// in it.
		Usuario usuarioResultadoDAO = this.usuarioDAO.insertUsuario(usuario);
		
		UsuarioResultado usuarioResultado = new UsuarioResultado();
		usuarioResultado.setUsuario(usuarioResultadoDAO);
		
		return usuarioResultado;
	}
	
	/* (non-Javadoc)
	 * @see es.vallenex.diputacion.add.servicios.AdministracionUsuarioServicio#modificacionUsuario(es.vallenex.diputacion.add.modelo.Usuario)
	 */
	public UsuarioResultado modificacionUsuario(Usuario usuario) {
		// Realizar la llamada al DAO de modificación del usuario
		Usuario usuarioResultadoDAO = this.usuarioDAO.updateUsuario(usuario);
		
		UsuarioResultado usuarioResultado = new UsuarioResultado();
		usuarioResultado.setUsuario(usuarioResultadoDAO);
		
		return usuarioResultado;
	}
	
	public Usuario buscarUsuarioPorCodigoUsuario(String idUsuario) {
		// The lookup delegates to consultarUsuarioPorUsuarioYEntidad, passing only the user id.
		return this.usuarioDAO.consultarUsuarioPorUsuarioYEntidad(idUsuario);
	}



	public void borrarUsuarioPorCodigoUsuario(String idUsuario) {
		this.usuarioDAO.deleteUsuario(idUsuario);
		
	}


}
