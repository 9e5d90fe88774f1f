/*
 * Drives the sync dialog from the orders host. The test opens GeneralActivity with the orders menu
 * on its sync page and taps the sync card. In SyncronizerDialog it ticks only the clientes and
 * ruteros rows, confirms, and builds the SincronizarActivity that the host starts. It then checks
 * the closing dialog and that the client name, the route order and the CL sync record are stored.
 * Sesion.iniciar runs before each test, and the companion touches Sesion.servidor once before the
 * class.
 */
package co.jaldenia.abako.abako.presentation.synchronizedDialog.view

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.abako.ui.view.SincronizarActivity
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.database.dto.ClienteDTO
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SyncronizerDialogTest {

    companion object {
        @JvmStatic @BeforeClass
        fun servidor() { Sesion.servidor }
    }

    @Before
    fun setUp() {
        Sesion.iniciar()
    }

    /**
     * Each round idles the main looper for 100 ms and sleeps 30 ms of real time, so both posted UI
     * work and background threads can advance; the default 10 rounds give 1 s of looper time and
     * about 0.3 s of real time.
     */
    private fun esperar(veces: Int = 10) = repeat(veces) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(30)
    }

    /** GeneralActivity with the orders menu, as Home's Pedidos button starts it, on its sync page. */
    private fun abrirSyncPedidos(): GeneralActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GeneralActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("isFacturacion", false).putExtra("menuId", R.menu.menu_act_pedidos)
        val general = Robolectric.buildActivity(GeneralActivity::class.java, intent).setup().get()
        Sesion.esperarDescargaInicial()
        val nav = general.findViewById<NavigationView>(R.id.nav_view)
        general.onNavigationItemSelected(nav.menu.findItem(R.id.nav_sincronizar_pedidos_page))
        esperar()
        return general
    }

    @Test
    fun sincronizarClientesYRuteroLosGuarda() {
        val general = abrirSyncPedidos()
        general.findViewById<android.view.View>(R.id.cardSinc).performClick()
        esperar()
        val dialogo = general.supportFragmentManager.findFragmentByTag("Show_Dialog") as SyncronizerDialog
        val lista = dialogo.requireView().findViewById<RecyclerView>(R.id.rcSyncronizer)
        for (i in 0 until lista.adapter!!.itemCount) {
            // Rows are recycled, so each position is scrolled into view and one round is run
            // before its view holder is looked up; without this, findViewHolderForAdapterPosition
            // returns null for off-screen rows and the !! fails.
            lista.scrollToPosition(i)
            esperar(1)
            val fila = lista.findViewHolderForAdapterPosition(i)!!.itemView
            val nombre = fila.findViewById<TextView>(R.id.lblNombre).text.toString()
            // Rows are matched by their shown label against the string resources, so the test does
            // not depend on row order.
            if (nombre == general.getString(R.string.clientes) || nombre == general.getString(R.string.ruteros))
                fila.findViewById<CheckBox>(R.id.cbSelect).performClick()
        }
        dialogo.requireView().findViewById<Button>(R.id.btnSincronizar).performClick()
        // The confirmation dialog must be accepted before the host's started activity is read
        // below.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnAceptar).performClick() // General
        val sync = shadowOf(general).nextStartedActivity
        assertEquals(SincronizarActivity::class.java.name, sync.component?.className)
        Robolectric.buildActivity(SincronizarActivity::class.java, sync).setup()
        // The host's start-up download has already stored both: wait for this sync's closing dialog.
        assertEquals("Sincronizacion finalizada correctamente", Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("Sincronizacion") } })
        val clientes = ClienteDTO()
        // The name is lower-cased before the comparison, so the casing the server sends does not
        // matter.
        assertEquals("tienda la esquina s.a.s.", clientes.getNameCli(7001).lowercase())
        assertEquals(1, clientes.getOrdenByCli("C7001", 1))
        assertNotNull(App.myDbHelper.getSincronizar("CL"))
    }
}
