package es.vallenex.diputacion.add.aspectos;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Almacenar en historico todas las operaciones que implementen este componente
 * 
 *
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Historico {
   /**
    * Read by reflection in AspectoServicioHistorico, which is why retention is RUNTIME. It is
    * passed on as the operation code.
    */
   String codOperacion();
}
