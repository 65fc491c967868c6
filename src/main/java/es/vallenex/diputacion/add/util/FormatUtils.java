package es.vallenex.diputacion.add.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** 
 * Class FormatUtils
 */
    public class FormatUtils {

        /** Atributo Simple Date Formatter */
        private SimpleDateFormat simpleDateFormat;

        /** Atributo Decimal Formatter */
        private DecimalFormat decimalFormat;

        /**
         * Constructor de la clase
         */
        public FormatUtils() {
            simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        }

        /**
         * Método encargado de completar a la izquierda un número con ceros hasta
         * completar 4 cifras.
         * Ej.: 22 => el método devuelve 0022
         *
         * @param secuencia La secuencia a formatear.
         *
         * @return String secuencia formateada.
         */
        public String secuencia4ceros(
    		final long secuencia
        ) {

            decimalFormat = new DecimalFormat("0000");
            return decimalFormat.format(secuencia);
        }

        /**
         * Devuelve una fecha dada con formato.
         *
         * @param fecha a formatear
         *
         * @return String
         */
        public String stringFecha(
    		final Date fecha
        ) {

            if (fecha != null) {
                return simpleDateFormat.format(fecha);
            }
            else {
                return "";
            }

        }

        /**
         * Devuelve la fecha de hoy en formato dd/MM/yyyy
         *
         * @return String
         */
        public String getHoy() {

            return stringFecha(Calendar.getInstance().getTime());
        }

        /**
         * Devuelve el a&ntilde;o de la fecha actual en forma de int
         *
         * @return int
         */
        public int annoActual() {

            return Calendar.getInstance().get(Calendar.YEAR);
        }

       
       /**
        * Metodo que convierte el string contenido en el parametro que se recibe
        * en un numero apto para importes.
        * Si al convertir da error, se adiciona un mensaje de error al
        * escudero y se devuelve BigDecimal a cero.
        *
        * @param _importe Importe a convertir
        *
        * @return BigDecimal
        */
    	public BigDecimal numericImporte(
    		final String _importe
    	) {
           
    	    BigDecimal bg = new BigDecimal(0);
            String valor = "";
            try {
                for (int i = 0; i < _importe.length(); i++) {
                    if (_importe.charAt(i) != '.') {
                        valor = valor.concat(_importe.substring(i, i + 1));
                    }
                }
                valor = valor.replaceAll(",", ".");
                double campo = Double.parseDouble(valor);
                bg = BigDecimal.valueOf(campo);
            }
            catch (NumberFormatException nfe) {
                UtilidadesCronos.getExcepcionLanzada().addError(
                		"es.vallenex.cronos.injuve.geexpediente.importe.error.numero");
            }
            
            return bg;
        }

        /**
         * Metodo que formatea un número en formato moneda (1.290,00)
         * Si al convertir da error, se devuelve la cadena error.
         *
         * @param importe Valor de importe a formatear en formato monetario.
         *
         * @return cantidad decimal
         */
        public String formatoMonedaPantalla(
        	final String importe
        ) {
        	
        	NumberFormat formato = null;
            String importeFormateado = "";
            try {
                double cantidad = Double.parseDouble(importe);
                formato = NumberFormat.getInstance();
                importeFormateado = formato.format(cantidad);
            }
            catch (NumberFormatException nfe) {
                importeFormateado = "error";
            }
            
            return importeFormateado;
            
        }

        /**
         * Recorta el par&aacute;metro hasta 2 decimales siempre que
         * contenga una ",".
         * Adem&aacute;s reemplaza "." por ",".
         *
         * @param p Cantidad a recortar
         *
         * @return Object
         */
        public Object truncar(
    		String p
    	) {
        
            p = p.replace('.', ',');
            if (p.indexOf(",") > 0) {
                p = p.substring(0, Math.min(p.length(), p.indexOf(",") + 3));
            }
            
            return p;
        }

    }
