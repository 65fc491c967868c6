/*
 * Serializable description of a tipologia whose equality rests on codTipologia alone; name,
 * description and gestionable are ignored by equals and hashCode. The serial warning is silenced,
 * so no serialVersionUID is declared.
 */
package es.vallenex.diputacion.add.modelo;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Tipologia implements Serializable {
	
    private String codTipologia;
    private String nombreTipologia;
    private String descTipologia;
    private String gestionable;
    
	public String getCodTipologia() {
		return codTipologia;
	}
	public void setCodTipologia(String codTipologia) {
		this.codTipologia = codTipologia;
	}
	public String getNombreTipologia() {
		return nombreTipologia;
	}
	public void setNombreTipologia(String nombreTipologia) {
		this.nombreTipologia = nombreTipologia;
	}
	public String getDescTipologia() {
		return descTipologia;
	}
	public void setDescTipologia(String descTipologia) {
		this.descTipologia = descTipologia;
	}
    @Override
    public int hashCode() {
        // Yields 31 plus the code's hash, or 31 for a null code, matching equals so that equal
        // instances share a hash.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((codTipologia == null) ? 0 : codTipologia.hashCode());
        return result;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // getClass is compared rather than instanceof, so a subclass instance never equals a plain
        // Tipologia; two null codes count as equal.
        if (getClass() != obj.getClass()) return false;
        Tipologia other = (Tipologia) obj;
        if (codTipologia == null) {
            if (other.codTipologia != null) return false;
        } else if (!codTipologia.equals(other.codTipologia)) return false;
        return true;
    }
	public void setGestionable(String gestionable) {
		this.gestionable = gestionable;
	}
	public String getGestionable() {
		return gestionable;
	}

}
