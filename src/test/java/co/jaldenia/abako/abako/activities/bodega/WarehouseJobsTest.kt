/*
 * Runs the warehouse screens end to end under Robolectric against the backend that Sesion starts.
 * The tests search, open, count by EAN and certify documents, build supplier purchase orders from
 * a cart, scan and send inventory counts and recounts, and create a PQR claim. Helpers build
 * ActBodegaMenu from an Intent with clear-top and single-top flags and pick a drawer item, lay out
 * lists at a fixed size so their rows exist, and wait on Sesion.esperar at each asynchronous step.
 * The tests share one backend store, so abierto reopens the seeded rows a test needs, and one test
 * empties the pending-articles table it fills.
 */
package co.jaldenia.abako.abako.activities.bodega

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.abako.ui.view.InventoryCountFragment
import co.jaldenia.abako.abako.abako.ui.view.InventoryReCountFragment
import co.jaldenia.abako.abako.abako.ui.view.PqrsMainActivity
import co.jaldenia.abako.abako.abako.ui.view.PurchaseOrderDetailAbakoFragment
import co.jaldenia.abako.abako.abako.ui.view.ScannerActivity
import co.jaldenia.abako.abako.mvvm.searchProductProvider.SearchProductProviderActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Warehouse jobs from Home's Bodega button (or the Intent the app builds), after the logins, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WarehouseJobsTest {

    companion object {
        /**
         * Reads Sesion.servidor before the first test and drops the value, so only the access
         * matters.
         */
        @JvmStatic @BeforeClass fun servidor() { Sesion.servidor }
    }

    /**
     * A getter, so each use asks RuntimeEnvironment for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Home's Bodega Intent, then the drawer item [id]. */
    internal fun bodega(id: Int): ActBodegaMenu {
        // setup() takes the activity through create, start, resume and visible before its drawer
        // is used.
        val b = Robolectric.buildActivity(ActBodegaMenu::class.java, Intent(app, ActBodegaMenu::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)).setup().get()
        // performIdentifierAction runs the drawer item's action as a tap would, without opening
        // the drawer.
        b.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        return b
    }

    private fun fila(lista: RecyclerView, n: Int): View? {
        // Rows only exist once the RecyclerView has been measured and laid out, so it is given a
        // fixed 1080x1920 area on every call.
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        lista.layout(0, 0, 1080, 1920)
        // Returns null while row n is not laid out, so callers either wrap the call in
        // Sesion.esperar or assert it with !!.
        return lista.findViewHolderForAdapterPosition(n)?.itemView
    }

    /** A layout pass of the whole screen (the paused frames do not run one). */
    private fun dibujar(a: Activity) = a.window.decorView.run {
        // Lays out the whole decor view, so views inside the pager and its fragments get sizes as
        // well.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** The stand-in's row [id] of [tabla] as the seed has it: open (the class's tests share one stand-in). */
    private fun abierto(tabla: String, id: Int) = Sesion.servidor.store().primero(tabla) { it.get("id").asInt == id }.apply {
        // A warehouse document gets std A and loses _persona. A row of any other table loses
        // _estado. Certifying leaves std C and sending leaves _estado, as the tests below check.
        if (tabla == "documentosBodega") { addProperty("std", "A"); remove("_persona") } else remove("_estado")
    }

    private fun recuento(b: ActBodegaMenu): InventoryReCountFragment {
        // Each try lays out the screen and moves the pager to page 1 without animation, then looks
        // among the fragments for the recount. It is accepted only when it holds recount 2.
        return Sesion.esperar { dibujar(b); b.findViewById<ViewPager2>(R.id.pager)?.setCurrentItem(1, false); b.supportFragmentManager.fragments.filterIsInstance<InventoryReCountFragment>().firstOrNull()?.takeIf { it.inventoryCountResponse.id == 2 } }
            ?: error("sin reconteo: " + Sesion.dialogo() + " " + b.supportFragmentManager.fragments)
    }

    /**
     * Builds the activity from the next Intent that desde started, which removes that Intent from
     * the shadow's queue. If desde started nothing, the wait ends in an error naming the class.
     */
    private fun <T : Activity> abrir(clase: Class<T>, desde: Activity): T =
        Robolectric.buildActivity(clase, Sesion.esperar { shadowOf(desde).nextStartedActivity } ?: error("no abrió ${clase.simpleName}")).setup().get()

    /** The search dialog of the list screen: the document number typed, Buscar. */
    private fun buscar(b: ActBodegaMenu, numero: String) {
        Sesion.esperar { b.findViewById<Button>(R.id.button_recibos) }!!.performClick()
        // Taken as the latest AlertDialog, so it must be the one the button just showed.
        val pedir = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        pedir.findViewById<EditText>(R.id.editText).setText(numero)
        // The positive button runs the search. The caller waits for the resulting row.
        pedir.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The document [numero] of drawer item [id] downloaded, its row opened, [ean] counted [cant] times and certified. */
    private fun certificar(id: Int, numero: String, ean: String, cant: String) {
        val b = bodega(id)
        buscar(b, numero)
        val lista = b.findViewById<RecyclerView>(R.id.recycler_factura)
        // Opens row 0, so the searched document must be the first row of the list.
        Sesion.esperar { fila(lista, 0) }!!.findViewById<View>(R.id.btn_pedido).performClick()
        val detalle = Sesion.esperar { b.supportFragmentManager.findFragmentById(R.id.contentPanel) as? PurchaseOrderDetailAbakoFragment }!!
        detalle.requireView().findViewById<EditText>(R.id.edit_text_EAN).setText(ean)
        detalle.requireView().findViewById<View>(R.id.img_edit_ean).performClick()
        // The quantity dialog is recognised as a showing dialog that has an editText.
        val cantidad = Sesion.esperar { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing && it.findViewById<EditText>(R.id.editText) != null } as? AlertDialog }
            ?: error("sin cantidad: " + Sesion.dialogo())
        cantidad.findViewById<EditText>(R.id.editText).setText(cant)
        // The negative button submits the quantity, and the line then appears asynchronously.
        cantidad.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val lineas = detalle.requireView().findViewById<RecyclerView>(R.id.recycler_produc_EAN)
        // Exactly one line is expected, because a single EAN is counted.
        Sesion.esperar { lineas.adapter?.takeIf { it.itemCount == 1 } } ?: error("sin línea contada: " + Sesion.dialogo())
        // The counted line shows the document line's code and name.
        assertTrue(fila(lineas, 0)!!.findViewById<TextView>(R.id.codListConteo).text.matches(Regex("A300\\d - .+")))
        // Certifying asks for confirmation, which is answered with the AppCompat dialog's positive
        // button.
        detalle.requireView().findViewById<View>(R.id.button_certificar).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Success is the menu activity starting ActBodega. A missing start fails with the dialog's
        // text.
        Sesion.esperar { shadowOf(b).nextStartedActivity?.takeIf { it.component?.className?.endsWith("ActBodega") == true } }
            ?: error("no volvió a la bodega: " + Sesion.dialogo())
    }

    /**
     * Certifies an invoice and then a delivery through the full helper, then checks both stored
     * documents.
     */
    @Test
    fun invoiceAndDeliveryAreCountedByEanAndCertified() {
        val servidor = Sesion.iniciar()
        // Both documents are reopened first, because another test in this class also certifies
        // 6001.
        abierto("documentosBodega", 6001); abierto("documentosBodega", 6002)
        // The numbers typed in search are 9101 and 9201, while the stored ids checked below are
        // 6001 and 6002.
        certificar(R.id.nav_factura_bodega, "9101", "7700000030011", "3")
        certificar(R.id.nav_entrega_bodega, "9201", "7700000030042", "2")
        val documentos = listOf(6001, 6002).map { id -> servidor.store().primero("documentosBodega") { it.get("id").asInt == id } }
        // Certifying each document changed its std from the A that abierto set to C.
        assertEquals(listOf("C", "C"), documentos.map { it.get("std").asString })
        // takeLast(2) relies on certifications being appended in send order: FV from the invoice
        // first, then EN from the delivery.
        assertEquals(listOf("FV", "EN"), servidor.store().filas("certificaciones").takeLast(2).map { it.get("tDoc").asString })
    }

    @Test
    fun anUnknownEanIsReported() {
        Sesion.iniciar()
        abierto("documentosBodega", 6001)
        val b = bodega(R.id.nav_factura_bodega)
        buscar(b, "9101")
        Sesion.esperar { fila(b.findViewById(R.id.recycler_factura), 0) }!!.findViewById<View>(R.id.btn_pedido).performClick()
        val detalle = Sesion.esperar { b.supportFragmentManager.findFragmentById(R.id.contentPanel) as? PurchaseOrderDetailAbakoFragment }!!
        // An EAN that is not on the document's lines, so no quantity dialog is expected, only the
        // message.
        detalle.requireView().findViewById<EditText>(R.id.edit_text_EAN).setText("7709999999999")
        detalle.requireView().findViewById<View>(R.id.img_edit_ean).performClick()
        // The wait keeps reading the current dialog's text until that text starts with "No se".
        assertEquals("No se encontró el artículo indicado, por favor verificar.", Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("No se") } })
    }

    @Test
    fun purchaseOrderIsCreatedFromPickedSupplierArticlesAndListedAsSent() {
        val servidor = Sesion.iniciar()
        val b = bodega(R.id.nav_orden_compra_bodega)
        // crear_orden starts a new order, and the supplier list is awaited until it has rows.
        Sesion.esperar { b.findViewById<Button>(R.id.crear_orden) }!!.performClick()
        val proveedores = Sesion.esperar { b.findViewById<RecyclerView>(R.id.proveedores)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        // Row 0 must be the supplier that the rzScl check below expects.
        fila(proveedores, 0)!!.findViewById<View>(R.id.orden).performClick() // Molinos del Valle
        val navegacion = Sesion.esperar { b.findViewById<BottomNavigationView>(R.id.navigation) }!!
        // Setting selectedItemId selects the cart tab as a tap would.
        navegacion.selectedItemId = R.id.nav_carrito
        Sesion.esperar { b.findViewById<View>(R.id.btnsearch)?.takeIf { it.isShown } }!!.performClick()
        val buscar = abrir(SearchProductProviderActivity::class.java, b)
        val articulos = Sesion.esperar { buscar.findViewById<RecyclerView>(R.id.rcArt)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            ?: error("sin artículos: " + Sesion.dialogo())
        // Two taps on plus give the quantity 2 that the order's cant check expects.
        fila(articulos, 0)!!.findViewById<View>(R.id.btnMas).performClick()
        fila(articulos, 0)!!.findViewById<View>(R.id.btnMas).performClick()
        buscar.findViewById<Button>(R.id.btnAceptar).performClick()
        // btnAceptar must set RESULT_OK on the search activity.
        assertEquals(Activity.RESULT_OK, shadowOf(buscar).resultCode)
        // The picked articles come back to the cart.
        shadowOf(b).receiveResult(shadowOf(b).peekNextStartedActivityForResult()?.intent ?: Intent(app, SearchProductProviderActivity::class.java), Activity.RESULT_OK, null)
        // The size before sending lets the wait recognise the new row.
        val antes = servidor.store().filas("documentosBodega").size
        b.findViewById<View>(R.id.enviar).performClick()
        // last() assumes that the new order is appended at the end of documentosBodega.
        val orden = Sesion.esperar { servidor.store().filas("documentosBodega").takeIf { it.size > antes }?.last() } ?: error("sin orden: " + Sesion.dialogo())
        assertEquals("Molinos del Valle S.A.", orden.get("rzScl").asString)
        // The delta is 0.0, so the quantity must be exactly 2.
        assertEquals(2.0, orden.getAsJsonArray("detalles")[0].asJsonObject.get("cant").asDouble, 0.0)
        assertEquals(3001 to "A3001", orden.getAsJsonArray("detalles")[0].asJsonObject.let { it.get("idArt").asInt to it.get("codArt").asString })
        navegacion.selectedItemId = R.id.nav_enviadas
        // The sent tab is awaited until its list has rows, and exactly one sent order is expected.
        val enviadas = Sesion.esperar { b.findViewById<RecyclerView>(R.id.ordenes)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        assertEquals(1, enviadas.adapter!!.itemCount)
    }

    /** Opened again, the search shows an article's stored pending quantity, and plus counts on from it. */
    @Test
    fun plusCountsOnFromTheStoredPendingQuantity() {
        Sesion.iniciar()
        val b = bodega(R.id.nav_orden_compra_bodega)
        Sesion.esperar { b.findViewById<Button>(R.id.crear_orden) }!!.performClick()
        fila(Sesion.esperar { b.findViewById<RecyclerView>(R.id.proveedores)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!, 0)!!.findViewById<View>(R.id.orden).performClick()
        Sesion.esperar { b.findViewById<BottomNavigationView>(R.id.navigation) }!!.selectedItemId = R.id.nav_carrito
        // A lambda, so that the search screen can be opened twice. Each call taps search, builds
        // the next started activity and waits for its article list.
        val articulos = {
            Sesion.esperar { b.findViewById<View>(R.id.btnsearch)?.takeIf { it.isShown } }!!.performClick()
            val buscar = abrir(SearchProductProviderActivity::class.java, b)
            buscar to Sesion.esperar { buscar.findViewById<RecyclerView>(R.id.rcArt)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        }
        // On the first visit, two plus taps and Aceptar leave the article pending. No result is
        // handed back to b.
        val (primera, lista) = articulos()
        fila(lista, 0)!!.findViewById<View>(R.id.btnMas).performClick()
        fila(lista, 0)!!.findViewById<View>(R.id.btnMas).performClick()
        primera.findViewById<Button>(R.id.btnAceptar).performClick()
        val otraVez = articulos().second
        // The quantity stored by the first visit, read before plus is tapped. toInt fails if the
        // field is empty or not a whole number.
        val guardada = fila(otraVez, 0)!!.findViewById<EditText>(R.id.txtCant).text.toString().toInt()
        fila(otraVez, 0)!!.findViewById<View>(R.id.btnMas).performClick()
        val mostrada = fila(otraVez, 0)!!.findViewById<EditText>(R.id.txtCant).text.toString()
        // The stored pending articles go, so the other tests start without them.
        App.myDbHelper.writableDatabase.execSQL("DELETE FROM ArticulosProveedorSyncOrdenPendiente")
        // Asserting after the delete empties the table even when the count is wrong. For example,
        // a stored 2 must show 3.
        assertEquals((guardada + 1).toString(), mostrada)
    }

    /** The cart's delete icon takes the article off the cart's list, not only out of storage. */
    @Test
    fun aDeletedArticleLeavesTheCart() {
        Sesion.iniciar()
        val b = bodega(R.id.nav_orden_compra_bodega)
        Sesion.esperar { b.findViewById<Button>(R.id.crear_orden) }!!.performClick()
        fila(Sesion.esperar { b.findViewById<RecyclerView>(R.id.proveedores)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!, 0)!!.findViewById<View>(R.id.orden).performClick()
        Sesion.esperar { b.findViewById<BottomNavigationView>(R.id.navigation) }!!.selectedItemId = R.id.nav_carrito
        Sesion.esperar { b.findViewById<View>(R.id.btnsearch)?.takeIf { it.isShown } }!!.performClick()
        val buscar = abrir(SearchProductProviderActivity::class.java, b)
        fila(Sesion.esperar { buscar.findViewById<RecyclerView>(R.id.rcArt)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!, 0)!!.findViewById<View>(R.id.btnMas).performClick()
        buscar.findViewById<Button>(R.id.btnAceptar).performClick()
        // Hands the search result back to the cart, as in the order test above.
        shadowOf(b).receiveResult(shadowOf(b).peekNextStartedActivityForResult()?.intent ?: Intent(app, SearchProductProviderActivity::class.java), Activity.RESULT_OK, null)
        // The cart's list is the proveedores RecyclerView inside the fragment in the opcion
        // container, awaited until it holds the one article.
        val carrito = Sesion.esperar { b.supportFragmentManager.findFragmentById(R.id.opcion)?.view?.findViewById<RecyclerView>(R.id.proveedores)?.takeIf { it.adapter?.itemCount == 1 } }
            ?: error("sin artículo en el carrito: " + Sesion.dialogo())
        // The count is read without waiting, so the delete must update the adapter immediately.
        fila(carrito, 0)!!.findViewById<View>(R.id.ideliminar).performClick()
        assertEquals(0, carrito.adapter!!.itemCount)
    }

    /** Counts each article of the scanner's list by typing its EAN as a keyboard-wedge scanner does, then sends. */
    private fun contarYEnviar(escaner: ScannerActivity, cantidades: Map<String, String>) {
        // The scanner must list as many articles as the map has entries before counting starts.
        Sesion.esperar { escaner.findViewById<RecyclerView>(R.id.rcArt)?.adapter?.takeIf { it.itemCount == cantidades.size } }
            ?: error("sin artículos: " + Sesion.dialogo())
        for ((ean, cant) in cantidades) {
            // Each EAN is entered with a trailing newline, and the count dialog is then awaited.
            escaner.findViewById<EditText>(R.id.editean).setText(ean + "\n")
            val dialogo = Sesion.esperar { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<EditText>(R.id.txtValorContado) != null } }
                ?: error("sin diálogo de conteo: " + Sesion.dialogo())
            dialogo.findViewById<EditText>(R.id.txtValorContado).setText(cant)
            dialogo.findViewById<Button>(R.id.btnAceptar).performClick()
            // Waits for this dialog to close, so the next EAN finds a fresh dialog and not this
            // one. Returning null keeps the wait going.
            Sesion.esperar { if (dialogo.isShowing) null else true }
        }
        // Sends after every entry in the map has been counted.
        escaner.findViewById<Button>(R.id.btnSend).performClick()
    }

    @Test
    fun countAndRecountAreFetchedCountedByEanAndSent() {
        val servidor = Sesion.iniciar()
        // Recount 2 is reopened first, because the second half of this test sends it.
        abierto("reconteos", 2)
        // The count's article without EAN gets one, so the whole count can be taken.
        abierto("conteos", 1).getAsJsonArray("detalleaContar")[2].asJsonObject.addProperty("ean", "7700000030042")
        val b = bodega(R.id.nav_conteo_bodega)
        // Accepted only once the count fragment holds count 1.
        val conteo = Sesion.esperar { b.supportFragmentManager.fragments.filterIsInstance<InventoryCountFragment>().firstOrNull()?.takeIf { it.inventoryCountResponse.id == 1 } }
            ?: error("sin conteo: " + Sesion.dialogo())
        conteo.requireView().findViewById<View>(R.id.btnStart).performClick()
        // One entry per article of count 1, and 0 is entered as a count like any other.
        contarYEnviar(abrir(ScannerActivity::class.java, b), mapOf("7700000030011" to "8", "7700000030028" to "5", "7700000030042" to "0"))
        assertEquals("Conteo actualizado correctamente.", Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("Conteo") } })
        val enviado = servidor.store().primero("conteos") { it.get("id").asInt == 1 }
        // The sent count is marked Enviado, and its per-article counts are stored under _contado.
        assertEquals("Enviado", enviado.get("_estado").asString)
        // The 8 entered for the first EAN is stored against article 3001.
        assertEquals(8, enviado.getAsJsonArray("_contado").first { it.asJsonObject.get("idArticulo").asInt == 3001 }.asJsonObject.get("conteo").asInt)

        // The recount sits on the pager's second page, and recuento moves there.
        recuento(b).requireView().findViewById<View>(R.id.btnStart).performClick()
        contarYEnviar(abrir(ScannerActivity::class.java, b), mapOf("7700000030035" to "4"))
        // Waits until the recount has _estado, then reads the value again on the next line.
        Sesion.esperar { servidor.store().primero("reconteos") { it.get("id").asInt == 2 }.takeIf { it.has("_estado") } }
        assertEquals("Enviado", servidor.store().primero("reconteos") { it.get("id").asInt == 2 }.get("_estado").asString)
    }

    @Test
    fun aCountWithArticlesLeftIsNotSent() {
        val servidor = Sesion.iniciar()
        abierto("reconteos", 2)
        val b = bodega(R.id.nav_conteo_bodega)
        recuento(b).requireView().findViewById<View>(R.id.btnStart).performClick()
        val escaner = abrir(ScannerActivity::class.java, b)
        Sesion.esperar { escaner.findViewById<RecyclerView>(R.id.rcArt)?.adapter?.takeIf { it.itemCount == 1 } }!!
        // Sends while the recount's one article is still uncounted.
        escaner.findViewById<Button>(R.id.btnSend).performClick()
        assertEquals("Aún tiene productos por contar.", Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("Aún") } })
        // No _estado means nothing was sent, since abierto removed any earlier one.
        assertEquals(false, servidor.store().primero("reconteos") { it.get("id").asInt == 2 }.has("_estado"))
    }

    /** The scanner's QR dialog (its menu's QR), rebuilt by the system after a rotation without its callback, closes. */
    @Test
    fun aRecreatedQrDialogCloses() {
        Sesion.iniciar()
        abierto("reconteos", 2)
        val b = bodega(R.id.nav_conteo_bodega)
        recuento(b).requireView().findViewById<View>(R.id.btnStart).performClick()
        // The Intent is kept, so the same one builds both the first scanner and the rebuilt one.
        val intent = Sesion.esperar { shadowOf(b).nextStartedActivity } ?: error("no abrió ScannerActivity")
        val controller = Robolectric.buildActivity(ScannerActivity::class.java, intent).setup()
        shadowOf(controller.get()).clickMenuItem(R.id.op_qr)
        // The QR dialog counts as shown once its fragment has a view.
        Sesion.esperar { controller.get().supportFragmentManager.findFragmentByTag("QrDialog")?.view } ?: error("sin diálogo QR")
        // Pauses, saves state into estado and stops, as happens before a rotation. The old
        // instance is not destroyed here.
        val estado = Bundle().also { controller.pause().saveInstanceState(it).stop() }
        // setup(estado) rebuilds the scanner from the saved state, including the QR dialog
        // fragment.
        val restaurada = Robolectric.buildActivity(ScannerActivity::class.java, intent).setup(estado).get()
        // Idling the main looper runs the posted work, including any dismissal, before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(restaurada.supportFragmentManager.findFragmentByTag("QrDialog"))
    }

    @Test
    fun aClaimIsCreatedForTheClient() {
        val servidor = Sesion.iniciar()
        // The Intent of the assistant's PQR button in the client's document.
        val pqrs = Robolectric.buildActivity(PqrsMainActivity::class.java, Intent(app, PqrsMainActivity::class.java)
            .putExtra("idEmp", 7001).putExtra("idLp", 1).putExtra("idDocument", 0)).setup().get()
        // The create button shows DialogCrearPqr, which is found by its tag.
        pqrs.findViewById<View>(R.id.ButtonCrearPqr).performClick()
        val crear = Sesion.esperar { (pqrs.supportFragmentManager.findFragmentByTag("DialogCrearPqr") as? androidx.fragment.app.DialogFragment)?.view }!!
        crear.findViewById<EditText>(R.id.txtContacto).setText("Pedro Tendero")
        crear.findViewById<EditText>(R.id.txtContactar).setText("6045550001")
        crear.findViewById<EditText>(R.id.txtAsunto).setText("Faltante")
        crear.findViewById<EditText>(R.id.txtSolicitud).setText("Faltó una caja de arroz")
        crear.findViewById<View>(R.id.btnCrear).performClick()
        // The stored claim is found by its subject, Faltante.
        val creada = Sesion.esperar { servidor.store().primero("pqrs") { it.get("asunto").asString == "Faltante" } } ?: error("sin PQR: " + Sesion.dialogo())
        // _empresa holds the idEmp extra 7001 as text.
        assertEquals("7001", creada.get("_empresa").asString)
        // The request text is stored nested under _solicitud.detalle.
        assertEquals("Faltó una caja de arroz", creada.getAsJsonObject("_solicitud").get("detalle").asString)
        val historial = pqrs.findViewById<RecyclerView>(R.id.rvHistoric)
        // The history must reach two entries. The wait returns the count only once it equals 2.
        assertEquals(2, Sesion.esperar { historial.adapter?.itemCount?.takeIf { it == 2 } })
    }
}
