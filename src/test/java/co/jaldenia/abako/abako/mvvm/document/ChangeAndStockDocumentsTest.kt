/*
 * Robolectric tests open the route client's document screen from Home's "Pedidos" or
 * "Mercaderista" button, pick products in the search dialog, send them, and then check the fake
 * server's store and the local Document table. ajuste rewrites one configuration row before a test
 * opens Home, so a setting must be changed before desdeHome logs in and downloads it. desdeHome
 * and ajuste are internal, so DocumentTypesTest reuses them. dosArroz is shared by the change and
 * stock tests, and its two taps are the quantity 2 that their assertions expect.
 */
package co.jaldenia.abako.abako.mvvm.document

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvvm.confirmOrder.ConfirmOrderDialog
import co.jaldenia.abako.abako.mvvm.detailDocument.DocumentFragment
import co.jaldenia.abako.abako.mvvm.detailDocument.DocumentFragmentTest
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletFragmentTest
import co.jaldenia.abako.abako.mvvm.searchProduct.SelectProductDialog
import co.jaldenia.abako.abako.views.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Change documents (type 22) and the merchandiser's shelf stock (type 10) taken for a route client and sent. */
@RunWith(RobolectricTestRunner::class)
class ChangeAndStockDocumentsTest {

    companion object {
        /**
         * Runs once, before any test of the class.
         */
        @JvmStatic @BeforeClass fun servidor() { DocumentFragmentTest.servidor() } // the route client
    }

    /**
     * A getter, so each use calls Sesion.servidor.store() again instead of keeping the value seen
     * when the test instance was built.
     */
    private val store get() = Sesion.servidor.store()
    /**
     * Lets each lookup read as view.en<Type>(id), with the type argument choosing the cast.
     */
    private fun <T : View> View.en(id: Int) = findViewById<T>(id)

