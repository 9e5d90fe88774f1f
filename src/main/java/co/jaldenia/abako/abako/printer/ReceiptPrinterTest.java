/*
 * Produces a fixed 64-column sales invoice with placeholder header values and five zero-valued
 * item rows that all use one description, then sends the text to a print screen. print casts its
 * arguments, calls build, logs the result and starts PrinterScannerActivity with the text under
 * the key "text_to_print". build only appends to the bd field, so a second call on one instance
 * returns the earlier invoice followed by the new one.
 */
package co.jaldenia.abako.abako.printer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import co.com.caldetro.printer.EnumReceipt;
import co.com.caldetro.printer.ReceiptPrinter;
import co.jaldenia.abako.abako.abako.ui.view.PrinterScannerActivity;

public class ReceiptPrinterTest  implements ReceiptPrinter {
	private StringBuilder bd = new StringBuilder();

	private int WIDTH =64;

	private EnumReceipt type;

	private int anchoCampoDescripcion = 45;

	private int anchoCampoCantidad = 5;

	private int anchoCampoValor = 13;

	public ReceiptPrinterTest(EnumReceipt type) {
		this.type = type;
	}

	/**
	 * args[0] must be a String. It is the description printed on each of the five item rows, and
	 * any other type causes a ClassCastException.
	 */
	@Override
	public String build(Object... args) {
		StringBuilder blankLine;
		String desc = (String) args[0];
		 bd.append("----------------------------------------------------------------\r\n");;
		 bd.append("     Factura de Venta No.       \r\n");
		 bd.append("        5\r\n");
		 bd.append("Fecha  : "+"fecha" +" \r\n");
         bd.append("Cliente: "+"nombre cliente"+"\r\n");
         bd.append("Nit/C.C: "+"id cliente           "+"\r\n");
         bd.append("Dir    : "+"direccion contacto          "+"\r\n");
		 bd.append("----------------------------------------------------------------\r\n");
		 bd.append("Descripción                                   Cant    Valor     \r\n");
		 bd.append("----------------------------------------------------------------\r");


		int cantidadItemsPedidos =5;
		int unidadesVendidas = 0;


		String valorItem;
		int cantidad;
		String descripcionItem = null;

		// The loop runs while item rows remain or part of a description is still waiting to be
		// printed. On a continuation row, i-- undoes the loop increment so that the five-row count
		// does not advance.
		for (int i = 0; i < cantidadItemsPedidos || descripcionItem != null; i++) {
			blankLine = newBlankLine(WIDTH);

			// a description longer than the field continues on the next line
			if (descripcionItem != null) {
				i--;
			} else {
				valorItem = "0";
				cantidad = 0;
				// The value goes in columns 52-63 and the quantity in columns 46-49. insertField
				// pads "0" with spaces to each field's length.
				insertField(blankLine, valorItem, 52, 12);
				insertField(blankLine, String.valueOf(cantidad), 46, 4);
				descripcionItem = desc;
			}


			// A description longer than 45 characters puts its first 44 characters in columns
			// 0-43, and the rest starts at index 44 on the next row.
			if (descripcionItem.length() > anchoCampoDescripcion ) {
				insertField(blankLine, descripcionItem.substring(0, anchoCampoDescripcion - 1), 0, 45);
				descripcionItem = descripcionItem.substring(anchoCampoDescripcion - 1, descripcionItem.length() - 1);
			} else {
				insertField(blankLine, descripcionItem, 0, 45);
				descripcionItem = null;
			}

            bd.append(blankLine);
		}
		 bd.append("----------------------------------------------------------------\r\n");

		// Subtotal
		 bd.append("                                     " + "Unids Vend."+unidadesVendidas+"\r\n");
		 bd.append("                                     " + "Subtotal   "+"$0\r\n");
		 bd.append("                                     " + "Imp Uni.   "+"$0\r\n");
		 bd.append("                                     " + "Total      "+"$0"+"\r\n");

		return bd.toString();
	}

	/**
	 * The line is WIDTH spaces plus CRLF. Fields are placed by overwriting spaces at column
	 * offsets.
	 */
	private StringBuilder newBlankLine(int WIDTH) {
		StringBuilder blankLine;
		blankLine = new StringBuilder(WIDTH);
		addNWhiteSpaces(WIDTH, blankLine);
		blankLine.append("\r\n");
		return blankLine;
	}

	public void addNWhiteSpaces(int WIDTH, StringBuilder blankLine) {
		for (int i = 0; i < WIDTH; i++) {
			blankLine.append(" ");
		}
	}

	/**
	 * The text is trimmed and, if shorter than lenght, padded with spaces to exactly lenght
	 * characters. Longer text is written whole, because the padding count is then negative and the
	 * loop adds nothing.
	 */
	private void insertField(StringBuilder blankLine, String textFieldValue, int offset, int lenght) {
		StringBuilder field = new StringBuilder(lenght);
		field.append(textFieldValue.trim());
		int newLength = field.length();
		if (newLength < field.capacity()) {
			addNWhiteSpaces(lenght - newLength, field);
		}
		blankLine.replace(offset, offset + field.length(), field.toString());
	}

	@Override
	public void print(Object... args) {
		// args[0] must be the Activity that launches the print screen, and args[1] is the
		// description passed to build.
		Activity activity = (Activity) args[0];
		String textoFactura = (String) args[1];

		String result = build(textoFactura);

		Log.d("Imprimir", "recibo:" + result);

		Intent nuevoIntent = new Intent(activity, PrinterScannerActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("text_to_print", result);
		nuevoIntent.putExtras(bundle);
		activity.startActivity(nuevoIntent);
	}

	@Override
	public void printKt(Activity activity, Object object, String resolucion, String msg, String razonSocial, String telefono, String direccion, String prefijo, String correo) {

	}

}
