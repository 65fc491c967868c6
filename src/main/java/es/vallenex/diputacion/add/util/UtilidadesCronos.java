package es.vallenex.diputacion.add.util;

import es.vallenex.diputacion.add.excepcion.CronosBaseException;
import es.vallenex.diputacion.add.excepcion.CronosValidacionException;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 *
 * Clase de utilidades para Cronos.
 *
 *
 */
public class UtilidadesCronos implements ApplicationContextAware {

    /** Variable que almacena a nivel estatico el contexto de spring. **/
    public static ApplicationContext contextoSpring = null;

    //Metodo que nos devuelve el contexto de spring
    public static ApplicationContext getContextoSpring() {
        return contextoSpring;
    }

    //Metodo para establecer el contexto de spring.
    public static void setContextoSpring(ApplicationContext _contextoSpring) {
        // The context is one static value shared by all threads; the last call wins.
        contextoSpring = _contextoSpring;
    }

    //Spring lo llama al crear el contexto, si esta clase se declara como bean.
    public void setApplicationContext(ApplicationContext _contextoSpring) {
        setContextoSpring(_contextoSpring);
    }

    /** Nombre de la lista que almacena los mensajes en la capa WEB. **/
    public static String listaMensajes = "mensajes";

    /** Nombre del campo que almacena el usuario logado en la capa WEB. **/
    public final static String NombreUsuarioBean = "usuarioLogado";

    /**
     *
     * Variable que almacena el usuario de seguridad logado.
     *
     */
    private static ThreadLocal<Object> usuarioLogado = new ThreadLocal<Object>();

    /** El nombre de la lista que almacena los mensajes en la capa WEB. **/
    public static String LISTA_MENSAJES = "mensajes";

    /** El nombre de la lista que almacena los avisos en la capa WEB. **/
    public static String LISTA_AVISOS = "avisos";

    /** Variable que almacena la excepcion lanzada. **/
    private static ThreadLocal<CronosBaseException> excepcionLanzada = new ThreadLocal<CronosBaseException>();


    /**
     *
     * Obtiene la excepcion lanzada.
     *
     * @return
     */
    public static CronosBaseException getExcepcionLanzada() {
        // The first call on a thread with nothing set creates an empty CronosValidacionException
        // and stores it. Later calls on that thread return that same instance.
        if (excepcionLanzada.get() == null) {
            setExcepcionLanzada(new CronosValidacionException());
        }
        return excepcionLanzada.get();
    }

    /**
     *
     * Establece la excepcion lanzada.
     *
     * @param cronosBaseException
     */
    public static void setExcepcionLanzada(CronosBaseException cronosBaseException) {
        UtilidadesCronos.excepcionLanzada.set(cronosBaseException);
    }


    /**
     *
     * Obtiene el usuario logado.
     *
     * @return
     */
    public static Object getUsuarioLogado() {
        // The value is per thread, so it is only visible on the thread that called
        // setUsuarioLogado.
        return UtilidadesCronos.usuarioLogado.get();
    }

    /**
     *
     * Establece el usuario logado.
     *
     * @param usuario
     */
    public static void setUsuarioLogado(Object usuario) {
        UtilidadesCronos.usuarioLogado.set(usuario);
    }


    /**
     * Inserta el resultado de un mensaje de salida en el mapa adecuado para luego ser renderizado en la capa de usuario.
     *
     * @param metadato El mapa que ya contiene modificaciones previas.
     * @param clave Clave del mensaje a sacar.
     * @param parametros Parametros de salida para el mensaje.
     */
    public static void insertarMensaje(Map<String, Object> metadato, String clave, String... parametros) {

        Map<String, Object> mensajes = null;
        // metadato must not be null. An existing map under "mensajes" (listaMensajes) is reused
        // and mutated in place.
        if (metadato.containsKey(listaMensajes)) {
            mensajes = (Map<String, Object>) metadato.get(listaMensajes);
        } else {
            mensajes = crearMap();
        }
        // Reusing a key replaces its earlier parameters rather than adding a second message.
        mensajes.put(clave, parametros);
        metadato.put(listaMensajes, mensajes);
    }


    /**
     * Inserta el resultado de un mensaje de salida en el mapa adecuado para luego ser renderizado en la capa de usuario.
     *
     * @param metadato El mapa que ya contiene modificaciones previas.
     * @param clave Clave del mensaje a sacar.
     * @return
     */
    public static void insertarMensaje(Map<String, Object> metadato, String clave) {
        // The cast picks the varargs overload and stores null as the parameters, not an empty
        // array.
        insertarMensaje(metadato, clave, (String[]) null);
    }


