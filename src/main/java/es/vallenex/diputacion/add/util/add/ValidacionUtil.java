package es.vallenex.diputacion.add.util.add;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Clase de utilidades de validaciones para Cronos
 */
public class ValidacionUtil {

    /** La lista de mensajes de exception con el formato establecido */
    private static ResourceBundle rb = ResourceBundle.getBundle("mensajes", new Locale("ca"));



    /**
     * Metodo que valida si una lista <code>null</code> o
     * esta vacía, si lo esta lanza la excepción <code>IllegalArgumentException</code>
     *
     * @param lista
     */
    @SuppressWarnings("unchecked")
    public static void validaListaVacia(List lista, String claveListaNull, String claveListaVacia) {
        // Null and empty are reported with different message keys. Keys absent from the bundle
        // make getString throw MissingResourceException.
        if (lista == null) {
            throw new IllegalArgumentException(rb.getString(claveListaNull));
        } else if (lista.size() == 0) {
            throw new IllegalArgumentException(rb.getString(claveListaVacia));
        }
    }

    /**
     * Metodo que valida si una lista <code>null</code> o
     * esta vacía, si lo esta lanza la excepción <code>IllegalArgumentException</code>
     *
     * @param lista
     */
    @SuppressWarnings("unchecked")
    public static void validaListaVacia(List lista, String claveListaVacia) {
        // The same key is used for both the null and the empty case.
        ValidacionUtil.validaListaVacia(lista, claveListaVacia, claveListaVacia);
    }

    /**
     * Metodo que valida si algun campo está vacio o nulo y si el tamaño del campo
     * supera el tamaño esperado.
     *
     * @param campo
     * @param tamanio
     * @param claveNulo
     * @param claveLongitud
     */
    public static void validarTamanioCampoNoNulo(String campo, int tamanio, String claveNulo, String claveLongitud) {
        // An empty string counts as missing. Whitespace-only text passes this check.
        if (campo == null || campo.equals("")) {
            throw new IllegalArgumentException(rb.getString(claveNulo));
        } else if (campo.length() > tamanio) {
            throw new IllegalArgumentException(rb.getString(claveLongitud));
        }
    }

    /**
     * Metodo que valida si el tamaño de un campo supera el tamaño esperado.
     *
     * @param campo
     * @param tamanio
     * @param claveLongitud
     */
    public static void validarTamanioCampo(String campo, int tamanio, String claveLongitud) {
        // Null is accepted here; only non-null values are length-checked.
        if (campo != null && campo.length() > tamanio) {
            throw new IllegalArgumentException(rb.getString(claveLongitud));
        }
    }

    /**
     * Metodo que valida si el campo es nulo o no tiene valor
     * si es nulo o no tiene él lanza la excepcion <code>IllegalArgumentException</code>
     *
     * @param campo
     * @param clave
     */
    public static void validarCampoNoNulo(String campo, String clave) {

        // A field containing only spaces is accepted.
        if ((campo == null) || (campo.equals(""))) {
            throw new IllegalArgumentException(rb.getString(clave));
        }
    }

}
