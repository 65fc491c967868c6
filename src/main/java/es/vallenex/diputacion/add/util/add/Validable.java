package es.vallenex.diputacion.add.util.add;

/**
 * Interfaz de validación.
 */
public interface Validable {
    /**
     * Valida el objeto.
     */
    void validar();
}
