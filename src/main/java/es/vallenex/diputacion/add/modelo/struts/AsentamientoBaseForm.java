package es.vallenex.diputacion.add.modelo.struts;

/**
 * form del JSP de asentamiento
 * 
 *
 */
public class AsentamientoBaseForm {
}
