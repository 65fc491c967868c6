package es.vallenex.diputacion.add.aspectos;

import es.vallenex.diputacion.add.servicios.HistoricoServicio;

import java.lang.reflect.Method;

import org.apache.log4j.Logger;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.core.annotation.Order;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Aspecto para realizar el guardado del historico de operaciones el servicio
 * 
 * 
 */
@Aspect
@Order(3)
public class AspectoServicioHistorico {

	Logger log = Logger.getLogger(AspectoServicioHistorico.class);
	private HistoricoServicio historicoServicio;

	
	@Pointcut("within(es.vallenex.diputacion.add.servicios..*) && @annotation(es.vallenex.diputacion.add.aspectos.Historico) " +
			"&& args(es.vallenex.diputacion.add.aspectos.HistoricoRequest)")
	public void puntoDeSalvadoHistorico() {
	}


	/**
	 * Runs only after a normal return, so operations that throw are not recorded.
	 */
	@AfterReturning("puntoDeSalvadoHistorico()")
	@Transactional(propagation = Propagation.MANDATORY)
	public void guardarHistorico(JoinPoint joinPoint) {
		
		log.info("#####################  (DESPUES) PASA POR EL ASPECTO GUARDAR HISTORICO");
		Object target = joinPoint.getTarget();
		//Obtener datos para guardar en el historico
		Method metodo;
		
		try {
			// The lookup uses the parameter types the method is declared with, so a parameter
			// declared as an interface or supertype of the argument is found too.
			metodo = target.getClass().getMethod(joinPoint.getSignature().getName(), ((MethodSignature) joinPoint.getSignature()).getParameterTypes());
			// The annotation is read from the target class's method, so it must be on the
			// implementation.
			Historico historico = metodo.getAnnotation(Historico.class);
			
			HistoricoRequest request  = (HistoricoRequest) joinPoint.getArgs()[0];
			String codigoUsuario = request.getCodigoUsuario();
			
			historicoServicio.guardarHistorico(codigoUsuario, historico.codOperacion());
			
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}


	public HistoricoServicio getHistoricoServicio() {
		return historicoServicio;
	}

	public void setHistoricoServicio(HistoricoServicio historico) {
		this.historicoServicio = historico;
	}

}
