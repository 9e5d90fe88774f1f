package co.jaldenia.abako.abako.pdf

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.abako.ui.view.PurchaseOrderDetailAbakoFragment
import co.jaldenia.abako.abako.activities.bodega.WarehouseJobsTest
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import shadows.ShadowPdfDocument
import java.io.File

/** B12: the invoice PDF (sent documents page) and the delivery PDF (warehouse), shared from their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class DocumentPdfTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() { DocumentFragmentTest.servidor() } // the route client
    }

    /** The file the share chooser started by [pantalla] carries, as text. */
    private fun pdfCompartido(pantalla: Activity): String {
        val compartir = Sesion.esperar { shadowOf(pantalla).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
            ?: error("no compartió: " + Sesion.dialogo())
        val uri = compartir.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        return File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Pdf/" + uri.lastPathSegment).readText(Charsets.ISO_8859_1)
    }

    @Test
    fun aSentInvoiceIsSharedAsAnInvoicePdfWithItsData() {
        val store = Sesion.servidor.store()
        synchronized(store) { store.primero("usuarios") { it["idPersona"].asInt == 101 }!!.apply { addProperty("tipoEnvioFE", "TOPE"); addProperty("topeFE", 100000000) } }
        val pedidos = DocumentFragmentTest()
        val host = pedidos.abrirPedidosSincronizados(ChangeAndStockDocumentsTest().desdeHome("Facturación"))
        pedidos.tomarPedido(host)
        Sesion.esperar { DocumentDTO().countDocument("IdEmpresa = 7001 AND TipoDoc = 2 AND Estado = 1").takeIf { it > 0 } } ?: error("sin factura: " + Sesion.dialogo())
        host.onNavigationItemSelected(host.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_pedidos_enviados))
        val pagina = Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<InfoPedidosFragment>().lastOrNull()
            ?.takeIf { it.isResumed && !it.viewModel.documents_2.value.isNullOrEmpty() } }!!
        val factura = pagina.viewModel.documents_2.value!!.first()
        pagina.onClick(factura, "share")
        val pdf = pdfCompartido(host)
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Número de Factura") && pdf.contains("${factura.pfj} ${factura.idDocument}")
            && pdf.contains(factura.nombreCli!!) && pdf.contains("rroz 500 g", ignoreCase = true))
    }

    @Test
    fun aCertifiedDeliveryIsSharedAsAPdfWithItsLines() {
        Sesion.iniciar()
        val bodega = WarehouseJobsTest()
        // Delivery 9201 certified: searched, its row opened, the EAN counted twice, certified.
        val b = bodega.bodega(R.id.nav_entrega_bodega)
        Sesion.esperar { b.findViewById<Button>(R.id.button_recibos) }!!.performClick()
        val pedir = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        pedir.findViewById<EditText>(R.id.editText).setText("9201")
        pedir.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val detalle = abrirFila(b)
        detalle.requireView().findViewById<EditText>(R.id.edit_text_EAN).setText("7700000030042")
        detalle.requireView().findViewById<View>(R.id.img_edit_ean).performClick()
        val cantidad = Sesion.esperar { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing && it.findViewById<EditText>(R.id.editText) != null } as? AlertDialog }!!
        cantidad.findViewById<EditText>(R.id.editText).setText("2")
        cantidad.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Sesion.esperar { detalle.requireView().findViewById<RecyclerView>(R.id.recycler_produc_EAN).adapter?.takeIf { it.itemCount == 1 } }
        detalle.requireView().findViewById<View>(R.id.button_certificar).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Sesion.esperar { shadowOf(b).nextStartedActivity?.takeIf { it.component?.className?.endsWith("ActBodega") == true } } ?: error("sin certificar: " + Sesion.dialogo())

        // Back on the list the certified delivery opens to be seen ("VER"), and its button shares the PDF.
        val lista = bodega.bodega(R.id.nav_entrega_bodega)
        val ver = abrirFila(lista)
        ver.requireView().findViewById<View>(R.id.button_certificar).performClick()
        val pdf = pdfCompartido(lista)
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Tienda La Esquina S.A.S.") && pdf.contains("800123456") && pdf.contains("Gaseosa 1.5 l"))
    }

    private fun abrirFila(b: Activity): PurchaseOrderDetailAbakoFragment {
        val lista = b.findViewById<RecyclerView>(R.id.recycler_factura)
        Sesion.esperar {
            lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            lista.layout(0, 0, 1080, 1920)
            lista.findViewHolderForAdapterPosition(0)?.itemView
        }!!.findViewById<View>(R.id.btn_pedido).performClick()
        return Sesion.esperar { (b as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.contentPanel) as? PurchaseOrderDetailAbakoFragment }!!
    }
}
