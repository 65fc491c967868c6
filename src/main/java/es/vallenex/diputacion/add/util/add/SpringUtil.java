package es.vallenex.diputacion.add.util.add;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Clase de utilidades para Spring
 */
public class SpringUtil {

    private static ApplicationContext contexto;

    public static synchronized Object getSpringBean(String bean){
        // The context is built from the beans.xml on the classpath on the first call and kept
        // for the later lookups.
        if (contexto == null) {
            contexto = new ClassPathXmlApplicationContext("es/vallenex/diputacion/add/spring/beans.xml");
        }
        return contexto.getBean(bean);
    }
}
