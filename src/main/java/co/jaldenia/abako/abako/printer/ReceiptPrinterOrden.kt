/*
 * Implements ReceiptPrinter for orders. print takes a PdfOrder and an Activity, renders the ticket
 * with a new OrdenTextBuilder, and opens PrinterScannerActivity with the text in the text_to_print
 * extra.
 */
package co.jaldenia.abako.abako.printer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import co.com.caldetro.printer.ReceiptPrinter
import co.jaldenia.abako.abako.abako.ui.view.PrinterScannerActivity
import co.jaldenia.abako.abako.utils.pdf.PdfOrder

class ReceiptPrinterOrden : ReceiptPrinter {

    /**
     * Passes the whole vararg array, so the PdfOrder must come first; a new builder is needed
     * because its buffer is never cleared.
     */
    override fun build(vararg parameters: Any): String {
        return OrdenTextBuilder().build(parameters)
    }

    override fun printKt(activity: Activity, `object`: Any, resolucion: String, msg: String, razonSocial: String, telefono: String,  direccion: String, prefijo: String, correo: String) {

    }

    override
    fun print(vararg parameters: Any) {
        val receipt = parameters[0] as PdfOrder
        val activity = parameters[1] as Activity
        val text = build(*parameters)
        Log.d("Imprimir", receipt.pdfName)
        val intent = Intent(activity, PrinterScannerActivity::class.java)
        val bundle = Bundle()
        bundle.putString("text_to_print", text)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
