package es.vallenex.diputacion.add.modelo.struts;

import es.vallenex.diputacion.add.abstraccion.ObjetoDominio;
import es.vallenex.diputacion.add.excepcion.CronosWebException;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;

/**
 * Clase genérica base para los beans de struts
 */
public abstract class ActionBaseForm extends ActionForm {

    /**
     * Constante de serialización
     */
    private static final long serialVersionUID = 1L;

    /**
     * Parse failures in the getAs methods are only logged at debug level and reach the caller as
     * null.
     */
    private static final Logger LOGGER = Logger.getLogger(ActionBaseForm.class);

    /** Formateado de fechas con el formato dd/MM/yyyy */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("dd/MM/yyyy");
	
	/** Formateado de fechas con el formato yyyy-MM-dd HH:mm:ss */
    private static final SimpleDateFormat SDTF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    
    /** Acción que se ejecuta en esta llamada */
    private String accion;

    /** 
    * Obtiene el valor del campo acción
    * 
    * @return El valor de la acción 
    * 
    */
    public final String getAccion() {
        return this.accion;
    }

    /**
     * Establece el campo acción
     * 
     * @param accion
     */
    public void setOperacion(final String accion) {
        // The setter is named setOperacion, so Struts fills this field from a property called
        // operacion, and getAccion reads it back.
        this.accion = accion;
    }

    /** Obtiene el bean correspondiente
     * 
     * @return Bean
     */
    abstract public ObjetoDominio getBean();

    /**
     * Parsea de texto a Long
     * 
     * @param valor
     * @return Long
     */
    public Long getAsLong(final String valor) {
        // Returns null instead of throwing for text that is not a whole number in long range, such
        // as "12a" or "9223372036854775808". A null argument also ends here, because
        // Long.valueOf(null) throws NumberFormatException.
        try {
            return Long.valueOf(valor);
        } catch (final NumberFormatException e) {
            LOGGER.debug("Ha fallado al parsear como Long el valor " + valor);
            return null;
        }
    }

    /**
     * Parsea de texto a int
     * 
     * @param valor
     * @return Integer
     */
    public Integer getAsInteger(final String valor) {
        // Same rule as getAsLong but over int range, so "2147483648" returns null.
        try {
            return Integer.valueOf(valor);
        } catch (final NumberFormatException e) {
            LOGGER.debug("Ha fallado al parsear como Integer el valor " + valor);
            return null;
        }
    }

    /**
     * Parsea de texto a Date (con el formato dd/mm/yyyy)
     * 
     * @param valor
     * @return Date
     */
    public Date getAsDate(final String valor) {
        try {
            // SDF is lenient by default, so a day 31 in February rolls over into March instead of
            // returning null. Only ParseException is caught.
            synchronized (SDF) {
                return SDF.parse(valor);
            }
        } catch (final ParseException e) {
            LOGGER.debug("Ha fallado al parsear como Date el valor " + valor);
            return null;
        }
        
    }
    
    
	/**
	 * Parsea de texto a Date (con el formato yyyy-MM-dd HH:mm:ss)
     */
	public Date getAsDateTimeFormat(final String valor){
		try {
            // Needs both date and time, so a date-only value fails and returns null. It is lenient
            // in the same way as getAsDate.
            synchronized (SDTF) {
                return SDTF.parse(valor);
            }
        } catch (final ParseException e) {
            LOGGER.debug("Ha fallado al parsear como Date el valor " + valor);
            return null;
        }
	}
    
    
    /**
     * Parsea de texto a Float (sustituyendo "," por ".")
     * 
     * @param valor
     * @return float
     */
    public Float getAsFloat(String valor) {
        try {
            // Every comma becomes a point, so "3,5" parses as 3.5 but "1,234,5" becomes "1.234.5"
            // and returns null.
            valor = valor.replaceAll(",", ".");
            return Float.valueOf(valor);
        } catch (final NumberFormatException e) {
            LOGGER.debug("Ha fallado al parsear como Float el valor " + valor);
            return null;
        }
    }

