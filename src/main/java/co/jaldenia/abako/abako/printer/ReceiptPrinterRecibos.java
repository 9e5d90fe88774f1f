/*
 * Prints receipts by formatting text and starting PrinterScannerActivity with it in the
 * "text_to_print" extra. The two entry points use different builders: print goes through build,
 * which formats with PedidoTextBuilder, while printKt formats with
 * ReciboTextBuilder.buildPedidoRequest. Both builders get the width from PrinterFactory.
 */
package co.jaldenia.abako.abako.printer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import co.com.caldetro.printer.EnumReceipt;
import co.com.caldetro.printer.ReceiptPrinter;
import co.jaldenia.abako.abako.abako.ui.view.PrinterScannerActivity;

public class ReceiptPrinterRecibos implements ReceiptPrinter {

    private EnumReceipt type;
    private Integer printerChars;

    public ReceiptPrinterRecibos(EnumReceipt type, Integer caracteresImpresion) {
        this.type = type;
        this.printerChars = caracteresImpresion;

    }

    @Override
    public String build(Object... args) {
        PedidoTextBuilder pedidoTextBuilder = new PedidoTextBuilder(printerChars);

        return pedidoTextBuilder.build(args);
    }

    @Override
    public void printKt(Activity activity, Object object, String resolucion, String aut, String consorcio, String telfs, String ubicacion, String prefijo, String correo) {
        // ReciboTextBuilder receives the activity as well as the width, plus eight values in the
        // order object, resolucion, aut, consorcio, telfs, ubicacion, prefijo, correo.
        String message = new ReciboTextBuilder(printerChars, activity).buildPedidoRequest(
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

        // Nine values go to PedidoTextBuilder.build: args[1] as a plain Object and args[2] to
        // args[9] as strings; a missing index throws ArrayIndexOutOfBoundsException.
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
