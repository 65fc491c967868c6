package es.vallenex.diputacion.add.util;

import java.util.Random;

/**
 * Clase para generar una secuencia
 */
public class SecuenciadorProvicional {

    public static int getSecuencia() {
        Random rnd = new Random();
        // The range is 0 to 99,999,999 inclusive. A new Random is built per call, so values can
        // repeat and are not unique.
        return rnd.nextInt(100000000);
    }

}
