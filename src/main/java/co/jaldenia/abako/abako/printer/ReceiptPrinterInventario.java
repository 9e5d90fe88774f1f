/*
 * Prints inventory text built by InventarioTextBuilder.buildInventario with the width given by
 * PrinterFactory, then hands the text to PrinterScannerActivity in the "text_to_print" extra. Both
 * entry points use the same builder method. print unpacks an Activity, an untyped object and eight
 * strings from its varargs and goes through build. printKt takes the object and seven named
 * strings directly.
 */
package co.jaldenia.abako.abako.printer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import co.com.caldetro.printer.EnumReceipt;
import co.com.caldetro.printer.ReceiptPrinter;
import co.jaldenia.abako.abako.abako.ui.view.PrinterScannerActivity;

public class ReceiptPrinterInventario implements ReceiptPrinter {

    private EnumReceipt type;
    private Integer printerChars;

    public ReceiptPrinterInventario(EnumReceipt type, Integer caracteresImpresion) {
        this.type = type;
        this.printerChars = caracteresImpresion;

    }

    @Override
    public String build(Object... args) {
        // printerChars, the factory's caracteresImpresion, goes to the builder's constructor
        // unchanged.
        InventarioTextBuilder pedidoTextBuilder = new InventarioTextBuilder(printerChars);

        return pedidoTextBuilder.buildInventario(args);
    }

    @Override
    public void printKt(Activity activity, Object object, String resolucion, String aut, String consorcio, String telfs, String ubicacion, String prefijo, String correo) {
        // printKt bypasses build and supplies eight values, one fewer than print, in the order
        // object, resolucion, aut, consorcio, telfs, ubicacion, prefijo, correo.
        String message = new InventarioTextBuilder(printerChars).buildInventario(
                object,
                resolucion,
                aut,
                consorcio,
                telfs,
                ubicacion,
                prefijo,
                correo

        );

        Log.d("Imprimir", "recibo:" + message);
        Intent intent = new Intent(activity, PrinterScannerActivity.class);
        Bundle b = new Bundle();
        b.putString("text_to_print", message);
        intent.putExtras(b);
        activity.startActivity(intent);
    }

    @Override
    public void print(Object... args) {
        Activity context = (Activity) args[0];

        // args[1] is passed as a plain Object, so no type is checked here; args[2] to args[9] must
        // be strings or the casts throw ClassCastException.
        String message = build(
                args[1],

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
        context.startActivity(intent);
    }
}
