/*
 * Tests drive the sent and pending documents page and SendDocumentActivity against the fake
 * server. conPedido takes an order for client 7001 that is either sent or left pending, and
 * enviados opens the page from the drawer and returns its first listed document. Each test then
 * runs row actions through onClick, such as send, void, print, repeat, share, observation,
 * authorisation or edit, and checks the server store, the local Document table, the started
 * Intents or the shown dialogs. Class setup adds settings 10 and 55 by copying setting 9's row.
 * Two tests retype the local order as TipoDoc 10 and make the server fail IngresarInventario once,
 * to check that no success message follows.
 */
package co.jaldenia.abako.abako.mvvm.infoDocuments

import android.content.Intent
import android.net.ConnectivityManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.abako.ui.view.PrinterScannerActivity
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.mvvm.detailDocument.DocumentFragmentTest
import co.jaldenia.abako.abako.mvvm.document.DocumentActivity
import co.jaldenia.abako.abako.mvvm.infoDocuments.adapter.InfoPedidoAdapter
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletFragmentTest
import co.jaldenia.abako.abako.mvvm.sendDocument.SendDocumentActivity
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import shadows.ShadowPdfDocument

/** The sent/pending documents page of the orders module (drawer "nav_pedidos_enviados"). */
@RunWith(RobolectricTestRunner::class)
class InfoPedidosFragmentTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() {
            // Runs once before the class, and the settings below depend on the configuration it
            // sets up.
            DocumentFragmentTest.servidor() // the route client of the day
            val store = Sesion.servidor.store()
            // Both rows are copies of person 101's setting-9 row, so that row must exist, and
            // deepCopy leaves the template unchanged.
            synchronized(store) { // setting 10: more than one order per client and day allowed (what "repeat" needs)
                store.insertar("configuracion", store.primero("configuracion") { it["Vrbl"].asInt == 9 && it["_persona"].asInt == 101 }!!
                    .deepCopy().apply { addProperty("Vrbl", 10); addProperty("Vlr", "SI") })
                // setting 55: sent orders may be edited
                store.insertar("configuracion", store.primero("configuracion") { it["Vrbl"].asInt == 9 && it["_persona"].asInt == 101 }!!
                    .deepCopy().apply { addProperty("Vrbl", 55); addProperty("Vlr", "SI") })
            }
        }
    }

    private val store get() = Sesion.servidor.store()

    /** An order for the route client, sent, or left pending when the device is offline while sending. */
    private fun conPedido(enviado: Boolean): GeneralActivity {
        // Online first, so that the orders list can synchronise.
        InfoWalletFragmentTest.enLinea()
        val pedidos = DocumentFragmentTest()
        val host = pedidos.abrirPedidosSincronizados()
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // For a pending order, the active network gets capabilities with none set, so the send
        // runs while the device looks offline.
        if (!enviado) shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        pedidos.tomarPedido(host)
        // Estado 1 means sent and 0 means pending. Waiting for it ensures the order exists before
        // the test continues.
        Sesion.esperar { DocumentDTO().countDocument("IdEmpresa = 7001 AND Estado = ${if (enviado) 1 else 0}").takeIf { it > 0 } }
        // Back online, so that later sends and actions can reach the server.
        InfoWalletFragmentTest.enLinea()
        return host
    }

    /** The drawer's sent-documents page, once it lists the day's document. */
    private fun enviados(host: GeneralActivity): Pair<InfoPedidosFragment, PedidoRequest> {
        // Calls the drawer handler directly with the sent-documents menu item.
        host.onNavigationItemSelected(host.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_pedidos_enviados))
        // Waits until the page is resumed and documents_2 holds at least one document.
        val pagina = Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<InfoPedidosFragment>().lastOrNull()
            ?.takeIf { it.isResumed && !it.viewModel.documents_2.value.isNullOrEmpty() } }!!
        return pagina to pagina.viewModel.documents_2.value!!.first()
    }

    /**
     * Finds the newest showing dialog with exactly this message and taps its btnSugerencia button,
     * which these tests use to accept.
     */
    private fun si(mensaje: String) = ShadowDialog.getShownDialogs().last {
        it.isShowing && it.findViewById<TextView>(R.id.tv_message)?.text?.toString() == mensaje
    }.findViewById<Button>(R.id.btnSugerencia).performClick()

    @Test
    fun aPendingOrderIsSentWithTheSendDocumentsButton() {
        val host = conPedido(enviado = false)
        val (pagina, pedido) = enviados(host)
        // btnenviardoc sends the pending documents listed on the page.
        pagina.requireView().findViewById<Button>(R.id.btnenviardoc).performClick()
        // The server's document is found by the order's Rfv. If it is missing, the last dialog
        // text becomes the compared value, so the failure shows it.
        assertEquals("pedido", Sesion.esperar { store.primero("documentos") { it["Rfv"]?.asString == pedido.rfv } }?.get("_tipo")?.asString ?: Sesion.dialogo())
        assertEquals(1, Sesion.esperar { DocumentDTO().countDocument("IdEmpresa = 7001 AND Estado = 1").takeIf { it > 0 } })
    }

    @Test
    fun sendDocumentActivitySendsTheTickedPendingOrders() {
        conPedido(enviado = false)
        // The Intent the route list builds when closing the day finds unsent documents.
        val intent = Intent(RuntimeEnvironment.getApplication(), SendDocumentActivity::class.java)
            .putExtra("Tipo", "PEDIDO").putExtra("menuId", R.id.nav_pedidos_page)
        val envio = Robolectric.buildActivity(SendDocumentActivity::class.java, intent).setup().get()
        // Waits for the pending list and keeps the first document's rfv.
        val rfv = Sesion.esperar { envio.viewModel.documents_2.value?.firstOrNull() }!!.rfv
        // Ticking "all" selects every pending document for the send button.
        envio.findViewById<CheckBox>(R.id.cb_todos).performClick()
        envio.findViewById<Button>(R.id.ButtonSendPending).performClick()
        assertEquals("pedido", Sesion.esperar { store.primero("documentos") { it["Rfv"]?.asString == rfv } }?.get("_tipo")?.asString ?: Sesion.dialogo())
        assertEquals(1, Sesion.esperar { DocumentDTO().countDocument("IdEmpresa = 7001 AND Estado = 1").takeIf { it > 0 } })
    }

    @Test
    fun aStockTheServerRefusesIsNotShownAsSentBySendDocumentActivity() {
        conPedido(enviado = false)
        // Retypes every local document of client 7001 as TipoDoc 10, so the send goes through the
        // stock path.
        App.abakoHelper.writableDatabase.execSQL("UPDATE Document SET TipoDoc = 10 WHERE IdEmpresa = 7001") // the merchandiser's stock
        // Makes the next IngresarInventario call fail.
        Sesion.servidor.fallarUnaVez = "IngresarInventario"
        val envio = Robolectric.buildActivity(SendDocumentActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SendDocumentActivity::class.java)).setup().get()
        Sesion.esperar { envio.viewModel.documents_2.value?.firstOrNull() }!!
        envio.findViewById<CheckBox>(R.id.cb_todos).performClick()
        envio.findViewById<Button>(R.id.ButtonSendPending).performClick()
        // A local function, so each call reads the dialogs shown at that moment.
        fun mensajes() = ShadowDialog.getShownDialogs().map { it.findViewById<TextView>(R.id.tv_message)?.text?.toString() }
        // Waits until an error dialog appears.
        assertNotNull(Sesion.esperar { mensajes().firstOrNull { it?.startsWith("Error en la respuesta") == true } })
        assertTrue("Inventario ha sido enviado con éxito." !in mensajes())
    }

    @Test
    fun aStockTheServerRefusesIsNotShownAsSentByTheSendDocumentsButton() {
        val host = conPedido(enviado = false)
        App.abakoHelper.writableDatabase.execSQL("UPDATE Document SET TipoDoc = 10 WHERE IdEmpresa = 7001") // the merchandiser's stock
        Sesion.servidor.fallarUnaVez = "IngresarInventario"
        val pagina = enviados(host).first
        pagina.requireView().findViewById<Button>(R.id.btnenviardoc).performClick()
        // ViewModelProvider(pagina) gives the page's own OrdersViewModel, whose reply must carry
        // status 500.
        assertEquals(500, Sesion.esperar { ViewModelProvider(pagina)[OrdersViewModel::class.java].ingresoInventarioRespuesta.value }?.apiStatus?.code)
        assertTrue("Inventario ha sido enviado con éxito." !in ShadowDialog.getShownDialogs().map { it.findViewById<TextView>(R.id.tv_message)?.text?.toString() })
    }

    @Test
    fun withTheServicesModuleAnOrderIsTitledAsAService() {
        // A bare activity only gives the standalone RecyclerView a context.
        val lista = RecyclerView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        lista.layoutManager = LinearLayoutManager(lista.context)
        // servicio = true switches the adapter to service titles, and the click listener does
        // nothing.
        lista.adapter = InfoPedidoAdapter(object : IOnClickListener { override fun <T> onClick(item: T, tipo: String) {} }, servicio = true)
            .apply { onLoad(mutableListOf(PedidoRequest().apply { idDocument = 12; tipoDoc = 1; nombreC = "tienda" })) }
        // The layout creates the view holder for position 0.
        lista.measure(0, 0); lista.layout(0, 0, 1000, 10000)
        // With servicio on, order 12 is titled "Servicio 12".
        assertEquals("Servicio 12", lista.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.lblOrderNumber).text.toString())
    }

    @Test
    fun aSentOrderIsVoidedOnTheServerAndLocally() {
        val (pagina, pedido) = enviados(conPedido(enviado = true))
        pagina.onClick(pedido, "anular")
        // The void action asks for this confirmation first.
        si("Si anula el documento no podrá volver a cambiar el estado \nDesea hacerlo ?")
        // The server marks the document "ANULADO".
        assertEquals("ANULADO", Sesion.esperar { store.primero("documentos") { it["Rfv"]?.asString == pedido.rfv }?.get("_estado")?.asString?.takeIf { it == "ANULADO" } } ?: Sesion.dialogo())
        // Locally a voided document has Estado 2.
        assertEquals(1, Sesion.esperar { DocumentDTO().countDocument("IdEmpresa = 7001 AND Estado = 2").takeIf { it > 0 } })
    }

    @Test
    fun aSentOrderIsPrintedAndRepeated() {
        val host = conPedido(enviado = true)
        val (pagina, pedido) = enviados(host)
        pagina.onClick(pedido, "printer")
        val impresion = Sesion.esperar { shadowOf(host).nextStartedActivity }!!
        assertEquals(PrinterScannerActivity::class.java.name, impresion.component?.className)
        // The text to print travels as the "text_to_print" extra of the printer screen's Intent.
        val texto = impresion.getStringExtra("text_to_print")!!
        assertTrue(texto.contains("Distribuidora Demo S.A.S."))
        // The order's line (Arroz 500 g: 2 at 2,500 + 19% IVA) and its total.
        assertTrue(texto, Regex("ARROZ 500 G\\s+2 +2,975 +5,950\\s").containsMatchIn(texto) && Regex("Total +5,950\\s").containsMatchIn(texto))

        pagina.onClick(pedido, "repeat")
        // Repeating needs confirmation, and setting 10 allows a second order the same day.
        si("Confirma que desea repetir este documento?")
        val repetir = Sesion.esperar { shadowOf(host).nextStartedActivity }!!
        assertEquals(DocumentActivity::class.java.name, repetir.component?.className)
        // The repeat opens DocumentActivity with the order's id and isRepeat true.
        assertEquals(pedido.id to true, repetir.getIntExtra("idDocument", 0) to repetir.getBooleanExtra("isRepeat", false))
    }

    /**
     * ShadowPdfDocument replaces the platform PdfDocument under Robolectric.
     */
    @Test @Config(shadows = [ShadowPdfDocument::class])
    fun aSentOrderIsSharedAsPdfWithItsData() {
        val host = conPedido(enviado = true)
        val (pagina, pedido) = enviados(host)
        pagina.onClick(pedido, "share")
        val compartir = Sesion.esperar { shadowOf(host).nextStartedActivity } ?: error("no compartió: " + Sesion.dialogo())
        // The started Intent wraps the send Intent in EXTRA_INTENT, and the PDF's Uri is in its
        // EXTRA_STREAM.
        val uri = compartir.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The file is read from the app's external Pdf folder by the Uri's last segment.
        // ISO_8859_1 maps each byte to one character, so reading binary content cannot fail on
        // decoding.
        val pdf = java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Pdf/" + uri.lastPathSegment).readText(Charsets.ISO_8859_1)
        // The file must start as a PDF and contain the client's name.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains(pedido.nombreCli!!))
    }

    @Test
    fun anObservationIsSavedOnAPendingOrder() {
        val host = conPedido(enviado = false)
        val (pagina, pedido) = enviados(host)
        pagina.onClick(pedido, "obs")
        // The observation dialog is found by its tag "AddDataNew".
        val dialogo = Sesion.esperar { host.supportFragmentManager.findFragmentByTag("AddDataNew")?.view }!!
        dialogo.findViewById<EditText>(R.id.txtData).setText("Entregar en la tarde")
        dialogo.findViewById<Button>(R.id.btnConfirmar).performClick()
        // Waits until the local document's obs holds the typed text.
        assertEquals("Entregar en la tarde", Sesion.esperar { DocumentDTO().getDocuments(condition = "Id = ${pedido.id}", order = "")!!.first().obs?.takeIf { it.isNotEmpty() } })
        assertTrue(ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.tv_message)?.text?.toString() == "Observación actualizada correctamente" })
    }

    @Test
    fun aSentOrderAsksForAuthorisationKeepsItsObservationAndOpensForEditing() {
        val host = conPedido(enviado = true)
        val (pagina, pedido) = enviados(host)
        pagina.onClick(pedido, "optionAutrizacion")
        val autorizacion = Sesion.esperar { store.primero("autorizaciones") { it["referenciaValidacion"]?.asString == pedido.rfv } } ?: error("sin autorización: " + Sesion.dialogo())
        // The authorisation row is for client 7001 with the state value "cartera".
        assertEquals(7001 to "cartera", autorizacion["idEmpresa"].asInt to autorizacion["valorEstado"].asString)

        pagina.onClick(pedido, "obs")
        // A sent order refuses a new observation with this message.
        assertEquals("El documento ya se encuentra enviado", Sesion.dialogo())

        pagina.onClick(pedido, "edit")
        val editar = Sesion.esperar { shadowOf(host).nextStartedActivity } ?: error("no abrió la edición: " + Sesion.dialogo())
        assertEquals(DocumentActivity::class.java.name, editar.component?.className)
        // Editing opens DocumentActivity for the same document and client. Setting 55 allows
        // editing sent orders.
        assertEquals(pedido.id to 7001, editar.getIntExtra("idDocument", 0) to editar.getIntExtra("idEmp", 0))
    }

    @Test
    fun theDocumentsTabIsRestoredWithItsListWhenTheDocumentScreenIsRecreated() {
        // Recreated with its Documentos tab showing, the client's document screen restores that page with a view listing the day's order.
        InfoWalletFragmentTest.enLinea()
        // tomarPedido returns the activity whose Intent rebuilds the same document screen below.
        val tomado = DocumentFragmentTest().tomarPedido()
        // Waits until the order is sent, so the Documentos tab has something to list.
        Sesion.esperar { DocumentDTO().countDocument("IdEmpresa = 7001 AND Estado = 1").takeIf { it > 0 } }
        val documento = Robolectric.buildActivity(DocumentActivity::class.java, tomado.intent).setup()
        // Tab index 2 is the one whose page is the InfoPedidosFragment.
        documento.get().findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        // Waits until the page's "campana" list has at least one row.
        fun pagina(actividad: DocumentActivity) = Sesion.esperar { actividad.supportFragmentManager.fragments.filterIsInstance<InfoPedidosFragment>().firstOrNull()
            ?.takeIf { (it.view?.findViewById<RecyclerView>(R.id.campana)?.adapter?.itemCount ?: 0) > 0 } }
        assertNotNull(pagina(documento.get()))
        // Recreated by the system from its saved state: the pager's fragments come back before the screen sets them up.
        val estado = android.os.Bundle().also { documento.pause().saveInstanceState(it).stop() }
        val restaurada = pagina(Robolectric.buildActivity(DocumentActivity::class.java, tomado.intent).setup(estado).get())
            ?: error("sin la página restaurada: " + Sesion.dialogo())
        // Exactly one document, the day's order, is listed after the rebuild.
        assertEquals(1, restaurada.requireView().findViewById<RecyclerView>(R.id.campana).adapter!!.itemCount)
    }
}
