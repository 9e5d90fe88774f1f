/*
 * Takes one warehouse delivery from search through counting to certification, then opens it again
 * and checks the text of the PDF its certify button shares. It reuses WarehouseJobsTest.bodega to
 * open ActBodegaMenu on the delivery drawer item and DocumentPdfTest.pdfCompartido to read the
 * shared file. abrirFila lays out the result list, taps the first row and waits for the detail
 * fragment, and it is used both before and after certifying.
 */
package co.jaldenia.abako.abako.activities.bodega

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.abako.ui.view.PurchaseOrderDetailAbakoFragment
import co.jaldenia.abako.abako.pdf.DocumentPdfTest
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import shadows.ShadowPdfDocument

/** The delivery PDF (GeneratePdfEntrega), shared from the warehouse's certified-delivery screen. Its own class (own JVM):
 * the business logo both PDF screens load goes through Glide, whose worker threads outlive a Robolectric test in the same JVM. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class WarehouseDeliveryPdfTest {

    companion object {
        /**
         * Reads Sesion.servidor once before any test and drops the value, so only the access
         * matters.
         */
        @JvmStatic @BeforeClass fun servidor() { Sesion.servidor }
    }

    @Test
    fun aCertifiedDeliveryIsSharedAsAPdfWithItsLines() {
        // The server that Sesion.iniciar returns is not needed, because only the PDF is checked.
        Sesion.iniciar()
        // A plain instance, used only for its bodega helper; no runner or @BeforeClass runs for
        // it.
        val bodega = WarehouseJobsTest()
        // Delivery 9201 certified: searched, its row opened, the EAN counted twice, certified.
        val b = bodega.bodega(R.id.nav_entrega_bodega)
        // The search button is awaited because the drawer item's screen appears after bodega
        // returns.
        Sesion.esperar { b.findViewById<Button>(R.id.button_recibos) }!!.performClick()
        val pedir = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        pedir.findViewById<EditText>(R.id.editText).setText("9201")
        pedir.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Row 0 is opened, so the searched delivery must be the list's first row.
        val detalle = abrirFila(b)
        detalle.requireView().findViewById<EditText>(R.id.edit_text_EAN).setText("7700000030042")
        detalle.requireView().findViewById<View>(R.id.img_edit_ean).performClick()
        // Scanning an article that is not yet on a line asks for its quantity. The wait takes the
        // latest showing dialog that has an editText.
        val cantidad = Sesion.esperar { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing && it.findViewById<EditText>(R.id.editText) != null } as? AlertDialog }!!
        cantidad.findViewById<EditText>(R.id.editText).setText("2")
        // The negative button is the one that adds the counted line, as the wait for one line
        // below confirms.
        cantidad.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Sesion.esperar { detalle.requireView().findViewById<RecyclerView>(R.id.recycler_produc_EAN).adapter?.takeIf { it.itemCount == 1 } }
        // Certifying first asks for confirmation in an AppCompat dialog, which is answered on the
        // next line.
        detalle.requireView().findViewById<View>(R.id.button_certificar).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Certification is taken as done once ActBodega is started, matched by class-name suffix.
        // A null result fails with the current dialog's text.
        Sesion.esperar { shadowOf(b).nextStartedActivity?.takeIf { it.component?.className?.endsWith("ActBodega") == true } } ?: error("sin certificar: " + Sesion.dialogo())

        // Back on the list the certified delivery opens to be seen ("VER"), and its button shares the PDF.
        val lista = bodega.bodega(R.id.nav_entrega_bodega)
        // Opening the first row again now shows the certified delivery, whose certify button
        // shares instead.
        val ver = abrirFila(lista)
        ver.requireView().findViewById<View>(R.id.button_certificar).performClick()
        // pdfCompartido is given the list activity, which is the one that shares the file.
        val pdf = DocumentPdfTest().pdfCompartido(lista)
        // The PDF text is the assertion message, so a failure prints it. The check needs the %PDF
        // header and three strings from the seeded data.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Tienda La Esquina S.A.S.") && pdf.contains("800123456") && pdf.contains("Gaseosa 1.5 l"))
    }

    private fun abrirFila(b: Activity): PurchaseOrderDetailAbakoFragment {
        Sesion.esperar {
            // While the list is not yet in the layout, returning null keeps the wait going.
            val lista = b.findViewById<RecyclerView>(R.id.recycler_factura) ?: return@esperar null
            // findViewHolderForAdapterPosition only finds rows that have been laid out, so the
            // list gets a fixed screen-sized measure and layout on every try.
            lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            lista.layout(0, 0, 1080, 1920)
            // A null holder for row 0 keeps the wait going, and the non-null one is then tapped.
            lista.findViewHolderForAdapterPosition(0)?.itemView
        }!!.findViewById<View>(R.id.btn_pedido).performClick()
        // The cast assumes a FragmentActivity. The detail fragment replaces whatever is in the
        // content panel after the row's button is tapped.
        return Sesion.esperar { (b as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.contentPanel) as? PurchaseOrderDetailAbakoFragment }!!
    }
}
