/*
 * Checks the orders host beyond its first page: the dashboard's figures after one sent order, the
 * drawer's support and sign-out entries, and the search that filters the route list. The class
 * setup makes sure today's route holds two clients, which both the day's client count and the two
 * route rows rely on. abrirPedidos builds the host as the home button does and calls
 * Sesion.esperarDescargaInicial before returning it. The dashboard test instead uses
 * DocumentFragmentTest's helpers to take and send an order first.
 */
package co.jaldenia.abako.abako.activities.general

import android.content.Intent
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.abako.ui.view.PedidoInicioFragment
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp2.pedidos.FragmentPedidos
import co.jaldenia.abako.abako.mvvm.detailDocument.DocumentFragmentTest
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletFragmentTest
import co.jaldenia.abako.abako.mvvm.login.LoginUserActivity
import co.jaldenia.abako.abako.mvvm.soporte.SoporteActivity
import co.jaldenia.abako.abako.utils.DateTimeUtils
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lecho.lib.hellocharts.view.LineChartView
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

/** The orders module's dashboard, drawer actions and route search, from Home's Pedidos button. */
@RunWith(RobolectricTestRunner::class)
class OrdersHostJobsTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() {
            // Today's route holds clients 7001 (order 1) and 7002 (order 2); the seed's route is for Mondays.
            val store = Sesion.servidor.store()
            for ((emp, orden) in listOf(7001 to 1, 7002 to 2))
                // A row is added only when none exists for this client and today's day id, so
                // running the setup again still leaves one row per client. Ids come out as 91 and
                // 92, and Dia uses the current day id so the route matches whatever day the test
                // runs on.
                if (store.primero("rutero") { it["IdEmpresa"].asInt == emp && it["Dia"].asInt == DateTimeUtils.getIdDia() } == null)
                    store.insertar("rutero", JsonParser.parseString(
                        "{\"Id\":${90 + orden},\"IdEmpresa\":$emp,\"Proceso\":\"\",\"Dia\":${DateTimeUtils.getIdDia()},\"Orden\":$orden,\"_persona\":101}").asJsonObject)
        }
    }

    private fun abrirPedidos(): GeneralActivity {
        Sesion.iniciar()
        val intent = Intent(RuntimeEnvironment.getApplication(), GeneralActivity::class.java)
            .putExtra("isFacturacion", false).putExtra("menuId", R.menu.menu_act_pedidos)
        return Robolectric.buildActivity(GeneralActivity::class.java, intent).setup().get()
            .also { Sesion.esperarDescargaInicial() }
    }

    private fun GeneralActivity.drawer(id: Int) = onNavigationItemSelected(findViewById<NavigationView>(R.id.nav_view).menu.findItem(id))

    /**
     * Each KPI block is found by its own id and its value is then read from the lbl2 inside it,
     * since every block has its own lbl2.
     */
    private fun kpi(inicio: PedidoInicioFragment, id: Int) = inicio.requireView().findViewById<View>(id).findViewById<TextView>(R.id.lbl2).text.toString()

    @Test
    fun theDashboardShowsTheDaysSentOrderFigures() {
        InfoWalletFragmentTest.enLinea()
        val pruebas = DocumentFragmentTest()
        val host = pruebas.abrirPedidosSincronizados()
        pruebas.tomarPedido(host) // two units of Arroz 500 g (list 1: 2,500 each, net of tax) for client 7001, sent
        // Waits until the local documents count one for client 7001 with Estado = 1 before opening
        // the dashboard, so its figures include that order.
        Sesion.esperar { DocumentDTO().countDocument("IdEmpresa = 7001 AND Estado = 1").takeIf { it > 0 } }
        host.drawer(R.id.pedidos_nav_inicio_page)
        val inicio = Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<PedidoInicioFragment>().firstOrNull()?.takeIf { it.view != null } }!!
        // The figures can load after the view exists, so the order count is polled until it reads
        // 1 and only then asserted.
        Sesion.esperar { kpi(inicio, R.id.layoutPedido).takeIf { it == "1" } }
        assertEquals("1", kpi(inicio, R.id.layoutPedido))
        // Two, because the class setup put clients 7001 and 7002 on today's route.
        assertEquals("2", inicio.requireView().findViewById<TextView>(R.id.clientsOfDay).text.toString())
        // 2 units × 2,500 = 5,000, formatted with App.currencyFormat; the drop figure below shows
        // the same amount.
        assertEquals(App.currencyFormat.format(5000.0), kpi(inicio, R.id.layoutVrNeto))
        assertEquals(App.currencyFormat.format(5000.0), kpi(inicio, R.id.layoutDropNeto))
        assertEquals("0", kpi(inicio, R.id.layoutPendings))
        assertEquals(App.numberFormat.format(50.0) + "%", inicio.requireView().findViewById<TextView>(R.id.lblGraphic).text.toString())
        // "Semanal": the week's sales by day, from the server's report 34 of what was sent (5,000 today, in millions).
        inicio.requireView().findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        // The weekly chart's fragment carries the tag "f1"; the wait ends only once its chart data
        // has a bottom axis, so both the values and the labels are filled.
        val semana = Sesion.esperar { host.supportFragmentManager.findFragmentByTag("f1")?.view?.findViewById<LineChartView>(R.id.lineChart)?.lineChartData?.takeIf { it.axisXBottom != null } }!!
        // 5,000 in millions is 0.005; the last point of the single line is today's, compared
        // within 1e-6.
        assertEquals(0.005f, semana.lines.single().values.last().y, 1e-6f)
        // The last x label must be today's day name: the current date is formatted as yyyy/MM/dd
        // with Locale.US and passed to DateTimeUtils.getDayOfWeek.
        assertEquals(DateTimeUtils.getDayOfWeek(SimpleDateFormat("yyyy/MM/dd", Locale.US).format(Date())), String(semana.axisXBottom.values.last().labelAsChars))
    }

    @Test
    fun theDrawersSignOutReturnsToTheUserLoginAndSupportOpensItsScreen() {
        val host = abrirPedidos()
        host.drawer(R.id.nav_soporte)
        val soporte = shadowOf(host).nextStartedActivity
        assertEquals(SoporteActivity::class.java.name, soporte.component?.className)
        Robolectric.buildActivity(SoporteActivity::class.java, soporte).setup().get().findViewById<View>(R.id.btnSend).let { assertTrue(it.isShown) }

        host.drawer(R.id.nav_cerrar_sesion)
        assertEquals("Está seguro que desea cerrar sesión?", Sesion.dialogo())
        // Clicking btnSugerencia in the latest dialog is what goes on to start LoginUserActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSugerencia).performClick()
        val login = Sesion.esperar { shadowOf(host).nextStartedActivity }!!
        assertEquals(LoginUserActivity::class.java.name, login.component?.className)
        // The host finishes as it starts the login, and the stored user's fecha is cleared to an
        // empty string while the user record itself is kept.
        assertTrue(host.isFinishing)
        assertEquals("", UsuarioDTO().usuario!!.fecha)
        // The user login shows the stored user, editable, to sign in again.
        val usuario = Robolectric.buildActivity(LoginUserActivity::class.java, login).setup().get().findViewById<TextInputEditText>(R.id.txtUsuario)
        assertEquals("asesor", Sesion.esperar { usuario.text.toString().takeIf { it.isNotEmpty() } })
        assertTrue(usuario.isEnabled)
    }

    @Test
    fun typingInTheRouteSearchNarrowsTheRows() {
        val host = abrirPedidos()
        host.drawer(R.id.nav_pedidos_page)
        val pedidos = Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<FragmentPedidos>().firstOrNull() }!!
        // Returns 0 while the fragment has no view or the list no adapter, so the waits below can
        // poll it without a null check.
        fun filas() = pedidos.view?.findViewById<RecyclerView>(R.id.recycler_factura)?.adapter?.itemCount ?: 0
        Sesion.esperar { filas().takeIf { it == 2 } }
        assertEquals(2, filas())
        val buscar = Sesion.esperar { (0 until host.toolbar.menu.size()).map { host.toolbar.menu.getItem(it) }.firstOrNull { it.title == "Search" } }!!
        (buscar.actionView as SearchView).setQuery("sol", false)
        val lista = pedidos.requireView().findViewById<RecyclerView>(R.id.recycler_factura)
        Sesion.esperar { filas().takeIf { it == 1 } }
        assertEquals(1, filas())
        lista.measure(0, 0); lista.layout(0, 0, 1000, 3000)
        assertEquals("minimercado el sol", lista.getChildAt(0).findViewById<TextView>(R.id.razon_social_clien).text.toString())
    }
}
