/*
 * Wraps every action in one request pipeline. execute publishes the session user, calls the
 * subclass's procesar, and maps each exception type to a message list stored in the request and a
 * named forward. Oracle failures are traced down the cause chain to an "ORA-n" code, which becomes
 * a message key. A finally block gives the subclass a chance, through delegarError, to handle any
 * messages left in the request. responderPeticionAjax is a separate helper that writes a bean as
 * JSON for AJAX calls.
 */
package es.vallenex.diputacion.add.web.struts;

import com.google.gson.Gson;

import es.vallenex.diputacion.add.excepcion.CronosLoginException;
import es.vallenex.diputacion.add.excepcion.CronosPermisosException;
import es.vallenex.diputacion.add.excepcion.CronosRuntimeException;
import es.vallenex.diputacion.add.excepcion.CronosValidacionException;
import es.vallenex.diputacion.add.modelo.Usuario;
import es.vallenex.diputacion.add.modelo.struts.BaseForm;
import es.vallenex.diputacion.add.util.Forwards;
import es.vallenex.diputacion.add.util.ListaNombres;
import es.vallenex.diputacion.add.util.UtilidadesCronos;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.springframework.jdbc.UncategorizedSQLException;
import org.springframework.orm.hibernate3.HibernateJdbcException;
import org.springframework.transaction.CannotCreateTransactionException;

/**
 * Esta clase abstracta se encarga de capturar de manera centralizada todas las excepciones generadas en
 * cada uno de los distintos acciones de la aplicacion web.
 * 
 * En esta clase es donde se realiza la conversion entre una excepcion Cronos (CronosRuntimeException) y un mensaje.
 * 
 */
public abstract class BaseAction extends Action{

	/**	
	 * log4j: Logger que se utilizara para escribir las trazas de log.
	 */
	private Logger log=Logger.getLogger(BaseAction.class);
	
	/**
	 * Static commons-logging logger used by execute. The log4j instance field above is used only
	 * by the AJAX helper.
	 */
	private static final Log logger = LogFactory.getLog(BaseAction.class);	
	