    /**
     * Parsea de texto a double
     * 
     * @param valor
     * @return double
     */
    public Double getAsDouble(final String valor) {
        try {
            // No comma conversion here, unlike getAsFloat, so "3,5" returns null.
            return Double.valueOf(valor);
        } catch (final NumberFormatException e) {
            LOGGER.debug("Ha fallado al parsear como Double el valor " + valor);
            return null;
        }
    }

    /**
     * Parsea de texto a BigDecimal
     * 
     * @param valor
     * @return BigDecimal
     */
    public BigDecimal getAsBigDecimal(final String valor) {
        try {
            // Also takes no comma. Exponent forms such as "1E3" are accepted.
            return new BigDecimal(valor);
        } catch (final NumberFormatException e) {
            LOGGER.debug("Ha fallado al parsear como BigDecimal el valor " + valor);
            return null;
        }
    }

    /**
     * En un checkbox, si no se checa no se envía nada al servlet, por lo que este valor deberá verificarse
     * para hacer el set al bean.
     * 
     * @param valor
     *            Valor recibido del formulario
     * @return Boolean
     */
    public Boolean getAsBoolean(final String valor) {
        // Only "on", in any letter case, gives true. An absent checkbox or null gives false, so
        // the result is never null.
        return "on".equalsIgnoreCase(valor);
    }
    /**
     * Método encargado de validar el formato de la cadena pasada, por consecuencia si el formato de la fecha es correcto
     * se parsea la cadena y se convierte en formato fecha, en caso contrario se lanza una CronosWebException.
     * @param _cadenaFechaAValidar: cadena del tipo fecha a validar
     * @return objeto del tipo fecha validada
     */
    protected Date isFecha(String _cadenaFechaAValidar) {
        // The argument must be non-null because equals and trim are called on it. An empty string
        // skips parsing and the field check, and gives null.
        final SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
        formato.setLenient(false);
        Date fecha = null;
        if (!_cadenaFechaAValidar.equals("") && _cadenaFechaAValidar != null) {
            try {
                // el metodo parse de la clase SimpleDateFormat permite validar el formato de la cadena
                fecha = formato.parse(_cadenaFechaAValidar);
            } catch (ParseException ex) {
                throw new CronosWebException();
            }
        }

        // The fields are read again here and checked by range. A field that is not a number, or
        // a fourth field, throws CronosWebException.
        _cadenaFechaAValidar = _cadenaFechaAValidar.trim();
        final StringTokenizer cadenaFormato = new StringTokenizer(_cadenaFechaAValidar, "/");

        final int campos[] = new int[3];

        int numeroCampo = 0;
        while (cadenaFormato.hasMoreTokens()) {
            // Each slash-separated field is read as an int, so "05" becomes 5.
            try {
                campos[numeroCampo] = Integer.parseInt(cadenaFormato.nextToken());
            } catch (final RuntimeException e) {
                throw new CronosWebException();
            }
            numeroCampo++;
        }
        if (fecha != null) {
            isFechaValida(campos);
        }
        return fecha;
    }

    /**
     * Permite validar los valores de la fecha.
     * 
     * @param _cadenaNumeros numeros presentes en la fecha
     */
    private void isFechaValida(final int[] _cadenaNumeros) {

        // obteniendo la fecha actual
        final Calendar fechaActual = Calendar.getInstance();

        // validando el rango en el que se encuentra la fecha
        if (_cadenaNumeros[0] >= 1 && _cadenaNumeros[0] <= 31 && _cadenaNumeros[1] >= 1 && _cadenaNumeros[1] <= 12
                && _cadenaNumeros[2] >= 1950
                && _cadenaNumeros[2] <= fechaActual.get(java.util.Calendar.YEAR) + 100) {
            return;
        }
        // Only ranges are checked, one field at a time: day 1 to 31, month 1 to 12, and year from
        // 1950 to the current year plus 100. The parse rejects day 31 in a 30-day month.
        throw new CronosWebException();
    }
    
    /**
     * pasa a formato de texto y lo devuelve
     * @param fecha
     * @return String
     */
    public String fechaFormateada(Date fecha){
    	// Uses the same dd/MM/yyyy pattern as getAsDate, so its output parses back with that
    	// method. Day and month are zero-padded to two digits. No date gives null.
    	if (fecha == null) {
    		return null;
    	}
    	DateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
    	return formato.format(fecha);
    }

}
