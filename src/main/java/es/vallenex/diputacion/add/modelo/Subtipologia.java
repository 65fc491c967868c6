/*
 * Serializable description of a subtipologia whose identity is its code alone: equals and hashCode
 * read only codSubtipologia, so two instances with the same code but different names, descriptions
 * or codTipologia are equal. codTipologia refers to a Tipologia only by code.
 */
package es.vallenex.diputacion.add.modelo;

import java.io.Serializable;

public class Subtipologia implements Serializable {
	
    private String codSubtipologia;
    private String nombreSubtipologia;
    private String descSubtipologia;
    private String codTipologia;
	public String getCodSubtipologia() {
		return codSubtipologia;
	}
	public void setCodSubtipologia(String codSubtipologia) {
		this.codSubtipologia = codSubtipologia;
	}
	public String getNombreSubtipologia() {
		return nombreSubtipologia;
	}
	public void setNombreSubtipologia(String nombreSubtipologia) {
		this.nombreSubtipologia = nombreSubtipologia;
	}
	public String getDescSubtipologia() {
		return descSubtipologia;
	}
	public void setDescSubtipologia(String descSubtipologia) {
		this.descSubtipologia = descSubtipologia;
	}
	public String getCodTipologia() {
		return codTipologia;
	}
	public void setCodTipologia(String codTipologia) {
		this.codTipologia = codTipologia;
	}
	
    @Override
    public int hashCode() {
        // Result is 31 plus the code's hash, or exactly 31 for a null code; changing the code
        // while the object is a HashSet member or HashMap key leaves it filed under the old hash.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((codSubtipologia == null) ? 0 : codSubtipologia.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // getClass is compared rather than instanceof, so a subclass instance never equals a
        // Subtipologia.
        if (getClass() != obj.getClass()) return false;
        Subtipologia other = (Subtipologia) obj;
        if (codSubtipologia == null) {
            if (other.codSubtipologia != null) return false;
        } else if (!codSubtipologia.equals(other.codSubtipologia)) return false;
        return true;
    }
	
}
