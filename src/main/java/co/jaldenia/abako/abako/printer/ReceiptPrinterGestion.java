/*
 * Prints a management report by rendering it to text with GestionTextBuilder and passing the text
 * to PrinterScannerActivity in the "text_to_print" extra. print takes the calling Activity as
 * args[0], a List as args[1] and eight strings in args[2] to args[9]. build receives those nine
 * values without the Activity.
 */
package co.jaldenia.abako.abako.printer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import co.com.caldetro.printer.EnumReceipt;
import co.com.caldetro.printer.ReceiptPrinter;
import co.jaldenia.abako.abako.abako.ui.view.PrinterScannerActivity;

import java.util.List;

public class ReceiptPrinterGestion implements ReceiptPrinter {

    private EnumReceipt type;

    public ReceiptPrinterGestion(EnumReceipt type) {
        this.type = type;
    }

    @Override
    public String build(Object... args) {
        // The width is fixed at 48 here, because this printer gets no print width from
        // PrinterFactory.
        GestionTextBuilder gestionTextBuilder = new GestionTextBuilder(48);

        return gestionTextBuilder.build(args);
    }

    @Override
    public void print(Object... args) {
        Activity context = (Activity) args[0];

        // Nine values in a fixed order; a missing index throws ArrayIndexOutOfBoundsException and
        // a wrong type throws ClassCastException.
        String message = build(
                (List) args[1],
                (String) args[2],
                (String) args[3],
                (String) args[4],
                (String) args[5],
                (String) args[6],
                (String) args[7],
                (String) args[8],
                (String) args[9]
        );
        Log.d("Imprimir", "recibo:" + message);
        Intent intent = new Intent(context, PrinterScannerActivity.class);
        Bundle b = new Bundle();
        b.putString("text_to_print", message);
        intent.putExtras(b);
        // The actual printing happens in the started activity; print returns as soon as the intent
        // is sent.
        context.startActivity(intent);
    }

    @Override
    public void printKt(Activity activity, Object object, String resolucion, String msg, String razonSocial, String telefono, String direccion, String prefijo, String correo) {

    }
}
