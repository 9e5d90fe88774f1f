package co.jaldenia.abako.abako.views.workShop

import android.content.Intent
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
        @JvmStatic @BeforeClass fun servidor() { Sesion.servidor }
    }

    /** What Home's Taller button does: it stores the process "GET", then starts the host with its flags. */
    private fun abrir(): WorkShopActivity {
        val app = RuntimeEnvironment.getApplication()
        AbakoSharePreferences(app.getSharedPreferences("Preferences", 0)).putProcess("GET")
        return Robolectric.buildActivity(WorkShopActivity::class.java, Intent(app, WorkShopActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)).setup().get()
    }

    private fun pantalla(taller: WorkShopActivity) =
        taller.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull()

    @Test
    fun firstOpenOfTheDayOffersTheFullSyncOnTheDashboard() {
        Sesion.iniciar()
        val taller = abrir()
        val sync = Sesion.esperar { taller.supportFragmentManager.findFragmentByTag("ShowDialog") as? SynchronizeDialogFragment }!!
        assertEquals("S", sync.requireArguments().getString(co.jaldenia.abako.abako.views.synchronizeDialog.ES_TODO_KEY))
        assertTrue(pantalla(taller) is HomeFragment)
    }

    @Test
    fun drawerOpensReception() {
        Sesion.iniciar()
        val taller = abrir()
        taller.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_reception, 0)
        assertTrue(Sesion.esperar { pantalla(taller) as? ReceptionFragment } != null)
    }

    /** T12 then T3: the start-of-day sync downloads the workshop masters (legacy zipped vehicles, then articles, prices,
     * consecutive); reception then lists the categories it stored. */
    @Test
    fun syncStoresTheWorkshopCategoriesAndReceptionListsThem() {
        val server = Sesion.iniciar()
        Sesion.enLinea()
        val taller = abrir()
        val pedidas = { server.store().filas("peticiones").map { it.get("ruta").asString.lowercase() } }
        Sesion.esperar { pedidas().firstOrNull { it.contains("getconsecutivo") } }
        assertTrue(pedidas().any { it.contains("taller/getarticulostaller") })
        taller.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_reception, 0)
        val lista = Sesion.esperar { (pantalla(taller) as? ReceptionFragment)?.view?.let { it as ViewGroup }?.getChildAt(0) as? RecyclerView }!!
        val textos = Sesion.esperar { (0 until lista.childCount).map { (((lista.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text.toString() }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("MANTENIMIENTO", "FRENOS"), textos)
    }
}
