/*
 * Mutable holder for the metadata of one digital file, with one getter and one setter per field
 * and no other logic, so nothing checks ranges, formats or consistency between fields. Each setter
 * stores its argument as given and each getter returns the stored reference, Date objects
 * included. The class implements no interface, unlike the other model classes beside it, and
 * defines no equals or hashCode, so two instances compare by identity.
 */
package es.vallenex.diputacion.add.modelo;

import java.util.Date;

public class ObjetoDigital {

    
    /**
     * codObjetoDigital identifies this object, and codDocumento holds a document code as plain
     * text rather than an object reference; neither is checked for null or blank.
     */
    private String codObjetoDigital;
    /**
     * An int, so it reads 0 until set, and callers cannot tell an unset order from an explicit 0.
     */
    private int	numOrdenArchivo;
    private String	codDocumento;

    private String	naturaleza;
    private String	nombreFichero;
    private String rutaFichero;
    private String	softProductor;		
    private String	versionSoftProductor;
    private String	versionDocumento;
    /**
     * Both dates are kept by reference: a caller that later mutates the Date passed in, or the one
     * returned by the getter, changes this object's value too.
     */
    private Date	fechaCreacionFichero;
    private Date	fechaModificacionFichero;
    private String	formatoFichero;
    /**
     * The image measurements and numCuadros are primitive ints defaulting to 0, which also covers
     * files that are not images; no setter rejects negative values.
     */
    private int	imagenAncho;			
    private int	imagenAltura;			
    private int	imagenPixelsHorizontal;
    private int	imagenPixelsVertical;
    private int	imagenProfundidadBits;
    private int	numCuadros;
    private String	softOcr;
    /**
     * pdfa is a String rather than a boolean, and any text is accepted.
     */
    private String	pdfa;
    
	public int getNumOrdenArchivo() {
		return numOrdenArchivo;
	}
	public void setNumOrdenArchivo(int numOrdenArchivo) {
		this.numOrdenArchivo = numOrdenArchivo;
	}
	public String getNaturaleza() {
		return naturaleza;
	}
	public void setNaturaleza(String naturaleza) {
		this.naturaleza = naturaleza;
	}
	public String getNombreFichero() {
		return nombreFichero;
	}
	public void setNombreFichero(String nombreFichero) {
		this.nombreFichero = nombreFichero;
	}
	public String getRutaFichero() {
		return rutaFichero;
	}
	public void setRutaFichero(String rutaFichero) {
		this.rutaFichero = rutaFichero;
	}
	public String getSoftProductor() {
		return softProductor;
	}
	public void setSoftProductor(String softProductor) {
		this.softProductor = softProductor;
	}
	public String getVersionSoftProductor() {
		return versionSoftProductor;
	}
	public void setVersionSoftProductor(String versionSoftProductor) {
		this.versionSoftProductor = versionSoftProductor;
	}
	public String getVersionDocumento() {
		return versionDocumento;
	}
	public void setVersionDocumento(String versionDocumento) {
		this.versionDocumento = versionDocumento;
	}
	public Date getFechaCreacionFichero() {
		return fechaCreacionFichero;
	}
	public void setFechaCreacionFichero(Date fechaCreacionFichero) {
		this.fechaCreacionFichero = fechaCreacionFichero;
	}
	public Date getFechaModificacionFichero() {
		return fechaModificacionFichero;
	}
	public void setFechaModificacionFichero(Date fechaModificacionFichero) {
		this.fechaModificacionFichero = fechaModificacionFichero;
	}
	public String getFormatoFichero() {
		return formatoFichero;
	}
	public void setFormatoFichero(String formatoFichero) {
		this.formatoFichero = formatoFichero;
	}
	public int getImagenAncho() {
		return imagenAncho;
	}
	public void setImagenAncho(int imagenAncho) {
		this.imagenAncho = imagenAncho;
	}
	public int getImagenAltura() {
		return imagenAltura;
	}
	public void setImagenAltura(int imagenAltura) {
		this.imagenAltura = imagenAltura;
	}
	public int getImagenPixelsHorizontal() {
		return imagenPixelsHorizontal;
	}
	public void setImagenPixelsHorizontal(int imagenPixelsHorizontal) {
		this.imagenPixelsHorizontal = imagenPixelsHorizontal;
	}
	public int getImagenPixelsVertical() {
		return imagenPixelsVertical;
	}
	public void setImagenPixelsVertical(int imagenPixelsVertical) {
		this.imagenPixelsVertical = imagenPixelsVertical;
	}
	public int getImagenProfundidadBits() {
		return imagenProfundidadBits;
	}
	public void setImagenProfundidadBits(int imagenProfundidadBits) {
		this.imagenProfundidadBits = imagenProfundidadBits;
	}
	public int getNumCuadros() {
		return numCuadros;
	}
	public void setNumCuadros(int numCuadros) {
		this.numCuadros = numCuadros;
	}
	public String getSoftOcr() {
		return softOcr;
	}
	public void setSoftOcr(String softOcr) {
		this.softOcr = softOcr;
	}
	public String getPdfa() {
		return pdfa;
	}
	public void setPdfa(String pdfa) {
		this.pdfa = pdfa;
	}
	public String getCodDocumento() {
		return codDocumento;
	}
	public void setCodDocumento(String codDocumento) {
		this.codDocumento = codDocumento;
	}
	public String getCodObjetoDigital() {
		return codObjetoDigital;
	}
	public void setCodObjetoDigital(String codObjetoDigital) {
		this.codObjetoDigital = codObjetoDigital;
	}

}
