/*
 * Loads the mensajes bundle for the Catalan locale once, when the class initializes, and returns
 * that same instance to every caller.
 */
package es.vallenex.diputacion.add.util.add;

import java.util.Locale;
import java.util.ResourceBundle;

public class FactoriaResourceBundle {

    private static ResourceBundle resourceBundle = ResourceBundle.getBundle("mensajes",new Locale("ca"));

    public static ResourceBundle getResourceBundle(){
        return resourceBundle;
    }
}