	public BaseAction(){
	}
	
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) 
	throws Exception 
	{
		// Set to FALSE only by the permission and validation branches, so only those skip
		// delegarError in the finally block.
		Boolean ejecutarFinally = Boolean.TRUE;
		try{

			String nombreAction = this.getClass().getName();

			int inicioUltimosCaracteres = nombreAction.lastIndexOf('.') + 1;

			String parteNombreClase = nombreAction.substring(inicioUltimosCaracteres);

			// request.getSession() creates a session if none exists. The user is null when nobody
			// has logged in.
			Usuario usuario = (Usuario) request.getSession().getAttribute(ListaNombres.UsuarioLogado.getDescripcion());
			
			// Stored before procesar runs, so code reached from procesar through UtilidadesCronos
			// can read the logged user.
			UtilidadesCronos.setUsuarioLogado(usuario);
			
			return this.procesar(mapping, actionForm, request, response);

		}catch(CronosPermisosException mpe) {
			logger.warn(mpe);
			ejecutarFinally = Boolean.FALSE;
			Map<String, Object> mensaje = UtilidadesCronos.crearMap();
			UtilidadesCronos.insertarMensaje(mensaje, mpe.getMessage());
			request.setAttribute(UtilidadesCronos.LISTA_MENSAJES, mensaje.get(UtilidadesCronos.LISTA_MENSAJES));
			return mapping.findForward("permisos");
		
		}catch(CronosValidacionException mpe) {
			logger.warn(mpe);
			ejecutarFinally = Boolean.FALSE;
			Map<String, Object> mensaje = UtilidadesCronos.crearMap();
			UtilidadesCronos.insertarMensaje(mensaje, mpe.getMessage());
			request.setAttribute(UtilidadesCronos.LISTA_MENSAJES, mensaje.get(UtilidadesCronos.LISTA_MENSAJES));				
			return mapping.findForward("error");
		
		}catch (CronosLoginException loginExr){
			logger.warn(loginExr);	
			Map<String, Object> mensaje = UtilidadesCronos.crearMap();
			UtilidadesCronos.insertarMensaje(mensaje, loginExr.getMessage());
			request.setAttribute(UtilidadesCronos.LISTA_MENSAJES, mensaje.get(UtilidadesCronos.LISTA_MENSAJES));			
			return mapping.findForward("errorLogin");

		}catch (CronosRuntimeException mpe) {
			logger.warn(mpe);			
			Map<String, Object> mensaje = UtilidadesCronos.crearMap();
			UtilidadesCronos.insertarMensaje(mensaje, mpe.getMessage());
			request.setAttribute(UtilidadesCronos.LISTA_MENSAJES, mensaje.get(UtilidadesCronos.LISTA_MENSAJES));			
			return mapping.findForward("error");

			
					
		}catch(CannotCreateTransactionException transactionException){
				logger.warn(transactionException);
		
				// Transaction and Hibernate JDBC failures are scanned for an Oracle code instead
				// of getting a fixed message.
				return this.buscarErrorOracle(request, mapping, transactionException);
			
		}catch(HibernateJdbcException jdbcException){
		
				logger.warn(jdbcException);
			
				return this.buscarErrorOracle(request, mapping, jdbcException);
	
		}catch(UncategorizedSQLException sqlException){
			logger.warn(sqlException);
			// The cause is cast to SQLException to read the vendor error code. Code 12899 gets its
			// own message key; every other code falls back to "errores".
			int error = ((SQLException)sqlException.getCause()).getErrorCode();
			if(error == 12899){//12899=>PONER ERROR ORACLE EN VARIABLE O FICHERO DE PROPIEDADES
				return this.procesarErrores(request, mapping, "es.vallenex.cronos.oracle.ORA-12899");				
			}
			return this.procesarErrores(request, mapping, "errores");	

		}catch (Throwable th){	
			logger.error(th);
			return this.procesarErrores(request, mapping, "errores");
				
		}finally{
			// This runs after a normal return as well. If procesar itself set the message list,
			// delegarError is still called.
			if(ejecutarFinally){
				if(request.getAttribute(UtilidadesCronos.LISTA_MENSAJES) != null){
					try{
						this.delegarError((BaseForm)actionForm, request, response);
					}catch(Throwable th){
						logger.error(th);
						// A return inside finally replaces whatever the try or catch returned. A
						// failing delegarError therefore always sends the user to "inicio".
						return mapping.findForward("inicio");
					}
				}
			}
		}
	}
	
	
	/**
	 * Metodo que se utilizara para delegar en la clase el formulario con la lista de mensajes de error y que se cargula en la jsp.
	 * @param objetoModelo
	 * @param request
	 * @param response
	 */
	protected abstract void delegarError(BaseForm objetoModelo, HttpServletRequest request, HttpServletResponse response);
	
	
	/**
	 * Metodo que se implementara con el proceso de las acciones que se van a desarrollar en la aplicacion.
	 * Se pueden lanzar las excepciones hijas de la CronosRuntimeException
	 * @param mapping
	 * @param objetoModelo
	 * @param req
	 * @param respuesta
	 * @return
	 */
	protected abstract ActionForward procesar(ActionMapping mapping, ActionForm objetoModelo, HttpServletRequest req, HttpServletResponse respuesta);
	
	/**
	 * Walks the cause chain from the outermost exception. It uses the first message that contains
	 * an "ORA-" code followed by a colon, and falls back to "errores" when none does.
	 */
	private ActionForward buscarErrorOracle(HttpServletRequest request, ActionMapping mapping, Throwable throwable){
		Throwable th = throwable;
		
		while(th!= null){
			// (?s) lets . match newlines, so a code in any line of a multi-line message is found.
			if(th.getMessage() != null && th.getMessage().matches("(?s).*ORA-\\d+:.*")){
				// The lazy .*? keeps the first code in the message. For example, "x ORA-12345: y
				// ORA-99999: z" yields "ORA-12345" and the key
				// "es.vallenex.cronos.oracle.ORA-12345".
				String errorOracle = th.getMessage().replaceFirst("(?s).*?(ORA-\\d+):.*", "$1") ;
				return this.procesarErrores(request, mapping, "es.vallenex.cronos.oracle."+errorOracle);
			}
			th = th.getCause();
		}
		return this.procesarErrores(request, mapping, "errores");
	}
	

	
	
	
	/**
	 * Every error is placed in the request as a one-message list under LISTA_MENSAJES, the
	 * attribute the finally block checks.
	 */
	private ActionForward procesarErrores(HttpServletRequest request, ActionMapping mapping , String error){
		Map<String, Object> mensaje = UtilidadesCronos.crearMap();
		UtilidadesCronos.insertarMensaje(mensaje, error);
		request.setAttribute(UtilidadesCronos.LISTA_MENSAJES, mensaje.get(UtilidadesCronos.LISTA_MENSAJES));
		
		// Only the key for code 00942 goes to the JDBC error forward. Every other key, including
		// "errores", goes to the general error forward.
		if(error.contains("es.vallenex.cronos.oracle.ORA-00942")){
			return mapping.findForward(Forwards.ErrorJDBC.getDescripcion());
		}else{
			return mapping.findForward(Forwards.Error.getDescripcion());
		}
	}
	
	
	/**
	 * 
	 * Método que sirve para procesar una petición AJAX.  
	 */
	protected void responderPeticionAjax(HttpServletResponse response, Object bean) {
		try 
		{			
			// These IllegalArgumentExceptions are not caught by the IOException handler below, so
			// they reach the caller.
			if(bean == null){
				throw new IllegalArgumentException("El bean no puede ser null");
			}
			if (response == null){
				throw new IllegalArgumentException("response no puede ser null");
			}
			// The JSON is sent as UTF-8 and marked not cacheable, so repeated AJAX calls get fresh
			// data.
			response.setContentType("text/x-json;charset=UTF-8");
			response.setHeader("Cache-Control", "no-cache");
			Gson parserJSON = new Gson();
			PrintWriter out = response.getWriter();
			out.println(parserJSON.toJson(bean));
			out.close();
			out.flush();
		} catch (IOException e) {
			// Only a failure to get or write the response stream ends up here. It is logged and
			// nothing is sent to the client.
			log.fatal("############## ERROR EN RESPUESTA AJAX ################", e);
		} 
	}
	
}
