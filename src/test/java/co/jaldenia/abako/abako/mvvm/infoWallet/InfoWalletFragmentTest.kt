/*
 * Drives the portfolio screens of GeneralActivity under Robolectric against the local server that
 * Sesion provides. The companion stores one pending receipt through the DTOs, and it can install a
 * process-wide https handler so that the senders' reachability probe succeeds. Each test opens a
 * page from the navigation drawer and acts on a row's overflow popup through menu() and lista().
 * It then polls with Sesion.esperar until the server store, the receipt's estado or the started
 * intents show the result. The receipt goes from estado 1 to 2 once sent and to 3 once voided;
 * printing and sharing are followed through the intents they start.
 */
package co.jaldenia.abako.abako.mvvm.infoWallet

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.activities.informes.ActInformesMenuTest.Companion.filas
import co.jaldenia.abako.abako.data.entities.cartera.ItemsRecibos
import co.jaldenia.abako.abako.data.entities.cartera.Recibos
import co.jaldenia.abako.abako.database.dto.ItemsReciboDTO
import co.jaldenia.abako.abako.database.dto.ReciboDTO
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/** The day's receipts (note, send, void) and the pending ones sent from the sync screen. */
@RunWith(RobolectricTestRunner::class)
class InfoWalletFragmentTest {
    companion object {
        /**
         * Reading Sesion.servidor before the first test brings the server up once for the whole
         * class.
         */
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }

        /** A receipt of today paying 150000 on invoice 9001, as DialogPay stores it (estado 1); the receipt numbering the Cartera sync stores. */
        fun reciboPendiente(): Recibos {
            // The receipt numbering is stored first, as the Cartera sync would store it.
            App.myDbHelper.insertConsecutivo("cartera", 1)
            // A fresh random guiEnvio gives each receipt its own send key, which the tests later
            // match against the server's "rfv" field.
            val recibo = Recibos(0, 0, 7001, App.dateTimeFormat.format(Date()), null, 1, 1).apply { guiEnvio = UUID.randomUUID().toString() }
            ReciboDTO().upsertRecibo(recibo)
            // The stored id is read back from the database instead of being taken from the object
            // passed in.
            val id = ReciboDTO().getReciboUltId(7001)
            // One item of 150000 against invoice 9001, linked to the receipt by the id just read.
            ItemsReciboDTO().upsertItemRecibo(ItemsRecibos(5, "Pago", "1", "1", "150000.0", 9001, id, BigDecimal(150000), "7001", ""))
            // The receipt is read back from the database; the !! fails the test if nothing is
            // stored for 7001.
            return ReciboDTO().getRecibos(7001)!!.first { it.id_recibo == id }
        }

        /**
         * A device online: the network reports internet and the reachability probe the senders make
         * (hasInternetAndCanNavigate: an https GET to a public site) answers 200; any other https host fails as offline.
         */
        fun enLinea() {
            Sesion.enLinea()
            // runCatching also catches the Error thrown when a factory is already set, and the
            // flag skips later attempts once one install has worked.
            if (!sondeo) runCatching {
                // Returning null for any protocol other than https leaves the default handlers in
                // place.
                java.net.URL.setURLStreamHandlerFactory { p -> if (p != "https") null else object : java.net.URLStreamHandler() {
                    override fun openConnection(u: java.net.URL) = object : java.net.HttpURLConnection(u) {
                        // Only the probe's host connects; any other https host throws an
                        // IOException, so those calls fail as offline.
                        override fun connect() { if (u.host != "www.google.com") throw java.io.IOException("sin red: ${u.host}") }
                        // Calling connect first makes the response code go through the same host
                        // check.
                        override fun getResponseCode(): Int { connect(); return 200 }
                        override fun disconnect() {}
                        override fun usingProxy() = false
                    }
                } }
                // Set only after the install succeeds, so a failed attempt is tried again on the
                // next call.
                sondeo = true
            }
        }
        /**
         * Held in the companion, so it lasts across tests in the same class loader.
         */
        private var sondeo = false

