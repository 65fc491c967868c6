/*
 * Simple record of an int id, a description and a value, usable wherever an ObjetoDominio is
 * expected; the serial warning is silenced, so no serialVersionUID is declared.
 */
package es.vallenex.diputacion.add.modelo;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;

@SuppressWarnings("serial")
public class RegistroCombo implements ObjetoDominio {

    /**
     * Defaults to 0 until setIdRegistro is called.
     */
    private int idRegistro;
    private String descRegistro;
    private String valorRegistro;
    
    public int getIdRegistro() {
        return idRegistro;
    }
    public void setIdRegistro(int idRegistro) {
        this.idRegistro = idRegistro;
    }

    public String getDescRegistro() {
        return descRegistro;
    }
    public void setDescRegistro(String descRegistro) {
        this.descRegistro = descRegistro;
    }
	public void setValorRegistro(String valorRegistro) {
		this.valorRegistro = valorRegistro;
	}
	public String getValorRegistro() {
		return valorRegistro;
	}

}