    /**
     * Inserta los mensajes que existen en un map en otro mapa.
     * @param metadato
     * @param mensajes
     */
    public static void insertarMensajes(Map<String, Object> metadato, Map<String, Object> mensajes) {
        if(metadato!=null && metadato.containsKey(listaMensajes)){
            Map<String, Object> mensajesAntiguos = (Map<String, Object>) metadato.get(listaMensajes);
            // Old entries are copied in after the new ones, so on a duplicate key the message
            // already in metadato wins. The caller's map is mutated and becomes the stored map.
            mensajes.putAll(mensajesAntiguos);
        }
        metadato.put(listaMensajes, mensajes);
    }


    /**
     * Crea un mapa vacio y lo devuelve castado por genericos para que no necesitemos establecer nunca los tipos.
     *
     * @param K
     * @param V
     * @return Map K,V vacio.
     */
    public static final <K, V> Map<K, V> crearMap() {
        return new HashMap<K, V>();
    }


    /**
     * Inserta el resultado de un mensaje de salida en el mapa adecuado para luego ser renderizado en la capa de usuario.
     * como mensaje se usa un aviso.
     *
     * @param metadato El mapa que ya contiene modificaciones previas.
     * @param clave Clave del mensaje a sacar.
     * @return
     */
    public static void insertarAviso(Map<String, Object> metadato, String clave,
                                     String aviso, String... parametros) {
        Map<String, Object> mensajes = null;
        // Here the list name is the aviso argument, not the fixed "mensajes" key, so avisos and
        // mensajes stay in separate maps.
        if (metadato.containsKey(aviso)) {
            mensajes = (Map<String, Object>) metadato.get(aviso);
        } else {
            mensajes = crearMap();
        }
        mensajes.put(clave, parametros);
        metadato.put(aviso, mensajes);
    }


    public static void insertarAviso(HttpServletRequest request, String clave,
                                     String aviso) {
        // The temporary map exists only to build the inner map. Only that inner map reaches the
        // request.
        Map<String, Object> mensaje = crearMap();
        insertarAviso(mensaje, clave, aviso);

        // Any request attribute already named aviso is replaced, not merged.
        request.setAttribute(aviso, mensaje.get(aviso));
    }


    /**
     * Inserta el resultado de un mensaje de salida en el mapa adecuado para luego ser renderizado en la capa de usuario.
     * como mensaje se usa un aviso.
     *
     * @param metadato El mapa que ya contiene modificaciones previas.
     * @param clave Clave del mensaje a sacar.
     * @return
     */
    public static void insertarAviso(Map<String, Object> metadato, String clave,
                                     String aviso) {
        insertarAviso(metadato, clave, aviso, (String[]) null);
    }


    /**
     * Inserta los avisos en el mapa de datos correspondiente.
     * @param metadato
     * @param mensajes
     * @param aviso
     */
    public static void insertarAviso(Map<String, Object> metadato, Map<String, Object> mensajes,
                                     String aviso) {

        if(metadato!=null && metadato.containsKey(aviso)){
            Map<String, Object> mensajesAntiguos = (Map<String, Object>) metadato.get(aviso);
            mensajes.putAll(mensajesAntiguos);
        }
        metadato.put(aviso, mensajes);
    }


    /**
     * metodo que las devuelve la fecha del dia actual con la horas min y seg a 0
     * @return
     */
    public static Date getFechaActual(){
        Calendar fechaActual = Calendar.getInstance();
        int dia = fechaActual.get(Calendar.DATE);
        int mes = fechaActual.get(Calendar.MONTH);
        int annio = fechaActual.get(Calendar.YEAR);
        // Rebuilding from year, month and day drops the time. A call at 15:42:10 yields
        // 00:00:00.000 of the same day in the default time zone.
        return new GregorianCalendar(annio, mes, dia).getTime();
    }


    //Metodo que nos devuelve un objeto tipo fecha con el primer dia del año
    public static Date getPrimerDiaAnioActual(int annio){
        // Month 0 is January. The result is midnight of January 1 of the given year, which need
        // not be the current year.
        return new GregorianCalendar(annio, 0, 1).getTime();
    }
}
