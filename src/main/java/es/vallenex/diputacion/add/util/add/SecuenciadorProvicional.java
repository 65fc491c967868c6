/*
 * Returns a pseudo-random number from 0 to 99999999 as its decimal string, for example "4821", and
 * values can repeat.
 */
package es.vallenex.diputacion.add.util.add;

import java.util.Random;

/**
 * Clase para generar una secuencia
 */
public class SecuenciadorProvicional {

    public static String getSecuencia() {
        Random rnd = new Random();
        int secuencia = rnd.nextInt(100000000);
        return  new Integer(secuencia).toString();
    }

}
