package es.vallenex.diputacion.add.modelo.struts;

import es.vallenex.diputacion.add.excepcion.CronosValidacionException;
import es.vallenex.diputacion.add.excepcion.CronosWebException;
import es.vallenex.diputacion.add.util.UtilidadesCronos;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

import org.apache.struts.validator.ValidatorActionForm;

/**
 * Base for the Struts forms. Subclasses expose the object they fill through getBean and share the
 * date and amount parsing helpers below.
 */
public abstract class BaseForm extends ValidatorActionForm {

	public abstract Object getBean();

	/**
	 * Returns the date parsed as dd/MM/yyyy. It also throws CronosWebException if the text does
	 * not parse or its day, month or year fields fall outside the ranges checked in isFechaValida.
	 */
	protected Date isFecha(String _cadenaFechaAValidar) {
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
		formato.setLenient(false);
		Date fecha = null;
		if (!_cadenaFechaAValidar.equals("") && _cadenaFechaAValidar != null) {
			try {
			fecha = formato.parse(_cadenaFechaAValidar);
			} catch (ParseException ex) {
				throw new CronosWebException();
			}
		}
		// The parse is not lenient, so "31/04/2020" is rejected instead of rolling over. The
		// fields are also split and range-checked. An empty text gives null.
		_cadenaFechaAValidar = _cadenaFechaAValidar.trim();
		StringTokenizer cadenaFormato = new StringTokenizer(
				_cadenaFechaAValidar, "/");
		int[] campos = new int[3];
		int numeroCampo = 0;
		while (cadenaFormato.hasMoreTokens()) {
			// A token that is not a number, or a fourth field, throws CronosWebException.
			try {
				campos[numeroCampo] = Integer.parseInt(cadenaFormato.nextToken());
			} catch (RuntimeException e) {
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
	 * Expects day, month, year in that order. The year must be between 1950 and the current year
	 * plus 100. The day is checked against 1..31 here; the parse checks the month's length.
	 */
	private void isFechaValida(int[] _cadenaNumeros) {

		Calendar fechaActual = Calendar.getInstance();
		if (_cadenaNumeros[0] < 1 || _cadenaNumeros[0] > 31
				|| _cadenaNumeros[1] < 1 || _cadenaNumeros[1] > 12
				|| _cadenaNumeros[2] < 1950
				|| _cadenaNumeros[2] > (fechaActual.get(Calendar.YEAR) + 100)) {

			throw new CronosWebException();
		}
	}

	/**
	 * Turns a Spanish-style amount into a BigDecimal, e.g. "1.234,56" becomes 1234.56. An empty
	 * string gives 0.00.
	 */
	protected BigDecimal formatearImporte(String valor_) {

		String importeSeleccionado = valor_;

		importeSeleccionado = "".equals(importeSeleccionado) ? "0,00"
				: importeSeleccionado;

		// Room for the integer part and up to three dot-separated thousands groups.
		String[] numero = { "", "", "", "" };

		int porcion = 0;

		// Groups are peeled off from the right. With "1.234,56", slot 0 gets "234,56" and slot 1
		// gets "1".
		while (importeSeleccionado.contains(".")) {
			numero[porcion] = importeSeleccionado.substring(
					importeSeleccionado.lastIndexOf('.') + 1,
					importeSeleccionado.length());
			importeSeleccionado = importeSeleccionado.substring(0,
					importeSeleccionado.lastIndexOf('.'));
			porcion++;
		}
		numero[porcion] = importeSeleccionado;
		String numeroFinal = "";
		// Prepending each slot puts the groups back in order, e.g. "1" + "234,56" = "1234,56".
		// Empty slots add nothing.
		for (String parte : numero) {
			numeroFinal = parte + numeroFinal;
		}

		// The decimal comma becomes a dot so BigDecimal can parse it.
		numeroFinal = numeroFinal.replaceAll(",", ".");


		try {
			return new BigDecimal(numeroFinal);
		} catch (NumberFormatException e) {
			// A bad number is not thrown. It is stored through UtilidadesCronos as a validation
			// error, and 0.00 is returned.
			UtilidadesCronos.setExcepcionLanzada(new CronosValidacionException(
					"es.vallenex.cronos.injuve.geex.informe.numero"));
			UtilidadesCronos.getExcepcionLanzada().addError(
					"es.vallenex.cronos.injuve.geex.informe.numero",
					valor_);
			return new BigDecimal("0.00");
		}

	}
}
