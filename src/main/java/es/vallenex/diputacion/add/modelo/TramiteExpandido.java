/*
 * Tramite that also carries an OpcionesBusqueda, created fresh per instance, and overrides validar
 * to run no checks.
 */
package es.vallenex.diputacion.add.modelo;

@SuppressWarnings("serial")
public class TramiteExpandido extends Tramite {

 	private OpcionesBusqueda opciones = new OpcionesBusqueda();
    public void setOpciones(OpcionesBusqueda opciones) {
        this.opciones = opciones;
    }
    public OpcionesBusqueda getOpciones() {
        return opciones;
    }
    @Override
    public void validar() {
    }
}
