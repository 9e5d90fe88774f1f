package co.jaldenia.abako.abako.mvvm.infoWallet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.abako.ui.view.PrinterScannerActivity
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.mvp.databases.dto.ContactoDTO
import co.jaldenia.abako.abako.activities.informes.ActInformesMenuTest.Companion.filas
import com.google.android.material.navigation.NavigationView
import com.mazenrashed.printooth.Printooth
import com.mazenrashed.printooth.utilities.Printing
import java.io.File
import java.nio.charset.Charset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** B10: a receipt of the day printed: TYPE_4 text → printer screen → Bluetooth printer. */
@RunWith(RobolectricTestRunner::class)
class ReceiptPrintTest {
    companion object {
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }

        /** The day's receipts in Cartera → Gestión del día, with one pending receipt; returns its row. */
        fun reciboDelDia(): Pair<GeneralActivity, android.view.View> {
            Sesion.iniciar()
            InfoWalletFragmentTest.reciboPendiente()
            val act = Robolectric.buildActivity(GeneralActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GeneralActivity::class.java)
                .putExtra("isFacturacion", false).putExtra("menuId", R.menu.menu_act_cartera)).setup().visible().get()
            // The screen's own download (InteractorGeneral) brings the clients' contacts and the payment methods.
            Sesion.esperar { ContactoDTO().getContact(7001)?.takeIf { App.myDbHelper.selectFormaPagoRecibos("").isNotEmpty() } }
            act.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_gestion_dia_cartera, 0)
            val lista = Sesion.esperar { (act.supportFragmentManager.findFragmentById(R.id.contentPanel) as? InfoWalletFragment)?.view
                ?.findViewById<RecyclerView>(R.id.rvMain)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } } ?: error("sin recibos: " + Sesion.dialogo())
            return act to filas(lista).first()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theReceiptIsPrintedOnTheBluetoothPrinter() {
        val (act, fila) = reciboDelDia()
        fila.findViewById<android.view.View>(R.id.btnMore).performClick()
        Sesion.esperar { true }
        val menu = shadowOf(app).latestPopupWindow.contentView.let { v -> generateSequence(listOf(v)) { l ->
            l.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<ListView>().first() }
        menu.performItemClick(null, (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as android.view.MenuItem).itemId == R.id.imprimir }, 0)

        val intent = Sesion.esperar { shadowOf(act).nextStartedActivity } ?: error("no imprimió: " + Sesion.dialogo())
        assertEquals(PrinterScannerActivity::class.java.name, intent.component!!.className)
        val printer = Robolectric.buildActivity(PrinterScannerActivity::class.java, intent).setup().get()
        Printooth.setPrinter("00:11:22:33:44:55")
        Printing.sent.clear()
        shadowOf(printer).receiveResult(shadowOf(printer).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)

        val printed = String(Printing.sent.single(), Charset.forName("windows-1252"))
        assertTrue(printed, printed.contains("Cliente: la esquina") && printed.contains("9001") && printed.contains("Total           150,000"))
    }
}
