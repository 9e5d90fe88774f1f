/*
 * Maps each receipt type to its printer: TYPE_0, TYPE_4 and TYPE_5 receive the print width, TYPE_1
 * and TYPE_2 receive only the type, and TYPE_3 receives neither.
 */
package co.jaldenia.abako.abako.printer;

import co.com.caldetro.printer.EnumReceipt;
import co.com.caldetro.printer.ReceiptPrinter;

/**
 * Clase que crea los imprimidores para los diferentes tipos de recibo
 */
public class PrinterFactory {
    public static ReceiptPrinter getReceiptPrinter(EnumReceipt type, Integer caracteresImpresion) {
        if (type == EnumReceipt.TYPE_0)
            return new ReceiptPrinterPedido(type, caracteresImpresion);
        else if (type == EnumReceipt.TYPE_1)
            return new ReceiptPrinterGestion(type);
        else if (type == EnumReceipt.TYPE_2)
            return new ReceiptPrinterGestionProd(type);
        else if (type == EnumReceipt.TYPE_3)
            return new ReceiptPrinterOrden();
        else if (type == EnumReceipt.TYPE_4)
            return new ReceiptPrinterRecibos(type, caracteresImpresion);
        else if (type == EnumReceipt.TYPE_5)
        return new ReceiptPrinterInventario(type, caracteresImpresion);
        // Any other type, including null, yields null, so callers must check the result before
        // using it.
        return null;
    }
}
