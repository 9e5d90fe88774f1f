/*
 * Exercises order taking on a route client: syncing the catalogue, opening the client's document
 * screen, adding a product and sending the order. Three internal helpers chain in this order:
 * abrirPedidosSincronizados opens the host and downloads articles, prices and stock.
 * abrirDocumento opens the first route row's DocumentActivity, and tomarPedido searches "Arroz",
 * sets a quantity and confirms the send. Each helper takes hooks for a different opening, a
 * different quantity or steps before sending, and DocumentTotalsTest reuses all three. The tests
 * check the in-process server store, the local DocumentDTO rows and the documents backup.
 */
package co.jaldenia.abako.abako.mvvm.detailDocument

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.abako.ui.view.SincronizarActivity
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp2.pedidos.FragmentPedidos
import co.jaldenia.abako.abako.mvvm.confirmOrder.ConfirmOrderDialog
import co.jaldenia.abako.abako.mvvm.document.DocumentActivity
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletFragmentTest
import co.jaldenia.abako.abako.mvvm.searchProduct.SelectProductDialog
import co.jaldenia.abako.abako.presentation.synchronizedDialog.view.SyncronizerDialog
import co.jaldenia.abako.abako.utils.DateTimeUtils
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Taking an order for a route client and sending it. */
@RunWith(RobolectricTestRunner::class)
class DocumentFragmentTest {

    /**
     * Adds a route row for client 7001 on today's day id, so the route list has a row to open;
     * DocumentTotalsTest calls this setup too.
     */
    companion object {
        @JvmStatic @BeforeClass fun servidor() {
            Sesion.servidor.store().insertar("rutero", JsonParser.parseString(
                "{\"IdEmpresa\":7001,\"Proceso\":\"\",\"Dia\":${DateTimeUtils.getIdDia()},\"Orden\":1,\"_persona\":101}").asJsonObject)
        }
    }

    /**
     * Shorthand for findViewById with the view type inferred from the call site.
     */
    private fun <T : View> View.en(id: Int) = findViewById<T>(id)

    /** Home's Pedidos Intent (or the [intent] given); then the sync page's dialog downloads articles, prices and stock ("General"), and the [otras] options named. */
    internal fun abrirPedidosSincronizados(intent: Intent = Sesion.iniciar().let {
        // The default intent calls Sesion.iniciar as a side effect; a caller that passes its own
        // intent must start the session itself.
        Intent(RuntimeEnvironment.getApplication(), GeneralActivity::class.java)
            .putExtra("isFacturacion", false).putExtra("menuId", R.menu.menu_act_pedidos) }, otras: List<String> = emptyList()): GeneralActivity {
        val host = Robolectric.buildActivity(GeneralActivity::class.java, intent).setup().get()
        // Waits for the host's initial download before the sync page is used.
        Sesion.esperarDescargaInicial()
        val menu = host.findViewById<NavigationView>(R.id.nav_view).menu
        host.onNavigationItemSelected(menu.findItem(R.id.nav_sincronizar_pedidos_page))
        Sesion.esperar { host.findViewById<View>(R.id.cardSinc) }!!.performClick()
        // The sync options dialog is found by its "Show_Dialog" tag.
        val dialogo = Sesion.esperar { host.supportFragmentManager.findFragmentByTag("Show_Dialog") as? SyncronizerDialog }!!
        val lista = Sesion.esperar { dialogo.view?.en<RecyclerView>(R.id.rcSyncronizer) }!!
        val marcar = listOf(R.string.art_culos, R.string.precios, R.string.inventarios).map { host.getString(it) } + otras
        // Only bound rows have holders, so each position is scrolled to and its holder awaited
        // before its name is read; rows whose name is in marcar get their checkbox tapped.
        for (i in 0 until lista.adapter!!.itemCount) {
            lista.scrollToPosition(i)
            val fila = Sesion.esperar { lista.findViewHolderForAdapterPosition(i) }!!.itemView
            if (fila.en<TextView>(R.id.lblNombre).text.toString() in marcar) fila.en<CheckBox>(R.id.cbSelect).performClick()
        }
        dialogo.requireView().en<Button>(R.id.btnSincronizar).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnAceptar).performClick() // General
        // The accepted sync starts SincronizarActivity on the host; building it from that intent
        // runs the download.
        Robolectric.buildActivity(SincronizarActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        // Done when getArticulosFact for client 7001 returns articles.
        Sesion.esperar { ArticuloSyncDTO().getArticulosFact(7001, 1, "").takeIf { it.isNotEmpty() } }
        return host
    }

