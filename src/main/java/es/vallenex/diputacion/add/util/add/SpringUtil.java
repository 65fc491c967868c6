package es.vallenex.diputacion.add.util.add;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.FileSystemXmlApplicationContext;

/**
 * Clase de utilidades para Spring
 */
public class SpringUtil {

    public static Object getSpringBean(String bean){
        // A new context is built from the XML file on every call, so each lookup reloads all bean
        // definitions.
        ApplicationContext contexto = new FileSystemXmlApplicationContext("C:/ws_usuario/add-war/src/main/resources/es/vallenex/diputacion/add/spring/beans.xml");
        return contexto.getBean(bean);
    }
}
