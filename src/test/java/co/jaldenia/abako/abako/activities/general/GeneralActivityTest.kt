/*
 * Drives the orders module through the Intent its home button builds: the host opens on
 * PedidoInicioFragment, the drawer's route page lists the day's route clients, and a row's order
 * button starts DocumentActivity. abrirPedidos logs in and calls Sesion.esperarDescargaInicial
 * before returning the host. ruta then selects the route page and lays its list out, so rows exist
 * as child views. The class setup puts today's route client in place before any test.
 */
package co.jaldenia.abako.abako.activities.general

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.abako.ui.view.PedidoInicioFragment
import co.jaldenia.abako.abako.mvp2.pedidos.FragmentPedidos
import co.jaldenia.abako.abako.mvvm.detailDocument.DocumentFragment
import co.jaldenia.abako.abako.mvvm.detailDocument.DocumentFragmentTest
import co.jaldenia.abako.abako.mvvm.document.DocumentActivity
import co.jaldenia.abako.abako.mvvm.searchProduct.SelectProductDialog
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The orders module (Home's Pedidos button): its host, the day's route list and a document for a client. */
@RunWith(RobolectricTestRunner::class)
class GeneralActivityTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() {
            // The seed's route is for Mondays: today's route holds client 7001 too.
            DocumentFragmentTest.servidor() // the route client of the day
        }
    }

    /** After the logins, the Intent HomeActivity builds for its orders button. */
    private fun abrirPedidos(): GeneralActivity {
        Sesion.iniciar()
        val intent = Intent(RuntimeEnvironment.getApplication(), GeneralActivity::class.java)
            .putExtra("isFacturacion", false).putExtra("menuId", R.menu.menu_act_pedidos)
        // setup() runs the activity to resumed; Sesion.esperarDescargaInicial is called before the
        // host is returned, so no test touches the host until it has finished.
        val host = Robolectric.buildActivity(GeneralActivity::class.java, intent).setup().get()
        Sesion.esperarDescargaInicial()
        return host
    }

    private fun ruta(host: GeneralActivity): RecyclerView {
        val menu = host.findViewById<NavigationView>(R.id.nav_view).menu
        // Calls the host's onNavigationItemSelected directly with the drawer's item, without
        // opening the drawer.
        host.onNavigationItemSelected(menu.findItem(R.id.nav_pedidos_page))
        val pedidos = Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<FragmentPedidos>().firstOrNull() }!!
        // The adapter fills after the fragment appears, so the wait lasts until it has a row; !!
        // fails the test with a NullPointerException if it never does.
        val lista = Sesion.esperar { pedidos.view?.findViewById<RecyclerView>(R.id.recycler_factura)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        // measure(0, 0) passes unspecified specs and layout gives a 1000 × 3000 area, which
        // creates the row views that getChildAt reads; without it the list has no children.
        lista.measure(0, 0); lista.layout(0, 0, 1000, 3000)
        return lista
    }

    @Test
    fun ordersModuleOpensOnItsDashboardAndTheDrawerOpensTheRoute() {
        val host = abrirPedidos()
        assertNotNull(Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<PedidoInicioFragment>().firstOrNull() })
        assertEquals("Inicio", host.toolbar.title)
        val lista = ruta(host)
        // Exactly one row, so today's route holds only the seeded client.
        assertEquals(1, lista.adapter!!.itemCount)
        assertEquals("tienda la esquina s.a.s.", lista.getChildAt(0).findViewById<TextView>(R.id.razon_social_clien).text.toString())
        assertEquals("Ruta", host.toolbar.title)
    }

    @Test
    fun aRouteRowOpensTheClientsDocumentWithItsProductSearch() {
        val host = abrirPedidos()
        ruta(host).getChildAt(0).findViewById<TextView>(R.id.btn_pedido).performClick()
        val next = Sesion.esperar { shadowOf(host).nextStartedActivity }!!
        assertEquals(DocumentActivity::class.java.name, next.component?.className)
        // 7001 is the client the class setup places on today's route.
        assertEquals(7001, next.getIntExtra("idEmp", 0))
        assertEquals(1, next.getIntExtra("idLp", 0))
        val documento = Robolectric.buildActivity(DocumentActivity::class.java, next).setup().get()
        val tabs = documento.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals("Productos", tabs.getTabAt(1)!!.text)
        // Selecting tab 1 and waiting for a resumed DocumentFragment come before the search click,
        // so the menu item is clicked while that page is showing.
        tabs.getTabAt(1)!!.select()
        assertNotNull(Sesion.esperar { documento.supportFragmentManager.fragments.filterIsInstance<DocumentFragment>().firstOrNull()?.takeIf { it.isResumed } })
        shadowOf(documento).clickMenuItem(R.id.op_search)
        assertNotNull(Sesion.esperar { documento.supportFragmentManager.findFragmentByTag("SearchProduct") as? SelectProductDialog })
    }
}
