/*
 * Opens WorkShopActivity under Robolectric the way Home's workshop button does. It checks what an
 * opening brings: the full-sync dialog over the dashboard, drawer navigation to reception, the
 * masters the sync requests from the backend, a partial sync from the sync screen, and the prompt
 * about pending order lines. Backend traffic is read from the server's "peticiones" rows, the
 * shown screen from the navigation host's child fragment, and messages through Sesion.dialogo().
 * Tests that need the network call Sesion.enLinea() after Sesion.iniciar() and before the activity
 * is built.
 */
package co.jaldenia.abako.abako.views.workShop

import android.content.Intent
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.Button
import co.jaldenia.abako.abako.views.synchronizeDialog.ES_TODO_KEY
import co.jaldenia.abako.abako.views.synchronizeDialog.TAG_DIALOG
import co.jaldenia.abako.abako.views.synchronizeFragment.SynchronizeFragment
import co.jaldenia.abako.abako.views.workShop.product.ProductActivity
import org.robolectric.shadows.ShadowDialog
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.views.synchronizeDialog.SynchronizeDialogFragment
import co.jaldenia.abako.abako.views.workShop.home.HomeFragment
import co.jaldenia.abako.abako.views.workShop.reception.ReceptionFragment
import co.jaldenia.abako.common.utils.AbakoSharePreferences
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

/** The workshop as Home's Taller button opens it, after the logins. */
@RunWith(RobolectricTestRunner::class)
class WorkShopActivityTest {

    companion object {
        /**
         * Reads Sesion.servidor once before the class runs, so its setup comes before every test.
         */
        @JvmStatic @BeforeClass fun servidor() { Sesion.servidor }
    }

    /** What Home's Taller button does: it stores the process "GET", then starts the host with its flags. */
    private fun abrir(): WorkShopActivity {
        val app = RuntimeEnvironment.getApplication()
        // Written before the activity is built, in the same order as Home's button, so it is
        // already stored when the activity's creation runs.
        AbakoSharePreferences(app.getSharedPreferences("Preferences", 0)).putProcess("GET")
        return Robolectric.buildActivity(WorkShopActivity::class.java, Intent(app, WorkShopActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)).setup().get()
    }

    /**
     * The host's own fragments are the navigation container. The shown screen is the first
     * fragment found in any of their child managers, or null while none is attached.
     */
    private fun pantalla(taller: WorkShopActivity) =
        taller.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull()

    @Test
    fun firstOpenOfTheDayOffersTheFullSyncOnTheDashboard() {
        Sesion.iniciar()
        val taller = abrir()
        // The dialog is looked up by the tag "ShowDialog"; the !! fails the test if it never
        // appears.
        val sync = Sesion.esperar { taller.supportFragmentManager.findFragmentByTag("ShowDialog") as? SynchronizeDialogFragment }!!
        // "S" in its arguments marks the full sync, against the "N" the partial sync carries
        // below.
        assertEquals("S", sync.requireArguments().getString(co.jaldenia.abako.abako.views.synchronizeDialog.ES_TODO_KEY))
        assertTrue(pantalla(taller) is HomeFragment)
    }

