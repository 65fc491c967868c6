package es.vallenex.diputacion.add.aspectos;

import es.vallenex.diputacion.add.servicios.HistoricoServicio;

import java.lang.reflect.Method;

import org.apache.log4j.Logger;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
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
			// The lookup uses the argument's runtime class. A public method declared with an
			// interface or supertype parameter is not found, and the history is skipped.
			metodo = target.getClass().getMethod(joinPoint.getSignature().getName(), joinPoint.getArgs()[0].getClass());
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
