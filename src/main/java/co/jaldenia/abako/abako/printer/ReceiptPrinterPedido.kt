/*
 * Implements ReceiptPrinter for a pedido receipt. It renders text with a PedidoTextBuilder built
 * from caracteresImpresion and hands it to PrinterScannerActivity through the text_to_print extra.
 * print reads a positional array, while printKt takes named arguments and calls
 * buildPedidoRequest. generarCodigoQR separately turns a string into a QR bitmap.
 */
package co.jaldenia.abako.abako.printer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import androidx.core.graphics.set
import co.com.caldetro.printer.EnumReceipt
import co.com.caldetro.printer.ReceiptPrinter
import co.jaldenia.abako.abako.abako.ui.view.PrinterScannerActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.EnumMap

/**
 * Clase para imprimir un recibo de Pedido
 */
class ReceiptPrinterPedido(private val type: EnumReceipt, private val caracteresImpresion: Int) : ReceiptPrinter {

    override fun build(vararg parameters: Any): String {
        return PedidoTextBuilder(caracteresImpresion).build(*parameters)
    }

    /**
     * Needs at least ten elements: the Activity at index 0, the receipt object at 1 and Strings at
     * 2 to 9. A shorter array throws ArrayIndexOutOfBoundsException, and a non-String at 2 to 9
     * throws ClassCastException.
     */
    override fun print(vararg parameters: Any) {
        val activity = parameters[0] as Activity
        val text = build(parameters[1], parameters[2] as String, parameters[3] as String, parameters[4] as String, parameters[5] as String, parameters[6] as String, parameters[7] as String, parameters[8] as String, parameters[9] as String)
        Log.d("Imprimir", "recibo:$text")
        val intent = Intent(activity, PrinterScannerActivity::class.java)
        val bundle = Bundle()
        bundle.putString("text_to_print", text)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * Launches the same screen as print, but passes its arguments straight to buildPedidoRequest.
     */
    override fun printKt(activity: Activity, `object`: Any, resolucion: String, aut: String, consorcio: String,
                         telfs: String, ubicacion: String, prefijo: String, correo: String) {
        val text = PedidoTextBuilder(caracteresImpresion).buildPedidoRequest(`object`, resolucion, aut, consorcio, telfs, ubicacion, prefijo, correo)
        Log.d("Imprimir", "recibo:$text")
        val intent = Intent(activity, PrinterScannerActivity::class.java)
        val bundle = Bundle()
        bundle.putString("text_to_print", text)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    fun generarCodigoQR(cadenaTexto: String): Bitmap? {

        // UTF-8 lets non-ASCII text be encoded; level L is the lowest QR error correction and
        // leaves the most room for data.
        val hintsMap: MutableMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)
        hintsMap[EncodeHintType.CHARACTER_SET] = "UTF-8"
        hintsMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.L

        val qrCodeBitMatrix: BitMatrix
        // Returns null instead of throwing when ZXing cannot encode the text, for example when it
        // is too long for a QR code.
        try {
            qrCodeBitMatrix = MultiFormatWriter().encode(
                cadenaTexto,
                BarcodeFormat.QR_CODE,
                300,
                300,
                hintsMap
            )
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }

//obtain the Matrix details which will be used later while creating the bitmap object
        val width = qrCodeBitMatrix.width
        val height = qrCodeBitMatrix.height

//create a new Bitmap of the same size
        val qrCodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

//paint each module black or white
        for (x in 0 until height) {
            for (y in 0 until width) {
                // Bitmap and BitMatrix both index column then row, so each pixel copies its
                // module. -0x1000000 is opaque black in ARGB and -0x1 is opaque white.
                qrCodeBitmap[y, x] = if (qrCodeBitMatrix[y, x]) -0x1000000 else -0x1
            }
        }

        return qrCodeBitmap
    }

}
