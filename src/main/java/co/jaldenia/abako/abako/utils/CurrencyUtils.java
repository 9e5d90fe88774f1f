/*
 * Converts between currency text and whole long amounts. parseCurrency strips separators and
 * symbols and reads parentheses as a minus sign. formatCurrency writes the reverse form, with
 * grouping and parenthesised negatives.
 */
package co.jaldenia.abako.abako.utils;

import java.text.DecimalFormat;

/**
 * Clase con utilidades para trabajar formato moneda
 */
public class CurrencyUtils {

	public static long parseCurrency(String data) {

		long parseNumber = 0;

		if (data != null) {

			boolean isNegative = false;

			// Any "(" marks the value negative. For example, "($ 1,500)" is stripped to "1500" and
			// parsed as -1500.
			if (data.contains("(")) {
				isNegative = true;
			}

			data = data.replace(",", "");
			// Dots are removed just like commas, so "1.234" reads as 1234.
			data = data.replace(".", "");
			data = data.replace("$", "");
			data = data.replace(" ", "");
			data = data.replace("(", "");
			data = data.replace(")", "");

			// Text that is empty after stripping, such as "$", yields 0. Any other leftover
			// non-digit makes Long.parseLong throw NumberFormatException.
			if (!data.equals("")) {

				if (isNegative) {
					parseNumber = Long.parseLong("-" + data);
				} else {
					parseNumber = Long.parseLong(data);
				}
			} else {
				parseNumber = 0;
			}
		}

		return parseNumber;
	}

	public static String formatCurrency(long data) {
		String numberFormat = "$0";
		DecimalFormat df = new DecimalFormat("$ ###,###;($ ###,###)");
		// Zero skips the pattern and returns the literal "$0". Negatives use the second
		// subpattern, so -1500 gives "($ 1,500)", with the grouping character taken from the
		// default locale.
		if (data != 0) {
			numberFormat = df.format(data);
		}

		return numberFormat;
	}

	public static long roundToLong(double data) {
		return Math.round(data);
	}

}
