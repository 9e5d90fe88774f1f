/*
 * Opens GeneralActivity with the cartera menu or the supervisor menu and checks the first page
 * each shows and where the cartera drawer leads. abrir builds the host from one Intent in which
 * only menuId varies, and pagina then waits on contentPanel for the expected fragment. Every test
 * calls Sesion.iniciar before abrir. The receipts test adds its own database rows and removes them
 * afterwards.
 */
package co.jaldenia.abako.abako.activities.general

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.activities.informes.ActInformesMenuTest
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.fragments.cartera.FragmentInicio
import co.jaldenia.abako.abako.fragments.cartera.FragmentRecibos
import co.jaldenia.abako.abako.fragments.supervisor.FragmentSupervisorMenu
import co.jaldenia.abako.abako.mvvm.wallet.WalletActivity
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
import android.widget.TextView

/** Home "Cartera" and "Supervisor": GeneralActivity with their drawers, as HomeActivity.onGeneralActivity opens it. */
@RunWith(RobolectricTestRunner::class)
class CarteraSupervisorTest {
    companion object {
        /**
         * Reads Sesion.servidor once before any test of the class, so whatever its getter sets up
         * exists before the first activity is built; the value itself is dropped.
         */
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }
    }

    private fun abrir(menu: Int): GeneralActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(GeneralActivity::class.java, Intent(app, GeneralActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("isFacturacion", false).putExtra("menuId", menu)).setup().visible().get()
    }

    /**
     * The block yields null until contentPanel holds an F whose view exists; a null result from
     * Sesion.esperar ends in error(), naming F and adding what Sesion.dialogo() returns.
     */
    private inline fun <reified F : Fragment> pagina(act: GeneralActivity): F =
        Sesion.esperar { (act.supportFragmentManager.findFragmentById(R.id.contentPanel) as? F)?.takeIf { it.view != null } }
            ?: error("no abrió ${F::class.simpleName}: " + Sesion.dialogo())

    @Test
    fun carteraResumenYRecibosAbrenLaCarteraDelCliente() {
        Sesion.iniciar()
        val act = abrir(R.menu.menu_act_cartera)
        val inicio = pagina<FragmentInicio>(act)
        assertTrue(inicio.requireView().findViewById<TextView>(R.id.total_cartera).text.contains("/"))

        act.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_recibos_page, 0)
        val recibos = pagina<FragmentRecibos>(act)
        // The adapter can start empty, so the wait lasts until at least one client row is bound.
        val lista = Sesion.esperar { recibos.requireView().findViewById<RecyclerView>(R.id.recycler_factura).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            ?: error("sin clientes con cartera")
        ActInformesMenuTest.filas(lista).first().performClick()
        // The click starts WalletActivity from the host, so Robolectric records the Intent on the
        // host's shadow rather than launching it.
        val wallet = shadowOf(act).nextStartedActivity
        assertEquals(WalletActivity::class.java.name, wallet.component?.className)
        // getIntExtra falls back to 0, so a positive value proves the row set idEmp.
        assertTrue(wallet.getIntExtra("idEmp", 0) > 0)
        Robolectric.buildActivity(WalletActivity::class.java, wallet).setup().visible().get()
    }

    /** The summary's toolbar offers the currency switch. */
    @Test
    fun elResumenOfreceElCambioDeMoneda() {
        Sesion.iniciar()
        val act = abrir(R.menu.menu_act_cartera)
        pagina<FragmentInicio>(act)
        // takeIf { it } turns false into null, so the wait goes on while the toolbar menu fills;
        // ?: false turns a wait that never finds "Exchange" into a failed assertion.
        assertTrue(Sesion.esperar { act.toolbar.menu.let { m -> (0 until m.size()).any { m.getItem(it).title == "Exchange" } }.takeIf { it } } ?: false)
    }

    /** With receipts only in Pendiente (1) and Vencido (4), each total in the summary's list shows under its own state. */
    @Test
    fun elResumenMuestraCadaTotalBajoSuEstado() {
        Sesion.iniciar()
        val db = co.jaldenia.abako.abako.App.myDbHelper.writableDatabase
        db.execSQL("INSERT INTO Recibos(id, estado) VALUES (99001, 1), (99002, 4)")
        db.execSQL("INSERT INTO items_recibos(id_recibo, valor) VALUES (99001, '1000'), (99002, '3000')")
        // finally deletes the rows even when an assertion fails, so later tests see the database
        // unchanged; item rows go before the receipts they point to.
        try {
            val act = abrir(R.menu.menu_act_cartera)
            val lista = pagina<FragmentInicio>(act).requireView().findViewById<RecyclerView>(R.id.recycler_inicio)
            val filas = ActInformesMenuTest.filas(lista).map { it.findViewById<TextView>(R.id.item_inicio).text.toString() }
            assertEquals(listOf("Pendiente:", "Vencido:"), filas)
        } finally {
            db.execSQL("DELETE FROM items_recibos WHERE id_recibo IN (99001, 99002)")
            db.execSQL("DELETE FROM Recibos WHERE id IN (99001, 99002)")
        }
    }

    @Test
    fun supervisorAbreSuInicio() {
        Sesion.iniciar()
        pagina<FragmentSupervisorMenu>(abrir(R.menu.menu_act_supervisor))
        // informe 20: each advisor's last point, both on the map
        assertEquals(listOf("Ana Asesora", "Nelson Nuevo"), co.jaldenia.abako.abako.App.myDbHelper.selectDataSupervisor("").map { it.asesor })
    }
}