        /**
         * The receipt is read fresh on each call, so a polling loop sees updates; first throws if
         * the id is no longer stored.
         */
        fun estado(id: Int) = ReciboDTO().getRecibos(7001)!!.first { it.id_recibo == id }.estado
    }

    /**
     * Opens the row's overflow popup, finds the menu entry by its item id and clicks it; first
     * throws if no entry has that id.
     */
    private fun menu(fila: android.view.View, item: Int) {
        fila.findViewById<android.view.View>(R.id.btnMore).performClick()
        Sesion.esperar { true }
        // The popup's content may be a nested layout, so the ListView is found by the depth-first
        // search in lista().
        val lista = lista(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
        val pos = (0 until lista.adapter.count).first { (lista.adapter.getItem(it) as android.view.MenuItem).itemId == item }
        lista.performItemClick(null, pos, 0)
        Sesion.esperar { true }
    }

    /**
     * Returns the first ListView met in a depth-first walk of the view tree, or null if there is
     * none.
     */
    private fun lista(v: android.view.View?): android.widget.ListView? = v as? android.widget.ListView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { lista(g.getChildAt(it)) } }

    @Test
    fun recibosDelDiaNotaEnvioYAnulacion() {
        val server = Sesion.iniciar()
        enLinea()
        val recibo = reciboPendiente()
        // These extras make GeneralActivity show the portfolio menu instead of billing.
        val act = Robolectric.buildActivity(GeneralActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GeneralActivity::class.java)
            .putExtra("isFacturacion", false).putExtra("menuId", R.menu.menu_act_cartera)).setup().visible().get()
        act.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_gestion_dia_cartera, 0)
        // The test waits until the list has at least one row; on timeout the error carries the
        // text of the current dialog.
        val lista = Sesion.esperar { (act.supportFragmentManager.findFragmentById(R.id.contentPanel) as? InfoWalletFragment)?.view
            ?.findViewById<RecyclerView>(R.id.rvMain)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } } ?: error("sin recibos: " + Sesion.dialogo())

        menu(filas(lista).first(), R.id.optionObs)
        val nota = ShadowDialog.getLatestDialog()
        nota.findViewById<EditText>(R.id.txtData).setText("Pagó en efectivo")
        nota.findViewById<Button>(R.id.btnConfirmar).performClick()
        Sesion.esperar { true }
        // The note is checked in the local database, not in the view.
        assertEquals("Pagó en efectivo", ReciboDTO().getRecibos(7001)!!.first { it.id_recibo == recibo.id_recibo }.observacion)

        act.findViewById<Button>(R.id.btnSend).performClick()
        // The sent receipt is found in the server store by its guiEnvio.
        val enviado = Sesion.esperar { server.store().primero("recibos") { it.get("rfv")?.asString == recibo.guiEnvio } }
            ?: error("no envió el recibo: " + Sesion.dialogo())
        assertEquals("Pagó en efectivo", enviado.get("obs").asString)
        // The wait lets the asynchronous state update land before the assertion.
        Sesion.esperar { estado(recibo.id_recibo).takeIf { it == 2 } }
        assertEquals(2, estado(recibo.id_recibo))

        menu(filas(lista).first(), R.id.optionAnular)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnAceptar).performClick()
        Sesion.esperar { estado(recibo.id_recibo).takeIf { it == 3 } }
        assertEquals(3, estado(recibo.id_recibo))
        // enviado was fetched before the void, so this passes only if the server updates that same
        // stored object in place.
        assertEquals("ANULADO", enviado.get("_estado").asString)
    }

    @Test
    fun sincronizacionEnviaLosRecibosPendientes() {
        val server = Sesion.iniciar()
        enLinea()
        val recibo = reciboPendiente()
        val act = Robolectric.buildActivity(GeneralActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GeneralActivity::class.java)
            .putExtra("isFacturacion", false).putExtra("menuId", R.menu.menu_act_cartera)).setup().visible().get()
        // Opens the portfolio sync page; the wait accepts only a fragment view that holds the
        // pending-documents card.
        act.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_sincronizar_page, 0)
        val pantalla = Sesion.esperar { act.supportFragmentManager.findFragmentById(R.id.contentPanel)?.view?.takeIf { it.findViewById<android.view.View>(R.id.cardDocsPend) != null } }
            ?: error("no abrió la sincronización de cartera")
        // Tapping the pending-documents card sends what is pending.
        pantalla.findViewById<android.view.View>(R.id.cardDocsPend).performClick()
        Sesion.esperar { server.store().primero("recibos") { it.get("rfv")?.asString == recibo.guiEnvio } } ?: error("no envió: " + Sesion.dialogo() + " / " + pantalla.findViewById<android.widget.TextView>(R.id.lblCountDocsPend).text)
        Sesion.esperar { estado(recibo.id_recibo).takeIf { it == 2 } }
        assertEquals(2, estado(recibo.id_recibo))
        val vacio = act.getString(R.string.no_hay_documentos_por_enviar)
        val etiqueta = pantalla.findViewById<android.widget.TextView>(R.id.lblCountDocsPend)
        // Once nothing is pending, the counter label shows the "no documents to send" string.
        Sesion.esperar { etiqueta.text.toString().takeIf { it == vacio } }
        assertEquals(vacio, etiqueta.text.toString())
    }

    /** The receipt's "imprimir" hands the receipt text to the printer screen, which prints it; "compartir" goes to the PDF, not to the printer. */
    @Test @org.robolectric.annotation.Config(shadows = [shadows.ShadowPdfDocument::class])
    fun imprimirYCompartirElRecibo() {
        // enLinea is not called here, since printing and sharing do not send anything.
        Sesion.iniciar()
        reciboPendiente()
        val act = Robolectric.buildActivity(GeneralActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GeneralActivity::class.java)
            .putExtra("isFacturacion", false).putExtra("menuId", R.menu.menu_act_cartera)).setup().visible().get()
        // The screen's own download (InteractorGeneral) brings the clients' contacts and the payment methods.
        Sesion.esperar { co.jaldenia.abako.abako.mvp.databases.dto.ContactoDTO().getContact(7001)?.takeIf { App.myDbHelper.selectFormaPagoRecibos("").isNotEmpty() } }
        act.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_gestion_dia_cartera, 0)
        val lista = Sesion.esperar { (act.supportFragmentManager.findFragmentById(R.id.contentPanel) as? InfoWalletFragment)?.view
            ?.findViewById<RecyclerView>(R.id.rvMain)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } } ?: error("sin recibos: " + Sesion.dialogo())

        menu(filas(lista).first(), R.id.imprimir)
        // The intent that the print option starts is used to build the printer screen itself.
        val imprimir = Sesion.esperar { shadowOf(act).nextStartedActivity } ?: error("no imprimió: " + Sesion.dialogo())
        val impresora = Robolectric.buildActivity(co.jaldenia.abako.abako.abako.ui.view.PrinterScannerActivity::class.java, imprimir).setup().get()
        com.mazenrashed.printooth.Printooth.setPrinter("00:11:22:33:44:55")
        // The sent buffer is cleared so that single() below sees only this print.
        com.mazenrashed.printooth.utilities.Printing.sent.clear()
        // Answering the printer screen's picker with RESULT_OK lets it go on and print.
        shadowOf(impresora).receiveResult(shadowOf(impresora).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, null)
        // single() requires exactly one send; the bytes are decoded as windows-1252.
        val impreso = String(com.mazenrashed.printooth.utilities.Printing.sent.single(), charset("windows-1252"))
        // Either grouping separator is accepted, so the check holds whichever locale formats
        // 150000.
        assertTrue(impreso, impreso.contains("150.000") || impreso.contains("150,000"))

        // Drains every intent already started so the next one read is the share.
        generateSequence { shadowOf(act).nextStartedActivity }.toList() // the printer screen's own picker
        filas(lista).first().findViewById<android.view.View>(R.id.btnShare).performClick()
        // The share builds the PDF instead of printing again (Glide once began the print's logo request anew).
        val compartir = Sesion.esperar { shadowOf(act).nextStartedActivity } ?: error("no compartió: " + Sesion.dialogo())
        // The share is a chooser that wraps the real send intent, whose EXTRA_STREAM is the file's
        // uri.
        val uri = compartir.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("co.jaldenia.abako.abako.provider", uri.authority)
        // ISO_8859_1 maps each byte to one char, so the PDF's raw text operators can be searched.
        val pdf = java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Pdf/" + uri.lastPathSegment).readText(Charsets.ISO_8859_1)
        // The page must hold the business name, the advisor line and the invoice number 9001 as
        // text strings.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("(: Tienda La Esquina S.A.S.)") && pdf.contains("(Asesor: Ana Asesora)") && pdf.contains("9001"))
    }
}
