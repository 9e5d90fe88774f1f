/*
 * Robolectric test that starts PrinterService with a device address and text in its intent, then
 * checks the one job the Woosim printer class recorded.
 */
package co.com.caldetro.printer

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import com.woosim.bt.WoosimPrinter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Woosim printer service prints each line of the text it is started with, then feeds the form. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PrinterServiceTest {

    @Test
    fun eachLineIsSpooledAndPrinted() {
        // Bluetooth is switched on, and the printer's shared sent list is emptied so jobs from
        // other tests do not count.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        WoosimPrinter.sent.clear()
        val intent = Intent().putExtra(PrinterActivity.MAC_DEVICE_ADDRESS_KEY, "00:11:22:33:44:55")
            .putExtra("text_to_print", "RECIBO 7\nTotal: 15.000")

        Robolectric.buildService(PrinterService::class.java, intent).create().startCommand(0, 1)

        // single fails the test unless exactly one job was sent, so both lines must go out
        // together.
        val job = WoosimPrinter.sent.single()
        // The job is read as UTF-8 and must equal the text with a fixed prefix before it and a
        // newline and form feed after it.
        assertEquals("\u001b@RECIBO 7\nTotal: 15.000\n\u000c", String(job, Charsets.UTF_8))
    }
}
