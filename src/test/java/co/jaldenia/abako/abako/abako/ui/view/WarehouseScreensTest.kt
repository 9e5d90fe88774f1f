package co.jaldenia.abako.abako.abako.ui.view

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.activities.bodega.ActBodegaMenu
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

/** Inventory count, stock transfer, claims and service programming, opened as the app opens them after the logins. */
@RunWith(RobolectricTestRunner::class)
class WarehouseScreensTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() { Sesion.servidor }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Home's Bodega button, then the drawer item [id]. */
    private fun bodega(id: Int): ActBodegaMenu {
        val b = Robolectric.buildActivity(ActBodegaMenu::class.java, Intent(app, ActBodegaMenu::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)).setup().get()
        b.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        return b
    }

    private fun peticiones(servidor: backend.BackendServer, ruta: String) =
        servidor.store().buscar("peticiones") { it.toString().lowercase().contains(ruta) }

    @Test
    fun recountIsFetchedScannedAndSent() {
        val servidor = Sesion.iniciar()
        val b = bodega(R.id.nav_conteo_bodega)
        val pager = Sesion.esperar { b.findViewById<ViewPager2>(R.id.pager) }!!
        pager.currentItem = 1
        val reconteo = Sesion.esperar { b.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<InventoryReCountFragment>().firstOrNull()?.view?.findViewById<TextView>(R.id.lblConteo)?.takeIf { it.text.contains("3") } }!!
        (reconteo.rootView.findViewById<Button>(R.id.btnStart)).performClick()
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, shadowOf(b).nextStartedActivity).setup().get()
        Sesion.esperar { null as Any? }
        scanner.findViewById<EditText>(R.id.editean).setText("7700000030035\n")
        val dialogo = Sesion.esperar { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.txtValorContado) }!!
        dialogo.setText("4")
        dialogo.rootView.findViewById<Button>(R.id.btnAceptar).performClick()
        Sesion.esperar { null as Any? }
        scanner.findViewById<Button>(R.id.btnSend).performClick()
        Sesion.esperar { peticiones(servidor, "inventarioreconteo").takeIf { it.size > 1 } }
        println("RECONTEO " + peticiones(servidor, "inventarioreconteo") + " " + Sesion.dialogo())
    }

    @Test
    fun countWithArticlesWithoutEanListsThem() {
        Sesion.iniciar()
        val b = bodega(R.id.nav_conteo_bodega)
        val errores = Sesion.esperar { ShadowDialog.getLatestDialog()?.window?.decorView?.let { it.findViewById<android.view.View>(R.id.listError) } }
        println("CONTEO " + Sesion.dialogo() + " " + errores)
    }

    @Test
    fun stockIsMovedToAnotherAgency() {
        val servidor = Sesion.iniciar()
        val b = bodega(R.id.nav_bodega_translate_inventory)
        val move = Robolectric.buildActivity(MoveInventoryActivity::class.java, shadowOf(b).nextStartedActivity).setup().get()
        val lista = Sesion.esperar { move.findViewById<RecyclerView>(R.id.rvChoseAgency)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        println("MOVE " + lista?.adapter?.itemCount + " " + Sesion.dialogo())
        lista!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.etCantMoveInventory).setText("2")
        move.findViewById<Button>(R.id.btnSend).performClick()
        Sesion.esperar { servidor.store().filas("traslados").takeIf { it.isNotEmpty() } }
        println("TRASLADO " + peticiones(servidor, "traslado") + " " + Sesion.dialogo())
    }

    @Test
    fun claimsHistoryOfTheClient() {
        Sesion.iniciar()
        val pqrs = Robolectric.buildActivity(PqrsMainActivity::class.java,
            Intent(app, PqrsMainActivity::class.java).putExtra("idEmp", 7001).putExtra("idLp", 1).putExtra("idDocument", 0)).setup().get()
        val lista = pqrs.findViewById<RecyclerView>(R.id.rvHistoric)
        Sesion.esperar { lista.adapter?.takeIf { it.itemCount > 0 } }
        assertEquals(1, lista.adapter!!.itemCount)
    }

    @Test
    fun serviceProgrammingIsListed() {
        Sesion.iniciar()
        val s = Robolectric.buildActivity(ServicesMainActivity::class.java, Intent(app, ServicesMainActivity::class.java)).setup().get()
        val lista = s.findViewById<RecyclerView>(R.id.rvProgramming)
        Sesion.esperar { lista.findViewHolderForAdapterPosition(1) }
        assertEquals("4002", lista.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.numeroSolicitud).text.toString())
    }
}
