/*
 * Holder of the string fields that describe a sub-expediente: code, folder name, type, title,
 * description, publicidad and codExpediente. Each getter and setter only reads or writes its
 * field, so every value is null until set and nothing is validated. The link to its expediente
 * exists only as the codExpediente string, not an object reference, and without equals or hashCode
 * two instances with the same code are still different objects.
 */
package es.vallenex.diputacion.add.modelo;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;


public class SubExpediente implements ObjetoDominio {

	    private String codSubExpediente;
	    private String nombreCarpeta;
	    private String tipoSubExpediente;
	    private String tituloSubExpediente;
	    private String descSubExpediente;
	    private String publicidad;
	    private String codExpediente;
	    
		public String getCodSubExpediente() {
			return codSubExpediente;
		}
		public void setCodSubExpediente(String codSubExpediente) {
			this.codSubExpediente = codSubExpediente;
		}
		public String getNombreCarpeta() {
			return nombreCarpeta;
		}
		public void setNombreCarpeta(String nombreCarpeta) {
			this.nombreCarpeta = nombreCarpeta;
		}
		public String getTipoSubExpediente() {
			return tipoSubExpediente;
		}
		public void setTipoSubExpediente(String tipoSubExpediente) {
			this.tipoSubExpediente = tipoSubExpediente;
		}
		public String getTituloSubExpediente() {
			return tituloSubExpediente;
		}
		public void setTituloSubExpediente(String tituloSubExpediente) {
			this.tituloSubExpediente = tituloSubExpediente;
		}
		public String getDescSubExpediente() {
			return descSubExpediente;
		}
		public void setDescSubExpediente(String descSubExpediente) {
			this.descSubExpediente = descSubExpediente;
		}
		public String getPublicidad() {
			return publicidad;
		}
		public void setPublicidad(String publicidad) {
			this.publicidad = publicidad;
		}
		public String getCodExpediente() {
			return codExpediente;
		}
		public void setCodExpediente(String codExpediente) {
			this.codExpediente = codExpediente;
		}

	
}
