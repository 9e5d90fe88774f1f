/*
 * Takes the text in the launching intent's "text_to_print" extra and prints it on a paired
 * Bluetooth printer through Printooth, after first sending the user to Printooth's device-scanning
 * screen. onCreate must initialize Printooth before it starts that screen with request code 115,
 * and onActivityResult acts only when that request comes back OK. On that path it strips accents
 * from the text, wraps it in one centered TextPrintable using the PC1252 character code, prints it
 * and closes. A separate helper renders a string as a QR bitmap with ZXing.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.jaldenia.abako.abako.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.mazenrashed.printooth.Printooth
import com.mazenrashed.printooth.data.printable.Printable
import com.mazenrashed.printooth.data.printable.TextPrintable
import com.mazenrashed.printooth.data.printer.DefaultPrinter
import com.mazenrashed.printooth.ui.ScanningActivity
import com.mazenrashed.printooth.utilities.Printing
import java.text.Normalizer
import java.util.EnumMap

class PrinterScannerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_printer_scanner)
        // Printooth must be initialized with this context before hasPairedPrinter and printer are
        // called in onActivityResult.
        Printooth.init(this)
        // Request code 115 is the value onActivityResult matches to recognise the scanning result.
        startActivityForResult(Intent(this, ScanningActivity::class.java), 115)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lazy, so the extra is read only inside the OK branch; a missing bundle or key yields an
        // empty string.
        val textoAImprimir by lazy { intent.extras?.takeIf { it.containsKey("text_to_print") }?.getString("text_to_print","") ?: "" }
        if (requestCode == 115 && resultCode == Activity.RESULT_OK) {
            // With no paired printer this stays null, so the safe call below prints nothing, yet
            // the activity still finishes.
            val printing: Printing? = if (Printooth.hasPairedPrinter()) Printooth.printer() else null

            var textoLimpio = textoAImprimir
            // If normalization throws, textoLimpio keeps the unmodified text and printing still
            // goes ahead.
            runCatching {
                textoLimpio = removeAccents(textoAImprimir)
            }

            val printables = arrayListOf<Printable>().apply {
                add(TextPrintable.Builder()
                        .setText(textoLimpio)
                        .setNewLinesAfter(1)
                        .setAlignment(DefaultPrinter.ALIGNMENT_CENTER)
                        .setLineSpacing(DefaultPrinter.UNDERLINED_MODE_ON.toInt())
                        .setCharacterCode(DefaultPrinter.CHARCODE_PC1252)
                        .build())
            }
            printing?.print(printables)
            // Reached only on an OK result for request 115; any other result leaves the activity
            // open.
            this.finish()
        }

    }

    /**
     * NFD splits each composed accented letter into its base letter plus combining marks, and the
     * regex deletes the marks, e.g. "Canción" becomes "Cancion".
     */
    fun removeAccents(text: String): String {
        return Normalizer.normalize(text, Normalizer.Form.NFD)
                .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(),"")
    }

    /**
     * Returns null when ZXing throws WriterException, such as when the text cannot fit a QR code.
     */
    fun generarCodigoQR(cadenaTexto: String): Bitmap? {
        val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        // Level L adds the least redundancy, which leaves the most room for data.
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.L
        val ancho = 300
        val alto = 300
        val matrizBits: BitMatrix
        try {
            matrizBits = MultiFormatWriter().encode(cadenaTexto, BarcodeFormat.QR_CODE, ancho, alto, hints)
        } catch (evt: WriterException) {
            evt.printStackTrace()
            return null
        }
        // The bitmap takes the matrix's own size, which ZXing may make larger than 300 when the
        // code needs more modules.
        val bitmap = Bitmap.createBitmap(matrizBits.width, matrizBits.height, Bitmap.Config.ARGB_8888)

// Finalmente rellenamos de píxeles
        for (x in 0 until matrizBits.height) {
            for (y in 0 until matrizBits.width) {
                // The outer loop walks rows and the inner loop walks columns; matrizBits[y, x]
                // reads column y, row x, matching setPixel's column-then-row order.
                bitmap.setPixel(y, x, if (matrizBits[y, x]) Color.BLACK else Color.WHITE)
            }
        }

        return bitmap
    }

}
