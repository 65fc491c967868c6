/*
 * Before each service-package method whose single argument is a ValidableRequest, this aspect
 * calls validar() on that argument. Any exception it throws stops the call.
 */
package es.vallenex.diputacion.add.aspectos;

import org.apache.log4j.Logger;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.core.annotation.Order;

/**
 * Aspecto para realizar la validación de los servicios
 * 
 * 
 */
@Aspect
@Order(2)
public class AspectoServicioValidacion {

	Logger log = Logger.getLogger(AspectoServicioValidacion.class);

	
	@Pointcut("within(es.vallenex.diputacion.add.servicios..*) && args(es.vallenex.diputacion.add.aspectos.ValidableRequest)")
	public void puntoValidacion() {
	}


	@Before("puntoValidacion()")
	public void validarParametrosServicio(JoinPoint joinPoint) {
		
		log.info("#####################  PASA POR EL ASPECTO GUARDAR VALIDAR");
		// The args() pointcut ensures exactly one argument of this type, so index 0 and the cast
		// always hold.
		ValidableRequest request  = (ValidableRequest) joinPoint.getArgs()[0];
		request.validar();
	}

}
