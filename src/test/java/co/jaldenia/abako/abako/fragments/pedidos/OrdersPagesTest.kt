/*
 * Opens GeneralActivity as the orders host and reaches three of its drawer pages by calling its
 * navigation listener: the client map, the settings list and the price and stock lookup. The class
 * setup seeds the shared server once with the route client and a user setting 500. Lists are read
 * only after they hold items and have been measured and laid out, because a RecyclerView creates
 * no rows before layout.
 */
package co.jaldenia.abako.abako.fragments.pedidos

import android.content.Intent
import android.view.MotionEvent
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.mvvm.detailDocument.DocumentFragmentTest
import co.jaldenia.abako.abako.mvvm.mapClient.MapClientFragment
import org.robolectric.shadows.ShadowDialog
import co.jaldenia.abako.abako.mvvm.priceAndInventory.PriceOrInventoryFragment
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Drawer pages of the orders host (Home's Pedidos button): settings, the price/stock lookup and the client map. */
@RunWith(RobolectricTestRunner::class)
class OrdersPagesTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() {
            // The seed's route is for Mondays: today's route holds client 7001 too.
            DocumentFragmentTest.servidor() // the route client of the day
            // An editable, visible numeric setting of the user.
            Sesion.servidor.store().insertar("configuracion", JsonParser.parseString(
                "{\"Vrbl\":500,\"dscp\":\"Dias de visita\",\"Vlr\":\"3\",\"Act\":\"1\",\"Edi\":\"1\",\"Vis\":\"1\",\"Mtdt\":\"NU\",\"Fnt\":\"\",\"_persona\":101}").asJsonObject)
        }
    }

    /**
     * Selects a drawer entry through the listener, without opening the drawer.
     */
    private fun pagina(host: GeneralActivity, id: Int) =
        host.onNavigationItemSelected(host.findViewById<NavigationView>(R.id.nav_view).menu.findItem(id))

    /**
     * Waits for the recycler with this id to hold items, then gives it a 1000×3000 layout.
     */
    private fun lista(host: GeneralActivity, id: Int) = Sesion.esperar {
        host.findViewById<RecyclerView>(id)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
    }!!.also { it.measure(0, 0); it.layout(0, 0, 1000, 3000) }

    private fun abrirPedidos(): GeneralActivity {
        Sesion.iniciar()
        // isFacturacion false and the orders menu resource make this activity the orders host.
        val host = Robolectric.buildActivity(GeneralActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GeneralActivity::class.java)
            .putExtra("isFacturacion", false).putExtra("menuId", R.menu.menu_act_pedidos)).setup().get()
        // The initial download must finish before the test acts.
        Sesion.esperarDescargaInicial()
        return host
    }

    @Test
    fun theClientMapShowsTheDaysClientsAsMarkers() {
        val host = abrirPedidos()
        pagina(host, R.id.nav_maps)
        val mapa = Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<MapClientFragment>().firstOrNull()?.view }!!
        // Waits until the count is filled in: one client pending and no orders yet.
        assertEquals(" (1)Pendientes", Sesion.esperar { mapa.findViewById<TextView>(R.id.txtPendientes).text.toString().takeIf { it.contains("(") } })
        assertEquals(" (0)Pedidos", mapa.findViewById<TextView>(R.id.textpedido).text.toString())
        // The camera is on the first client: a tap just above the centre is on its marker.
        val vista = Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<MapClientFragment>().first().childFragmentManager.findFragmentByTag("mapFragment")?.view }!!
        vista.measure(0, 0); vista.layout(0, 0, 800, 800)
        val d = host.resources.displayMetrics.density
        // Taps 12 dp above the centre of an 800×800 view; at density 1 that is (400, 388), on the
        // first client's marker.
        vista.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 400f, 400f - 12 * d, 0))
        // The marker tap opens a dialog with the client's name.
        val dialogo = Sesion.esperar { ShadowDialog.getLatestDialog() }!!
        assertEquals("Tienda La Esquina S.A.S.", dialogo.findViewById<TextView>(R.id.lblNombreRazon).text.toString())
    }

    @Test
    fun aSettingChangedInTheOrdersSettingsIsStored() {
        val host = abrirPedidos()
        pagina(host, R.id.nav_pedidos_configuracion)
        val fila = lista(host, R.id.recyclerConfiguracion).getChildAt(0)
        assertEquals("Dias de visita", fila.findViewById<TextView>(R.id.textviewDescrip).text.toString())
        // The stored value 3 is changed to 5 and saved.
        fila.findViewById<EditText>(R.id.editextConfi).setText("5")
        host.findViewById<TextView>(R.id.tv_guardarCambiosConfi).performClick()
        // Read back from the local database, not from the screen.
        assertEquals("5", DBHelper.getInstance().selectConfiguracion().single { it.vrbl == 500 }.vlr)
    }

    @Test
    fun theLookupShowsAnArticlesPriceAndStockAfterTheCatalogueDownload() {
        // Uses DocumentFragmentTest's host after the catalogue sync, so the articles are stored.
        val host = DocumentFragmentTest().abrirPedidosSincronizados()
        pagina(host, R.id.nav_list_precio_enviados)
        val pagina = Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<PriceOrInventoryFragment>().firstOrNull()?.view }!!
        pagina.findViewById<SearchView>(R.id.txtSearch).setQuery("Arroz", false)
        val fila = lista(host, R.id.rcSearch).getChildAt(0)
        assertEquals("Arroz 500 g", fila.findViewById<TextView>(R.id.lblDescripcion).text.toString())
        assertEquals("Inventario: 120", fila.findViewById<TextView>(R.id.lblInventario).text.toString())
        // The nested price list needs its own layout; 2,500 × 1.19 = 2,975, formatted with
        // App.currencyFormat so the check follows the app's format.
        val precio = fila.findViewById<RecyclerView>(R.id.rcInfo).also { it.measure(0, 0); it.layout(0, 0, 1000, 1000) }.getChildAt(0)
        // 2500 plus 19 % VAT
        assertEquals(App.currencyFormat.format(2975.0), precio.findViewById<TextView>(R.id.lblPrice).text.toString())
    }
}
