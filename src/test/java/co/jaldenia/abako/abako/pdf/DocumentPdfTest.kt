/*
 * Tests GeneratePdfInvoice under the ShadowPdfDocument shadow, reading the produced files as text.
 * The first test configures the server user for electronic invoicing, takes an order from Home's
 * Facturación and waits until it is both on the server and stored locally as a sent invoice. It
 * then shares that invoice from the sent documents page and checks the header, number, client and
 * one line in the PDF. The second draws a receipt with no items straight through generate.
 */
package co.jaldenia.abako.abako.pdf

import android.app.Activity
import android.content.Intent
import android.net.Uri
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.data.entities.cartera.Recibos
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvvm.detailDocument.DocumentFragmentTest
import co.jaldenia.abako.abako.mvvm.document.ChangeAndStockDocumentsTest
import co.jaldenia.abako.abako.mvvm.infoDocuments.InfoPedidosFragment
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shadows.ShadowPdfDocument
import java.io.File

/** The invoice PDF (GeneratePdfInvoice), shared from the sent documents page of Home's Facturación. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class DocumentPdfTest {

    companion object {
        /**
         * Reuses DocumentFragmentTest's server setup, which provides the route client.
         */
        @JvmStatic @BeforeClass fun servidor() { DocumentFragmentTest.servidor() } // the route client
    }

    /** The file the share chooser started by [pantalla] carries, as text. */
    internal fun pdfCompartido(pantalla: Activity): String {
        // nextStartedActivity consumes each intent, so intents other than the chooser are dropped
        // while the wait goes on.
        val compartir = Sesion.esperar { shadowOf(pantalla).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
            ?: error("no compartió: " + Sesion.dialogo())
        val uri = compartir.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file is read from the Pdf folder of external files, using the uri's last segment as
        // its name.
        return File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Pdf/" + uri.lastPathSegment).readText(Charsets.ISO_8859_1)
    }

    @Test
    fun aSentInvoiceIsSharedAsAnInvoicePdfWithItsData() {
        val store = Sesion.servidor.store()
        // The store is locked while user 101's electronic-invoice settings are changed, so the
        // server does not read them half-written.
        synchronized(store) { store.primero("usuarios") { it["idPersona"].asInt == 101 }!!.apply { addProperty("tipoEnvioFE", "TOPE"); addProperty("topeFE", 1) } }
        val pedidos = DocumentFragmentTest()
        val host = pedidos.abrirPedidosSincronizados(ChangeAndStockDocumentsTest().desdeHome("Facturación"))
        // The count before the order lets drop(antes) pick only the document this test sends.
        val antes = store.filas("documentos").size
        pedidos.tomarPedido(host)
        Sesion.esperar { store.filas("documentos").drop(antes).firstOrNull() } ?: error("sin factura: " + Sesion.dialogo())
        // An invoice over the electronic top (F001), stored as sent: what the page shares.
        Sesion.esperar { DocumentDTO().countDocument("IdEmpresa = 7001 AND TipoDoc = 2 AND Estado = 1").takeIf { it > 0 } } ?: error("sin enviar: " + Sesion.dialogo())
        // The page is opened by calling the drawer handler directly with the menu item.
        host.onNavigationItemSelected(host.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_pedidos_enviados))
        // The wait accepts only a resumed page whose document list is loaded and not empty.
        val pagina = Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<InfoPedidosFragment>().lastOrNull()
            ?.takeIf { it.isResumed && !it.viewModel.documents_2.value.isNullOrEmpty() } }!!
        val factura = pagina.viewModel.documents_2.value!!.first()
        // Calling onClick with "share" takes the same path as the row's share button.
        pagina.onClick(factura, "share")
        val pdf = pdfCompartido(host)
        // The invoice number is checked as the prefix and id joined by a space, together with the
        // client's name and one product line.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Número de Factura") && pdf.contains("${factura.pfj} ${factura.idDocument}")
            && pdf.contains(factura.nombreCli!!) && pdf.contains("rroz 500 g", ignoreCase = true))
    }

    /** A receipt (pdfType 2) is drawn too: the invoice totals are not read for it. */
    @Test
    fun aReceiptIsDrawnAsAPdf() {
        // An empty dll gives a receipt with no items.
        val recibo = Recibos(1, 7, 7001, "2024/01/02", null, 1, 1).apply { dll = listOf() }
        // pdfType 2 selects the receipt layout, and generate returns the written file.
        val pdf = GeneratePdfInvoice(RuntimeEnvironment.getApplication()).generate(PdfData().apply { pdfType = 2; pdfName = "Recibo 7.pdf"; this.recibo = recibo })
        assertTrue(pdf.readText(Charsets.ISO_8859_1).startsWith("%PDF"))
    }
}
