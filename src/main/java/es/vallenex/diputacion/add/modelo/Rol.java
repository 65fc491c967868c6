/*
 * Holds a numeric role code with its description and checks that code against a Roles constant.
 */
package es.vallenex.diputacion.add.modelo;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;
import es.vallenex.diputacion.add.excepcion.CronosValidacionException;



public class Rol implements ObjetoDominio {

    
    private long numeroRol;
    private String descripcion;

    
    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    /**
     * Compares only codes, not descriptions: with numeroRol 2, Roles.AdministradorUnidad passes
     * and Roles.AdministradorGeneral throws CronosValidacionException carrying the message key
     * below; a null rol throws NullPointerException.
     */
    public void validarRol(Roles rol) {
        
        long rolBuscado = rol.getCodigo();
        if (numeroRol != rolBuscado ) {
            throw new CronosValidacionException("es.vallenex.cronos.injuve.geexpediente.modelo.rol.rol");
        }
    }
    
    /**
     * The accessors are spelled NumeroROL although the field is numeroRol, so bean tools see the
     * property as numeroROL.
     */
    public long getNumeroROL() {
        return numeroRol;
    }
    public void setNumeroROL(long numeroROL) {
        this.numeroRol = numeroROL;
    }
}