    /** Search "Arroz" in the open product dialog (through the brand list when it shows one) and add two units. */
    private fun dosArroz(buscar: SelectProductDialog) {
        // esperar waits until the dialog has a view; the false argument sets the query text
        // without submitting it.
        Sesion.esperar { buscar.view }!!.en<SearchView>(R.id.searchView).setQuery("Arroz", false)
        // Right after the query the list may still be empty, so this polls until the adapter has
        // at least one row.
        var lista = Sesion.esperar { buscar.requireView().en<RecyclerView>(R.id.rcProducts).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        // Robolectric does not lay the list out by itself, so measuring and laying it out in a
        // 1000x3000 box creates the child views that getChildAt(0) reads.
        lista.measure(0, 0); lista.layout(0, 0, 1000, 3000)
        // A brand row has no lblDescripcion, so the lookup gives null and the run block opens the
        // first brand instead.
        lista.getChildAt(0).en<TextView>(R.id.lblDescripcion) ?: run { // merchandiser: brands first
            lista.getChildAt(0).en<TextView>(R.id.lblSubTitle).performClick()
            // Waits until the adapter has been replaced by SearchProductAdapter, the product list,
            // before laying it out again.
            lista = Sesion.esperar { buscar.requireView().en<RecyclerView>(R.id.rcProducts).takeIf { it.adapter is co.jaldenia.abako.abako.mvvm.searchProduct.adapter.SearchProductAdapter } }!!
            lista.measure(0, 0); lista.layout(0, 0, 1000, 3000)
        }
        val fila = lista.getChildAt(0)
        // The first product row must be the rice item, or the two taps below would add another
        // product.
        assertEquals("Arroz 500 g - UND", fila.en<TextView>(R.id.lblDescripcion).text.toString())
        // Two taps give quantity 2, the "cant" 2 and "cantidad" 2.0 that the tests check later.
        fila.en<Button>(R.id.btnMas).performClick(); fila.en<Button>(R.id.btnMas).performClick()
    }

    /** Setting [vrbl] on or off for the advisor, as the business's configuration the login downloads. */
    internal fun ajuste(vrbl: Int, si: Boolean) = synchronized(store) {
        // Deleting first means repeated calls leave one row for vrbl. For example, ajuste(13,
        // true) after ajuste(13, false) leaves a single row with Vlr "SI".
        store.borrar("configuracion") { it["Vrbl"].asInt == vrbl && it["_persona"].asInt == 101 }
        // Copies person 101's setting-9 row as a template, so that row must exist or !! throws.
        // deepCopy keeps the template row unchanged.
        store.insertar("configuracion", store.primero("configuracion") { it["Vrbl"].asInt == 9 && it["_persona"].asInt == 101 }!!
            .deepCopy().apply { addProperty("Vrbl", vrbl); addProperty("Vlr", if (si) "SI" else "NO") })
    }

    /** Online and logged in, Home's [boton]: the Intent of the module it opens. */
    internal fun desdeHome(boton: String): Intent {
        // Puts the device online before logging in, so Home can download the configuration that
        // ajuste may have changed.
        InfoWalletFragmentTest.enLinea()
        Sesion.iniciar()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)).setup().get()
        // The module buttons are siblings of btnEditUser, so their shared parent is searched.
        // first throws if no TextView has the text [boton].
        val botones = home.findViewById<View>(R.id.btnEditUser).parent as ViewGroup
        (0 until botones.childCount).map { botones.getChildAt(it) }.first { it is TextView && it.text == boton }.performClick()
        // nextStartedActivity is null until the click has started something, so esperar polls for
        // it.
        return Sesion.esperar { shadowOf(home).nextStartedActivity }!!
    }

    /** The route client's document opened from Home's [boton] and the module's route list. */
    private fun documento(boton: String): DocumentFragment {
        val pedidos = DocumentFragmentTest()
        // Opens the module's synced route list from the Intent, then opens the client's document
        // through the row's action_pedido option.
        return pedidos.abrirDocumento(pedidos.abrirPedidosSincronizados(desdeHome(boton)), R.id.action_pedido)
    }

    @Test
    fun changeLinesPickedForAClientAreSentAsAChangeDocument() {
        ajuste(13, true) // changes allowed
        val fragmento = documento("Pedidos")
        val documento = fragmento.requireActivity()
        // The change-document menu item opens the search dialog under the tag
        // "SearchProductChange".
        shadowOf(documento).clickMenuItem(R.id.op_cambio_documento)
        val buscar = Sesion.esperar { documento.supportFragmentManager.findFragmentByTag("SearchProductChange") as? SelectProductDialog }!!
        dosArroz(buscar)
        buscar.requireView().en<Button>(R.id.btnAceptar).performClick() // the changed invoice is required
        // The first Aceptar, with no invoice number, must show "Agregar documento" instead of
        // taking the lines.
        assertEquals("Agregar documento", Sesion.esperar { Sesion.dialogo()?.takeIf { it == "Agregar documento" } })
        buscar.requireView().en<EditText>(R.id.txtFactura).setText("FV-10")
        buscar.requireView().en<Button>(R.id.btnAceptar).performClick()
        // The change-documents button becomes visible only after the change lines are taken, so
        // the test waits for it before sending.
        Sesion.esperar { fragmento.view?.en<View>(R.id.btnDocumentosCambios)?.takeIf { it.visibility == View.VISIBLE } }
        fragmento.requireView().en<View>(R.id.btnSend).performClick()
        // A failure message includes the last dialog text, to show why no change reached the
        // server.
        val cambio = Sesion.esperar { store.primero("documentos") { it["_tipo"].asString == "cambio" } }
            ?: error("sin cambio: " + Sesion.dialogo())
        // _enviado holds the body the server received.
        val enviado = cambio["_enviado"].asJsonObject
        // Expects client 7001 and exactly one line, for article 3001 with quantity 2. single()
        // fails if more than one line was sent.
        assertEquals(listOf(7001, 3001, 2), listOf(cambio["IdEmp"].asInt) + enviado["dll"].asJsonArray.single().asJsonObject.let { listOf(it["idArt"].asInt, it["cant"].asInt) })
        assertEquals("FV-10", enviado["docFnt"].asString)
        // No order lines: the user is told the changes went out and an order needs products.
        assertEquals("Cambios enviados, Para enviar pedidos debe seleccionar al menos un producto", Sesion.dialogo())
        // The change is also stored locally as TipoDoc 22.
        assertEquals(1, Sesion.esperar { DocumentDTO().countDocument("IdEmpresa = 7001 AND TipoDoc = 22").takeIf { it > 0 } })
    }

    @Test
    fun theMerchandisersShelfStockIsSentFromHomesMercaderistaButton() {
        val fragmento = documento("Mercaderista")
        val documento = fragmento.requireActivity()
        // In this module the product search uses op_search and the tag "SearchProduct".
        shadowOf(documento).clickMenuItem(R.id.op_search)
        val buscar = Sesion.esperar { documento.supportFragmentManager.findFragmentByTag("SearchProduct") as? SelectProductDialog }!!
        dosArroz(buscar)
        buscar.requireView().en<Button>(R.id.btnAceptar).performClick()
        Sesion.esperar { fragmento.view?.en<View>(R.id.btnSend) }!!.performClick()
        val confirmar = Sesion.esperar { documento.supportFragmentManager.findFragmentByTag("ConfirmOrder") as? ConfirmOrderDialog }!!
        // btnSaveAndSend saves the stock and sends it in one step.
        Sesion.esperar { confirmar.view }!!.en<Button>(R.id.btnSaveAndSend).performClick()
        // The _usuario check selects the row the app sent, not a row without a user.
        val stock = Sesion.esperar { store.primero("inventarioCliente") { it["_empresa"].asString == "7001" && it["_usuario"] != null } }
            ?: error("sin inventario: " + Sesion.dialogo())
        // The two taps in dosArroz give 2.0 units of article 3001.
        assertEquals(3001 to 2.0, stock["idArticulos"].asInt to stock["cantidad"].asDouble)
        // The stock is stored locally as TipoDoc 10.
        assertEquals(1, Sesion.esperar { DocumentDTO().countDocument("IdEmpresa = 7001 AND TipoDoc = 10").takeIf { it > 0 } })
    }

    @Test
    fun aShelfStockTheServerRefusesIsNotShownAsSent() {
        val fragmento = documento("Mercaderista")
        val documento = fragmento.requireActivity()
        shadowOf(documento).clickMenuItem(R.id.op_search)
        val buscar = Sesion.esperar { documento.supportFragmentManager.findFragmentByTag("SearchProduct") as? SelectProductDialog }!!
        dosArroz(buscar)
        buscar.requireView().en<Button>(R.id.btnAceptar).performClick()
        // Set after the products are picked and before sending, so the next IngresarInventario
        // call, the stock send, is the one the server fails.
        Sesion.servidor.fallarUnaVez = "IngresarInventario"
        Sesion.esperar { fragmento.view?.en<View>(R.id.btnSend) }!!.performClick()
        Sesion.esperar { (documento.supportFragmentManager.findFragmentByTag("ConfirmOrder") as? ConfirmOrderDialog)?.view }!!.en<Button>(R.id.btnSaveAndSend).performClick()
        // OrdersViewModel is scoped to the activity, so this reads the same instance the document
        // screen used and expects a 500 status.
        assertEquals(500, Sesion.esperar { ViewModelProvider(documento)[OrdersViewModel::class.java].ingresoInventarioRespuesta.value }?.apiStatus?.code)
        // No dialog may show the success message after a refused send.
        assertEquals(null, ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<TextView>(R.id.tv_message)?.text?.toString() == "Inventario ha sido enviado con éxito." })
    }

    @Test
    fun aChangeDocumentNeedsTheChangesSetting() {
        ajuste(13, false) // changes not allowed
        val fragmento = documento("Pedidos")
        val actividad = fragmento.requireActivity()
        shadowOf(actividad).clickMenuItem(R.id.op_cambio_documento)
        // With setting 13 off, the menu item only shows the refusal.
        assertEquals("No tiene permisos para realizar cambios. Validar con el supervisor", Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("No tiene") } })
        // The refusal means the change search dialog was never added.
        assertEquals(null, actividad.supportFragmentManager.findFragmentByTag("SearchProductChange"))
    }

    @Test
    fun theMerchandiserSendsNoChangesNorAnEmptyStock() {
        ajuste(13, true) // changes allowed
        val fragmento = documento("Mercaderista")
        // Setting 13 is on, yet the merchandiser module still refuses changes.
        shadowOf(fragmento.requireActivity()).clickMenuItem(R.id.op_cambio_documento)
        assertEquals("No se pueden enviar cambios", Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("No se") } })
        // Sending with no products picked must stop at the "Debe seleccionar" message.
        fragmento.requireView().en<View>(R.id.btnSend).performClick()
        assertEquals("Debe seleccionar al menos un producto", Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("Debe") } })
        // The confirm dialog must not open.
        assertEquals(null, fragmento.requireActivity().supportFragmentManager.findFragmentByTag("ConfirmOrder"))
    }

    @Test
    fun merchandiserControlsShowOnlyInTheMerchandiserModule() {
        val controles = listOf(R.id.btnCheckIn, R.id.btnCheckOut, R.id.btnChequeo, R.id.btnEncuestasMenu, R.id.btnInventario, R.id.btnNovedades)
        val pedido = documento("Pedidos").requireView()
        // isShown is true only when the view and all its ancestors are visible, so every control
        // must be hidden in the orders module.
        assertEquals(controles.map { false }, controles.map { pedido.en<View>(it).isShown })
        val mercaderista = documento("Mercaderista").requireView()
        assertEquals(controles.map { true }, controles.map { mercaderista.en<View>(it).isShown })
    }
}