    @Test
    fun drawerOpensReception() {
        Sesion.iniciar()
        val taller = abrir()
        // performIdentifierAction runs the drawer item's action as a tap would, without opening
        // the drawer.
        taller.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_reception, 0)
        assertTrue(Sesion.esperar { pantalla(taller) as? ReceptionFragment } != null)
    }

    /** The start-of-day sync downloads the workshop masters (legacy zipped vehicles, then articles, prices,
     * consecutive); reception then lists the categories it stored. */
    @Test
    fun syncStoresTheWorkshopCategoriesAndReceptionListsThem() {
        val server = Sesion.iniciar()
        Sesion.enLinea()
        val taller = abrir()
        // The stand-in lives for the whole class: only this test's requests count.
        val antes = server.store().filas("peticiones").size
        // Only routes after the count taken above are kept, lowercased so the checks below ignore
        // case.
        val pedidas = { server.store().filas("peticiones").drop(antes).map { it.get("ruta").asString.lowercase() } }
        (1..4).firstNotNullOfOrNull { Sesion.esperar { pedidas().firstOrNull { it.contains("getconsecutivo") } } }
        // By this point the consecutive request has been awaited in up to four rounds, stopping at
        // the first round that finds it. The articles route must already be among this test's
        // requests.
        assertTrue(pedidas().any { it.contains("taller/getarticulostaller") })
        taller.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_reception, 0)
        // The grid is the first child of the reception root. Rows are read only once the list is
        // non-empty, each label being the second child of the row's first child.
        val lista = Sesion.esperar { (pantalla(taller) as? ReceptionFragment)?.view?.let { it as ViewGroup }?.getChildAt(0) as? RecyclerView }!!
        val textos = Sesion.esperar { (0 until lista.childCount).map { (((lista.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text.toString() }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("MANTENIMIENTO", "FRENOS"), textos)
    }

    private fun aceptar() = ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnAceptar).performClick()

    /**
     * Waits up to four rounds for the exact success text; when none comes, the test fails with
     * whatever message is showing, or "null".
     */
    private fun sincronizado() = (1..4).firstNotNullOfOrNull { Sesion.esperar { Sesion.dialogo()?.takeIf { it == "Datos sincronizados correctamente" } } }
        ?: error("" + Sesion.dialogo())

    /** After the start-of-day full sync, the sync screen asks full or partial; partial downloads the masters with EsTodo "N". */
    @Test
    fun theSyncScreenRunsAPartialSync() {
        val server = Sesion.iniciar()
        Sesion.enLinea()
        val taller = abrir()
        // The start-of-day full sync must finish and its success dialog be accepted before the
        // sync screen is used.
        sincronizado()
        aceptar()
        // Unlike the test above, routes keep their case here, so the checks below match
        // case-sensitively.
        val rutas = { server.store().filas("peticiones").map { it.get("ruta").asString } }
        val antes = rutas().size
        taller.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_sync, 0)
        val sync = Sesion.esperar { (pantalla(taller) as? SynchronizeFragment)?.view as? ViewGroup }!!
        assertTrue(Sesion.esperar { sync.findViewById<TextView>(R.id.lblUltSinc).text.toString().takeIf { it.startsWith("Última sincronización") } } != null)
        // The first child of the sync screen's root starts the sync, which raises the
        // full-or-partial question.
        sync.getChildAt(0).performClick()
        Sesion.esperar { Sesion.dialogo()?.takeIf { it == taller.getString(R.string.msg_sincronizacion) } } ?: error("" + Sesion.dialogo())
        // btnCancelar answers that question with the partial sync, which the "N" below confirms.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnCancelar).performClick()
        val dialogo = Sesion.esperar { taller.supportFragmentManager.findFragmentByTag(TAG_DIALOG) as? SynchronizeDialogFragment }!!
        assertEquals("N", dialogo.requireArguments().getString(ES_TODO_KEY))
        sincronizado()
        val nuevas = rutas().drop(antes)
        // The articles route ends with the EsTodo value, so "/N" tells the partial request apart
        // from the full one made at start of day; on failure the message lists the new routes.
        assertTrue(nuevas.toString(), nuevas.any { it.contains("Taller/GetArticulosTaller/") && it.endsWith("/N") })
        assertTrue(nuevas.toString(), nuevas.any { it.contains("GetConsecutivo") })
    }

    /** Services chosen but not made into an order are pending: the next host offers to resume them (their category's
     * services) or, declined, clears them. */
    @Test
    fun pendingServicesAreResumedOrCleared() {
        Sesion.iniciar()
        Sesion.enLinea()
        val taller = abrir()
        sincronizado()
        aceptar()
        taller.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_reception, 0)
        val grilla = Sesion.esperar { ((pantalla(taller) as? ReceptionFragment)?.view as? ViewGroup)?.getChildAt(0) as? RecyclerView }!!
        Sesion.esperar { grilla.getChildAt(0) }!!.performClick()
        val categoria = shadowOf(taller).nextStartedActivity
        val productos = Robolectric.buildActivity(ProductActivity::class.java, categoria).setup().get()
        Sesion.esperar { productos.findViewById<RecyclerView>(R.id.rcProducts).getChildAt(0) }!!.performClick()
        // The counter must show one selected service before Continue is pressed.
        Sesion.esperar { productos.findViewById<TextView>(R.id.lblCount).text.toString().takeIf { it.contains("1") } }
        productos.findViewById<View>(R.id.btnContinue).performClick()
        // Continue starts the order screen for a result; the order is never saved here, which
        // leaves the selected line pending.
        Sesion.esperar { shadowOf(productos).nextStartedActivityForResult } ?: error("" + Sesion.dialogo())
        val pendiente = RuntimeEnvironment.getApplication().getString(R.string.msg_order_pending)
        // Resumed: the services of the pending lines' category open again.
        val otro = abrir()
        // A second host opens over the same stored data, and its pending prompt is accepted.
        Sesion.esperar { Sesion.dialogo()?.takeIf { it == pendiente } } ?: error("" + Sesion.dialogo())
        aceptar()
        val reanudar = Sesion.esperar { shadowOf(otro).nextStartedActivity?.takeIf { it.component?.className == ProductActivity::class.java.name } }!!
        // The resumed products screen gets the same category id as the first. The two defaults
        // differ (-1 and -2), so a missing extra on both sides still fails.
        assertEquals(categoria.getIntExtra("idCt", -1), reanudar.getIntExtra("idCt", -2))
        // Declined: the pending lines are cleared, and the next host asks nothing.
        abrir()
        Sesion.esperar { Sesion.dialogo()?.takeIf { it == pendiente } } ?: error("" + Sesion.dialogo())
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnCancelar).performClick()
        val db = RuntimeEnvironment.getApplication().getDatabasePath("Taller.db").path
        // Reads Taller.db directly and counts the lines still on idOrder 0. Each call opens a new
        // read-only connection, so each wait sees current data.
        val lineas = { SQLiteDatabase.openDatabase(db, null, SQLiteDatabase.OPEN_READONLY).use { DatabaseUtils.queryNumEntries(it, "WorkShopOrderDetail", "idOrder = 0") } }
        assertEquals(0L, Sesion.esperar { lineas().takeIf { it == 0L } })
        // Clearing Robolectric's dialog record stops the declined prompt from counting as shown by
        // the next host.
        ShadowDialog.reset()
        abrir()
        // The result is ignored: the wait only gives the prompt time to appear before the
        // assertion that it did not.
        Sesion.esperar { Sesion.dialogo()?.takeIf { it == pendiente } }
        assertTrue(Sesion.dialogo() != pendiente)
    }
}
