package es.vallenex.diputacion.add.aspectos;

/**
 * Contrato que deben implementar las request de los servicios para garantizar
 * que puedan ser validadas y auditadas.
 * 
 *
 */
public interface RequestServicio extends ValidableRequest, HistoricoRequest{

}