    /** The route row's order button (and the [opcion] of its menu, when it shows one) opens the client's DocumentActivity on its products tab. */
    internal fun abrirDocumento(host: GeneralActivity, opcion: Int): DocumentFragment {
        host.onNavigationItemSelected(host.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_pedidos_page))
        val pedidos = Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<FragmentPedidos>().firstOrNull() }!!
        // The route list must have rows before it is laid out, or getChildAt(0) would be null.
        val ruta = Sesion.esperar { pedidos.view?.en<RecyclerView>(R.id.recycler_factura)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        ruta.measure(0, 0); ruta.layout(0, 0, 1000, 3000)
        ruta.getChildAt(0).en<TextView>(R.id.btn_pedido).performClick()
        // The popup is optional; when the row shows one, its listener is called with the opcion
        // item directly.
        ShadowPopupMenu.getLatestPopupMenu()?.let { shadowOf(it).onMenuItemClickListener.onMenuItemClick(it.menu.findItem(opcion)) }
        val documento = Robolectric.buildActivity(DocumentActivity::class.java, Sesion.esperar { shadowOf(host).nextStartedActivity }!!).setup().get()
        // Tab index 1 holds the DocumentFragment, which is awaited until resumed.
        documento.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        return Sesion.esperar { documento.supportFragmentManager.fragments.filterIsInstance<DocumentFragment>().firstOrNull()?.takeIf { it.isResumed } }!!
    }

    /** In the client's document ([abrir] opens its products page): search "Arroz", two units (or [cantidad] on its row), accept, [antesDeEnviar] on the document, send, and "Enviar" in the confirmation. */
    internal fun tomarPedido(host: GeneralActivity = abrirPedidosSincronizados(), opcion: Int = R.id.action_pedido,
                             abrir: (GeneralActivity) -> DocumentFragment = { abrirDocumento(it, opcion) },
                             cantidad: (View) -> Unit = { it.en<Button>(R.id.btnMas).performClick(); it.en<Button>(R.id.btnMas).performClick() },
                             antesDeEnviar: (DocumentFragment) -> Unit = {}): DocumentActivity {
        // Defaults let tomarPedido() run the whole flow: sync, open the document, two units, send.
        val fragmento = abrir(host)
        val documento = fragmento.requireActivity() as DocumentActivity
        shadowOf(documento).clickMenuItem(R.id.op_search)
        val buscar = Sesion.esperar { documento.supportFragmentManager.findFragmentByTag("SearchProduct") as? SelectProductDialog }!!
        // Results are awaited after the query, since the search fills the list asynchronously.
        Sesion.esperar { buscar.view }!!.en<SearchView>(R.id.searchView).setQuery("Arroz", false)
        val productos = Sesion.esperar { buscar.requireView().en<RecyclerView>(R.id.rcProducts).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        productos.measure(0, 0); productos.layout(0, 0, 1000, 3000)
        val fila = productos.getChildAt(0)
        assertEquals("Arroz 500 g - UND", fila.en<TextView>(R.id.lblDescripcion).text.toString())
        // The default taps plus twice, so two units; the tests read that back as quantity 2.0.
        cantidad(fila)
        buscar.requireView().en<Button>(R.id.btnAceptar).performClick()
        // Runs on the document page after the product is accepted and before the send button is
        // tapped.
        antesDeEnviar(fragmento)
        Sesion.esperar { fragmento.view?.en<View>(R.id.btnSend) }!!.performClick()
        val confirmar = Sesion.esperar { documento.supportFragmentManager.findFragmentByTag("ConfirmOrder") as? ConfirmOrderDialog }!!
        // "Save and send" in the confirmation dialog triggers the send.
        Sesion.esperar { confirmar.view }!!.en<Button>(R.id.btnSaveAndSend).performClick()
        return documento
    }

    @Test
    fun anOrderTakenInTheProductSearchIsSentAndStoredAsSent() {
        InfoWalletFragmentTest.enLinea()
        tomarPedido()
        // The first server document of type "pedido" is the order just sent.
        val pedido = Sesion.esperar { Sesion.servidor.store().primero("documentos") { it["_tipo"].asString == "pedido" } }!!
        assertEquals(7001, pedido["IdEmp"].asInt)
        // The last "ventas" row is taken as this order's line, the newest one the server stored.
        val venta = Sesion.servidor.store().filas("ventas").last() // the order's line
        assertEquals(3001 to 2.0, venta["idArt"].asInt to venta["cantidad"].asDouble)
        // Estado 1 marks the local copy of the order as sent.
        assertEquals(1, Sesion.esperar { DocumentDTO().countDocument("IdEmpresa = 7001 AND Estado = 1").takeIf { it > 0 } })
        // The order saved for sending is kept in the documents backup (Documents.json).
        val copia = App.backUpDocument.getFileBackup()!!.pedidoRequest!!.single()
        assertEquals(7001 to 3001, copia.idEmp to copia.dll!!.single().idArt)
    }

    /** Rebuilt by the system from its saved state (rotation, process restore), the client's document screen still sends the order its products page takes. */
    @Test
    fun anOrderTakenOnARestoredDocumentScreenIsSent() {
        InfoWalletFragmentTest.enLinea()
        // Counts the documents already stored, so the check below ignores orders sent by earlier
        // tests.
        val enviados = Sesion.servidor.store().filas("documentos").size
        // The document screen is opened normally only to take its intent; a second activity is
        // paused and saved into a Bundle, and a third is built from that state.
        tomarPedido(abrir = { host ->
            val intent = abrirDocumento(host, R.id.action_pedido).requireActivity().intent
            val controller = Robolectric.buildActivity(DocumentActivity::class.java, intent).setup()
            controller.get().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
            Sesion.esperar { controller.get().supportFragmentManager.fragments.filterIsInstance<DocumentFragment>().firstOrNull()?.takeIf { it.isResumed } }!!
            val estado = Bundle().also { controller.pause().saveInstanceState(it).stop() }
            val restaurada = Robolectric.buildActivity(DocumentActivity::class.java, intent).setup(estado).get()
            Sesion.esperar { restaurada.supportFragmentManager.fragments.filterIsInstance<DocumentFragment>().firstOrNull()?.takeIf { it.isResumed } }!!
        })
        // On failure the message carries the current dialog's text.
        val pedido = Sesion.esperar { Sesion.servidor.store().filas("documentos").drop(enviados).firstOrNull { it["_tipo"].asString == "pedido" } }
            ?: error("no envió: " + Sesion.dialogo())
        assertEquals(7001, pedido["IdEmp"].asInt)
    }

    /** A quantity typed above the stock is taken as the stock left, and the order keeps that (offline, so the order stays here and no stock moves). */
    @Test
    fun aQuantityAboveTheStockIsOrderedAsTheStockLeft() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()) // no internet
        // Stock of article 3001 at agency "1", the value the capped quantity is compared against.
        val stk = Sesion.servidor.store().primero("inventario") { it["IdArt"].asInt == 3001 && it["_agencia"].asString == "1" }!!["Stk"].asDouble
        // Types stock + 30 and fires the focus-loss listener, which is where the typed quantity is
        // taken.
        tomarPedido(cantidad = { fila -> fila.en<EditText>(R.id.txtCant).run { setText("${stk.toInt() + 30}"); onFocusChangeListener.onFocusChange(this, false) } })
        // The send fails offline, so the order remains only in the local database.
        Sesion.esperar { Sesion.dialogo()?.takeIf { it.contains("conexión") } }
        val linea = DocumentDTO().getDocuments(7001)!!.single().dll!!.single()
        // The line's quantity equals the stock, not the typed 30 units more.
        assertEquals(3001 to stk, linea.idArt to linea.cant)
    }

    @Test
    fun aSendRefusedOfflineKeepsTheOrderPending() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()) // no internet
        // Server documents before the attempt; the count must be unchanged afterwards.
        val enviados = Sesion.servidor.store().filas("documentos").size
        tomarPedido()
        assertEquals("Parece que hay un problema con tu conexión a internet.",
            Sesion.esperar { Sesion.dialogo()?.takeIf { it.contains("conexión") } })
        // Estado 0 marks the local order as not yet sent.
        assertEquals(1, DocumentDTO().countDocument("IdEmpresa = 7001 AND Estado = 0"))
        assertEquals(enviados, Sesion.servidor.store().filas("documentos").size)
    }
}
