package co.jaldenia.abako.delivery.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnActivity
import co.jaldenia.abako.delivery.view.sendCreditNotePending.SendCreditNoteActivity
import co.jaldenia.abako.delivery.view.showInvoice.ShowInvoiceActivity
import co.jaldenia.abako.delivery.view.syncup.SyncDeliveryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The delivery module's jobs from the app's start: logged in as asesor, Home's Entregas/Servicios tile opens the module. */
@RunWith(RobolectricTestRunner::class)
class DeliveryJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** The Intent HomeActivity builds for the Entregas (false) or Servicios (true) tile. */
    private fun modulo(servicio: Boolean): Activity = Robolectric.buildActivity(
        DeliveryMainActivity::class.java,
        Intent(app, DeliveryMainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("isService", servicio)
    ).setup().get()

    /** Runs the sync screen the shell opens until it closes. */
    private fun sincronizar(pedido: Intent): SyncDeliveryActivity {
        val sync = Robolectric.buildActivity(SyncDeliveryActivity::class.java, pedido).setup().get()
        assertNotNull("la sincronización no terminó: " + sync.findViewById<TextView>(R.id.lblMessage)?.text + diagnostico(), Sesion.esperar { sync.isFinishing.takeIf { it } })
        return sync
    }

    private fun diagnostico(): String = java.io.File(app.applicationInfo.dataDir, "shared_prefs").listFiles()!!
        .joinToString("\n") { it.name + ": " + it.readText().lines().filter { l -> l.contains("http", true) || l.contains("URL", true) }.joinToString(" ") } +
        Thread.getAllStackTraces().entries.filter { e -> e.value.any { it.className.contains("okhttp") || it.className.contains("Socket") } }
            .joinToString("\n") { e -> e.key.name + " " + e.value.take(25).joinToString(" < ") }

    private fun <A : Activity> abre(desde: Activity, clase: Class<A>): A {
        val intent = Sesion.esperar { shadowOf(desde).nextStartedActivity }!!
        assertEquals(clase.name, intent.component!!.className)
        return Robolectric.buildActivity(clase, intent).setup().get()
    }

    private fun lista(activity: Activity, id: Int): RecyclerView = activity.findViewById(id)

    /** J1 + J10: never synced, the shell sends the user to the sync, which stores the sheets and today's date. */
    @Test
    fun theShellSyncsFirstAndShowsTheUser() {
        Sesion.iniciar()
        val shell = modulo(false)
        val pedido = Sesion.esperar { shadowOf(shell).nextStartedActivity }!!
        assertEquals(SyncDeliveryActivity::class.java.name, pedido.component!!.className)
        assertTrue(shell.findViewById<TextView>(R.id.lblNameUser).text.toString().startsWith("Ana", ignoreCase = true))

        sincronizar(pedido)

        val prefs = app.getSharedPreferences("DELIVERY_SHARE_PREFERENCES", Context.MODE_PRIVATE)
        assertTrue(prefs.getString("LAST_UPDATE_GENERAL", "")!!.isNotEmpty())
    }

    /** J3 + J4 + J6: the synced sheet is listed; tapping it lists its invoice from the server; tapping that opens it. */
    @Test
    fun aSheetListsItsInvoicesAndOpensOne() {
        Sesion.iniciar()
        sincronizar(Intent(app, SyncDeliveryActivity::class.java).putExtra("isService", false))
        val shell = modulo(false)
        shadowOf(shell).nextStartedActivity
        Navigation.findNavController(shell, R.id.nav_host_fragment_content_main_delivery).navigate(R.id.nav_schedule)
        val hojas = Sesion.esperar { lista(shell, R.id.rcSchedule).takeIf { it.adapter!!.itemCount > 0 } }!!
        hojas.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val facturas = abre(shell, ShowInvoiceActivity::class.java)
        val rc = Sesion.esperar { lista(facturas, R.id.rcInvoice).takeIf { it.adapter!!.itemCount > 0 } }!!
        assertEquals(1, rc.adapter!!.itemCount)
        rc.measure(0, 0); rc.layout(0, 0, 1080, 1920)
        rc.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val factura = abre(facturas, DeliveryOrReturnActivity::class.java)
        assertNotNull(Sesion.esperar { factura.title?.toString()?.takeIf { it.contains("1501") } })
    }

    /** J2: the dashboard of the module opens on its charts. */
    @Test
    fun theDashboardShowsItsCharts() {
        Sesion.iniciar()
        val shell = modulo(false)
        assertNotNull(shell.findViewById(R.id.bar_delivery))
        assertNotNull(shell.findViewById(R.id.pie_delivery))
    }

    /** J3 (service mode) + J4: the schedules come down and a schedule lists its clients. */
    @Test
    fun aServiceScheduleListsItsClients() {
        Sesion.iniciar()
        sincronizar(Intent(app, SyncDeliveryActivity::class.java).putExtra("isService", true))
        val clientes = Robolectric.buildActivity(
            ShowInvoiceActivity::class.java,
            Intent(app, ShowInvoiceActivity::class.java).putExtra("ID_DELIVERY_KEY", 1).putExtra("isService", true)
        ).setup().get()
        assertNotNull(Sesion.esperar { lista(clientes, R.id.rcProgramacion).takeIf { it.adapter!!.itemCount > 0 } })
    }

    /** J7: the sync page and the pending credit notes screen open from the shell. */
    @Test
    fun theSyncPageAndPendingNotesOpen() {
        Sesion.iniciar()
        val shell = modulo(false)
        shadowOf(shell).nextStartedActivity
        Navigation.findNavController(shell, R.id.nav_host_fragment_content_main_delivery).navigate(R.id.nav_sync_up)
        Navigation.findNavController(shell, R.id.nav_host_fragment_content_main_delivery).navigate(R.id.nav_management_of_the_day)
        val notas = Robolectric.buildActivity(SendCreditNoteActivity::class.java).setup().get()
        assertTrue(!notas.isFinishing)
    }
}
