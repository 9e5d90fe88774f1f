/*
 * Tests take invoices, a credit note and a remission for route client 7001 through Home's
 * "Facturación" module and the route list's row menu. They reuse ChangeAndStockDocumentsTest's
 * desdeHome and ajuste and DocumentFragmentTest's list and order helpers, and then check the _tipo
 * the fake server recorded and the local Document row's TipoDoc and Estado. envioFE changes the
 * advisor's user row before facturar logs in, and the invoice type follows from it: with a top of
 * 1 the invoice is sent as F001, with a top of 100000000 as F000. facturar keeps the module
 * activity in modulo so that the credit-note test can open the drawer on it afterwards.
 */
package co.jaldenia.abako.abako.mvvm.document

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvvm.infoDocuments.InfoPedidosFragment
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnActivity
import com.google.android.material.navigation.NavigationView
import co.jaldenia.abako.abako.mvvm.detailDocument.DocumentFragmentTest
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletFragmentTest
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Invoices (Home's Facturación) and remissions taken for a route client and sent. */
@RunWith(RobolectricTestRunner::class)
class DocumentTypesTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() { DocumentFragmentTest.servidor() } // the route client
    }

    private val store get() = Sesion.servidor.store()

    /** The advisor's electronic-invoice setting (what Home downloads into VerifyDocumentType). */
    private fun envioFE(tipo: String, tope: Int) = synchronized(store) {
        // Changes person 101's user row in place, so the change lasts for any later login that
        // reads it; the row must exist or !! throws.
        store.primero("usuarios") { it["idPersona"].asInt == 101 }!!.apply { addProperty("tipoEnvioFE", tipo); addProperty("topeFE", tope) }
    }

    /**
     * Set by facturar and null before it runs.
     */
    private var modulo: GeneralActivity? = null

    /** Home as the login leaves it, its Facturación button, and an invoice for the route client. */
    private fun facturar(): JsonObject {
        val modulo = ChangeAndStockDocumentsTest().desdeHome("Facturación")
        // The count before taking the order lets the new invoice be found as the first row beyond
        // it.
        val antes = store.filas("documentos").size
        val pedidos = DocumentFragmentTest()
        this.modulo = pedidos.abrirPedidosSincronizados(modulo)
        pedidos.tomarPedido(this.modulo!!)
        // On failure the message gives the last dialog and the number of unsent local documents.
        return Sesion.esperar { store.filas("documentos").drop(antes).firstOrNull() }
            ?: error("sin factura: " + Sesion.dialogo() + " / " + DocumentDTO().countDocument("Estado = 0"))
    }

    @Test
    fun anInvoiceOverTheElectronicTopIsSentAsF001() {
        // Any invoice total is above a top of 1, so the invoice goes out as F001.
        envioFE("TOPE", 1)
        assertEquals("facturaF001", facturar()["_tipo"].asString)
        assertEquals(1, Sesion.esperar { DocumentDTO().countDocument("IdEmpresa = 7001 AND TipoDoc = 2 AND Estado = 1").takeIf { it > 0 } })
    }

    @Test
    fun anInvoiceUnderTheTopOrWithoutTopIsSentAsF000() {
        // A top of 100000000 is far above this order's total, so the invoice goes out as F000.
        envioFE("TOPE", 100000000)
        assertEquals("facturaF000", facturar()["_tipo"].asString)
        assertEquals(1, Sesion.esperar { DocumentDTO().countDocument("IdEmpresa = 7001 AND TipoDoc = 2 AND Estado = 1").takeIf { it > 0 } })
    }

    @Test
    fun anF001InvoiceTheBackendRejectsKeepsItsLocalNumber() {
        // A rejected F001 invoice stays unsent under the number it was taken with, not the empty reply's factura 0.
        envioFE("TOPE", 1)
        val pedidos = DocumentFragmentTest()
        val host = pedidos.abrirPedidosSincronizados(ChangeAndStockDocumentsTest().desdeHome("Facturación"))
        val cliente = store.primero("clientes") { it["IdEmp"].asInt == 7001 }!!
        var numero = 0
        try {
            // Runs while the order is taken. It records the "facturacion" consecutive, then
            // removes the client from the server store so that the backend rejects the invoice.
            pedidos.tomarPedido(host) { numero = App.myDbHelper.getConsec("facturacion"); store.borrar("clientes") { it === cliente } } // the backend no longer knows the client
            // Waits for an unsent invoice that has an ErrorDocument row.
            Sesion.esperar { DocumentDTO().countDocument("TipoDoc = 2 AND Estado = 0 AND Id IN (SELECT IdDocument FROM ErrorDocument)").takeIf { it > 0 } }
                ?: error("sin rechazo: " + Sesion.dialogo())
        } finally { store.insertar("clientes", cliente) }
        assertEquals(1, DocumentDTO().countDocument("IdEmpresa = 7001 AND TipoDoc = 2 AND Estado = 0 AND IdDocument = $numero"))
    }

    @Test
    fun anInvoiceRefusedForAMissingContactIsStoredAsANewDocumentOnTheNextSave() {
        // A save refused for want of a contact keeps no invoice number, so the next save stores a new invoice instead of modifying none.
        val pedidos = DocumentFragmentTest()
        pedidos.tomarPedido(pedidos.abrirPedidosSincronizados(ChangeAndStockDocumentsTest().desdeHome("Facturación"))) { fragmento ->
            val vm = fragmento.viewModel
            // Waits until the confirmed product list is loaded, so the save fails only for the
            // missing contact.
            Sesion.esperar { vm.getProductsConfirm().value?.takeIf { it.isNotEmpty() } }
            // idCt = 0 means no contact is chosen, and the assertion below expects the save to be
            // refused for that.
            vm.saveDocument(0.0, 0.0, 0.0, "", "", idCt = 0, idDir = 1, vrTotal = 0.0, agn = "", isSend = true, isMercaderista = false,
                tipoDoc = 2, isCartera = false, isChageDocument = false, listener = null, obsGeneral = "")
            assertEquals("Debe seleccionar el contacto", vm.error.value)
        }
        // Exactly one invoice for client 7001 shows that the following save stored a new document.
        assertEquals(1, Sesion.esperar { DocumentDTO().countDocument("IdEmpresa = 7001 AND TipoDoc = 2").takeIf { it > 0 } })
    }

    @Test
    fun aSentInvoicesCreditNoteOpensTheDeliveryReturnScreenInNotesMode() {
        envioFE("TOPE", 100000000)
        val enviada = facturar()
        val host = modulo!!
        Sesion.esperar { DocumentDTO().countDocument("IdEmpresa = 7001 AND TipoDoc = 2 AND Estado = 1").takeIf { it > 0 } }
        // Calls the drawer handler directly with the sent-documents item.
        host.onNavigationItemSelected(host.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_pedidos_enviados))
        // Waits until the page is resumed and its documents_2 list has loaded.
        val pagina = Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<InfoPedidosFragment>().lastOrNull()
            ?.takeIf { it.isResumed && !it.viewModel.documents_2.value.isNullOrEmpty() } }!!
        val factura = pagina.viewModel.documents_2.value!!.first()
        // The row action "nota" starts the credit-note screen.
        pagina.onClick(factura, "nota")
        val nota = Sesion.esperar { shadowOf(host).nextStartedActivity } ?: error("sin nota: " + Sesion.dialogo())
        assertEquals(DeliveryOrReturnActivity::class.java.name, nota.component?.className)
        // The credit-note screen gets ISNOTA true and the invoice's idDocument as a string.
        assertEquals(true to factura.idDocument.toString(), nota.getBooleanExtra("ISNOTA", false) to nota.getStringExtra("NUMEROFACTURA"))
        // The notes screen proposes the invoice's products in full; sent, they make the credit note.
        Sesion.conGps(6.2518, -75.5636)
        val entregas = co.jaldenia.abako.delivery.view.DeliveryInvoiceTest()
        // Returns from tab 0 with the observation "De la factura", using DeliveryInvoiceTest's
        // helper.
        entregas.devolver(Robolectric.buildActivity(DeliveryOrReturnActivity::class.java, nota).setup().get(), "De la factura", tab = 0)
        assertNotNull(entregas.mensaje("Se generó la nota credito #"))
        val credito = store.primero("documentos") { it["_tipo"].asString == "notaCredito" }!!
        // The invoice's detail line is matched by its Idpd, and the note must carry its full
        // quantity.
        val linea = store.primero("documentosDetalle") { it["Idpd"] == enviada["Idpd"] }!!
        assertEquals("De la factura" to linea["Cant"].asDouble,
            credito["Observacion"].asString to credito.getAsJsonArray("Dll")[0].asJsonObject["Cantidad"].asDouble)
    }

    @Test
    fun aRemissionChosenInTheRowMenuIsSentAsRemission() {
        // Setting 44 turns remissions on before tomarPedido logs in.
        ChangeAndStockDocumentsTest().ajuste(44, true) // remissions allowed
        InfoWalletFragmentTest.enLinea()
        // The row menu's action_remision takes the document as a remission.
        DocumentFragmentTest().tomarPedido(opcion = R.id.action_remision)
        val remision = Sesion.esperar { store.primero("documentos") { it["_tipo"].asString == "remision" } }!!
        assertEquals(7001, remision["IdEmp"].asInt)
        // The remission is stored locally as TipoDoc 3 with Estado 1.
        assertEquals(1, Sesion.esperar { DocumentDTO().countDocument("IdEmpresa = 7001 AND TipoDoc = 3 AND Estado = 1").takeIf { it > 0 } })
    }
}
