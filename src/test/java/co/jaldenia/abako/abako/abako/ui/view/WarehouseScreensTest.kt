/*
 * Opens the warehouse screens through WarehouseJobsTest().bodega, and the claims and service
 * screens directly, after Sesion.iniciar. It checks what each screen shows. The transfer test is
 * the longest: a stock sync runs first in its own activity, then an agency is picked, a quantity
 * typed and sent. The request body is checked, the history tab must list the transfer, and sharing
 * must give a one-page PDF through the FileProvider. ShadowPdfDocument is installed only for that
 * test.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.content.Intent
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.activities.bodega.WarehouseJobsTest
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

/** Inventory count, stock transfer, claims and service programming, opened as the app opens them after the logins. */
@RunWith(RobolectricTestRunner::class)
class WarehouseScreensTest {

    companion object {
        /**
         * Reads Sesion.servidor once before this class's tests run.
         */
        @JvmStatic @BeforeClass fun servidor() { Sesion.servidor }
    }

    /**
     * A getter, so each use reads the application Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Home's Bodega button, then the drawer item [id]. */
    private fun bodega(id: Int) = WarehouseJobsTest().bodega(id)

    /**
     * Matches on the lowercased text of the whole row, so ruta must be passed in lowercase.
     */
    private fun peticiones(servidor: backend.BackendServer, ruta: String) =
        servidor.store().buscar("peticiones") { it.toString().lowercase().contains(ruta) }

    @Test
    fun countWithArticlesWithoutEanListsThem() {
        Sesion.iniciar()
        val b = bodega(R.id.nav_conteo_bodega)
        // Waits until the error list has an adapter, since the dialog can be found before it is
        // filled.
        val errores = Sesion.esperar { ShadowDialog.getLatestDialog()?.findViewById<ListView>(R.id.listError)?.takeIf { it.adapter != null } }!!
        // The only article listed is the one without an EAN, shown as name and code.
        assertEquals(listOf("Gaseosa 1.5 l - A3004"), (0 until errores.adapter.count).map { errores.adapter.getItem(it).toString() })
    }

    @Test @org.robolectric.annotation.Config(shadows = [shadows.ShadowPdfDocument::class])
    fun stockIsMovedToAnotherAgency() {
        val servidor = Sesion.iniciar()
        val b = bodega(R.id.nav_bodega_translate_inventory)
        // MoveInventoryActivity is built from the intent the Bodega screen started.
        val move = Robolectric.buildActivity(MoveInventoryActivity::class.java, shadowOf(b).nextStartedActivity).setup().get()
        // The stock sync the screen opens first runs in its own activity.
        val sync = Sesion.esperar { shadowOf(move).nextStartedActivity }!!
        // The activity class is loaded from the intent's component, so the test runs whichever
        // sync screen was chosen.
        val sincronizar = Robolectric.buildActivity(Class.forName(sync.component!!.className) as Class<android.app.Activity>, sync).setup().get()
        Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("Se sincronizaron") } }
        // Waits for more than one agency so index 1 exists. The listener is also called directly
        // so the agency's list loads right away.
        val agencia = Sesion.esperar { move.findViewById<Spinner>(R.id.spnChoseAgency)?.takeIf { (it.adapter?.count ?: 0) > 1 } }!!
        agencia.setSelection(1)
        agencia.onItemSelectedListener!!.onItemSelected(agencia, null, 1, 1L)
        val lista = Sesion.esperar { move.findViewById<RecyclerView>(R.id.rvChoseAgency)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // Lays the list out at 1080 by 1920 so position 0 has a holder whose quantity field can be
        // filled.
        lista!!.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, 1073741824), android.view.View.MeasureSpec.makeMeasureSpec(1920, 1073741824)); lista.layout(0, 0, 1080, 1920)
        lista.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.etCantMoveInventory).setText("2")
        // The transfer count is read before sending, and the wait ends once a new traslados row is
        // stored.
        val antes = servidor.store().filas("traslados").size
        move.findViewById<android.view.View>(R.id.btnSend).performClick()
        Sesion.esperar { servidor.store().filas("traslados").takeIf { it.size > antes } }
        assertEquals("Traslado enviado correctamente", Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("Traslado") } })
        // Takes the last request containing trasladoinventario. Its cuerpo holds AgenciaOrigen and
        // the Detalle lines, the first carrying the 2 typed above.
        val enviado = peticiones(servidor, "trasladoinventario").last().getAsJsonObject("cuerpo")
        assertEquals("2", enviado.get("AgenciaOrigen").asString)
        assertEquals(2, enviado.getAsJsonArray("Detalle")[0].asJsonObject.get("Cantidad").asInt)
        // The history tab lists the transfer.
        move.findViewById<ViewPager2>(R.id.pager).currentItem = 1
        // Each poll lays out the whole window again so the history page, shown after the pager
        // change, binds its rows. If none appear, the error carries the last dialog text.
        val historial = Sesion.esperar {
            move.window.decorView.run { measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, 1073741824), android.view.View.MeasureSpec.makeMeasureSpec(1920, 1073741824)); layout(0, 0, 1080, 1920) }
            move.findViewById<RecyclerView>(R.id.history)?.findViewHolderForAdapterPosition(0)
        } ?: error("sin historial: " + Sesion.dialogo())
        // The label must read "Translado: " followed by the number of stored transfers, this one
        // included.
        assertEquals("Translado: " + servidor.store().filas("traslados").size, historial.itemView.findViewById<TextView>(R.id.lblPedNum).text.toString())
        // Its share button offers the movements PDF through the app's FileProvider.
        historial.itemView.findViewById<android.view.View>(R.id.btnShareDocument).performClick()
        // Drains started activities until a chooser appears, skipping any other intents.
        val compartir = Sesion.esperar { generateSequence { shadowOf(move).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER } }
            ?: error("no compartió: " + Sesion.dialogo())
        // The chooser wraps the share intent, whose EXTRA_STREAM is the shared file's uri.
        val uri = compartir.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("co.jaldenia.abako.abako.provider" to "movimientos.pdf", uri.authority to uri.lastPathSegment)
        // Reads the file as ISO-8859-1 so each byte maps to one char. Per the PDF format, /Count 1
        // means the page tree holds one page.
        val pdf = java.io.File(app.getExternalFilesDir(null), "Pdf/movimientos.pdf").readText(Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("/Count 1"))
    }

    @Test
    fun claimsHistoryOfTheClient() {
        Sesion.iniciar()
        val pqrs = Robolectric.buildActivity(PqrsMainActivity::class.java,
            Intent(app, PqrsMainActivity::class.java).putExtra("idEmp", 7001).putExtra("idLp", 1).putExtra("idDocument", 0)).setup().get()
        val lista = pqrs.findViewById<RecyclerView>(R.id.rvHistoric)
        Sesion.esperar { lista.adapter?.takeIf { it.itemCount > 0 } }
        // Exactly one claim must be listed for client 7001.
        assertEquals(1, lista.adapter!!.itemCount)
    }

    @Test
    fun serviceProgrammingIsListed() {
        Sesion.iniciar()
        val s = Robolectric.buildActivity(ServicesMainActivity::class.java, Intent(app, ServicesMainActivity::class.java)).setup().get()
        val lista = s.findViewById<RecyclerView>(R.id.rvProgramming)
        // Waiting for a holder at position 1 ensures at least two rows are bound. The second row's
        // numeroSolicitud must show 4002.
        Sesion.esperar { lista.findViewHolderForAdapterPosition(1) }
        assertEquals("4002", lista.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.numeroSolicitud).text.toString())
    }
}
