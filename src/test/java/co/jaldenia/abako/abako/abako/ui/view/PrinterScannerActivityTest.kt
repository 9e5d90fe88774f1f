/*
 * Opens PrinterScannerActivity with receipt text in the text_to_print extra and checks that it
 * first starts Printooth's ScanningActivity for a result. Once a printer is stored and the picker
 * returns RESULT_OK, the text must reach the printer exactly once, with accents removed, and the
 * activity must finish. The bytes are read as windows-1252.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.app.Activity
import android.content.Intent
import com.mazenrashed.printooth.Printooth
import com.mazenrashed.printooth.ui.ScanningActivity
import com.mazenrashed.printooth.utilities.Printing
import java.nio.charset.Charset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A receipt text handed to the printer screen goes, without accents, to the printer picked in Printooth. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PrinterScannerActivityTest {

    @Test
    fun theReceiptTextIsPrintedOnThePickedPrinter() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrinterScannerActivity::class.java)
            .putExtra("text_to_print", "PEDIDO 120\nCliente: Tienda Pequeña\nCanción 2 x 1.500")
        // By the end of setup() the activity has already started the picker, which the next line
        // reads.
        val activity = Robolectric.buildActivity(PrinterScannerActivity::class.java, intent).setup().get()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ScanningActivity::class.java.name, picker.intent.component!!.className)
        // The printer is stored before the result arrives, as a pick in ScanningActivity would do.
        // sent is cleared so only bytes from the result below are counted.
        Printooth.setPrinter("00:11:22:33:44:55")
        Printing.sent.clear()

        // Delivering RESULT_OK for the picker's own intent is what triggers printing.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, null)

        // single() requires exactly one send. Decoding as windows-1252 shows ñ and ó turned into
        // plain n and o.
        val printed = String(Printing.sent.single(), Charset.forName("windows-1252"))
        assertTrue(printed, printed.contains("PEDIDO 120\nCliente: Tienda Pequena\nCancion 2 x 1.500"))
        // After printing, the activity finishes itself.
        assertTrue(activity.isFinishing)
    }
}
