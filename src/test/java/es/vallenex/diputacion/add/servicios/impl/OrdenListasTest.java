/*
 * Checks that the administration service lists users by the numeric value of their codes, using a
 * stub data-access object built as a dynamic proxy.
 */
package es.vallenex.diputacion.add.servicios.impl;

import static org.junit.Assert.assertEquals;

import es.vallenex.diputacion.add.abstraccion.UsuarioDAO;
import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.resultado.UsuarioResultado;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** La lista de usuarios de la administración va ordenada por el número del código. */
public class OrdenListasTest {

	@Test
	public void losUsuariosSeOrdenanPorElNumeroDeSuCodigoNoPorElTexto() {
		final List<Usuario> usuarios = new ArrayList<Usuario>();
		// Sorted as text these codes give 10, 100, 9, but sorted as numbers they give 9, 10, 100,
		// so the assertion tells the two orders apart.
		for (String codigo : new String[] { "10", "9", "100" }) {
			Usuario usuario = new Usuario();
			usuario.setCodigo(codigo);
			usuarios.add(usuario);
		}
		AdministracionUsuariosServicioImpl servicio = new AdministracionUsuariosServicioImpl();
		servicio.setUsuarioDAO((UsuarioDAO) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { UsuarioDAO.class }, new InvocationHandler() {
					// Every data-access call returns this same list, whichever query
					// consultarTodosUsuarios issues.
					public Object invoke(Object proxy, Method metodo, Object[] args) {
						return usuarios;
					}
				}));

		List<String> codigos = new ArrayList<String>();
		for (UsuarioResultado resultado : servicio.consultarTodosUsuarios()) {
			codigos.add(resultado.getUsuario().getCodigo());
		}
		// The list's string form keeps the expected order visible.
		assertEquals("[9, 10, 100]", codigos.toString());
	}
}
