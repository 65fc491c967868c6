package es.vallenex.diputacion.add.abstraccion;

import java.io.Serializable;

/**
 * Objeto del dominio, característica de las clases de estado persistente 
 * 
 */
public interface ObjetoDominio extends Serializable, Cloneable {
    
}
