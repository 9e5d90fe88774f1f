package co.jaldenia.abako.abako.mvvm.detailDocument

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvvm.document.ChangeAndStockDocumentsTest
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletFragmentTest
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** The rule of a document's total (discount on the base price set): the article's discount comes off the base price, then its VAT is added on the rest. */
@RunWith(RobolectricTestRunner::class)
class DocumentTotalsTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() {
            DocumentFragmentTest.servidor() // the route client
            val store = Sesion.servidor.store()
            // Arroz 500 g (2500, VAT 19 %) with a 10 % discount in the catalogue.
            store.primero("articulos") { it["IdArt"].asInt == 3001 }!!.addProperty("Dsct", 0.1)
            // Setting "discount on the base price" (VRBL_DESCUENTO_SOBRE_BASE) on for the user.
            store.insertar("configuracion", JsonParser.parseString(
                "{\"Vrbl\":46000,\"dscp\":\"Descuento sobre la base\",\"Vlr\":\"SI\",\"Act\":\"1\",\"Edi\":\"N\",\"Vis\":\"S\",\"Mtdt\":\"\",\"Fnt\":\"\",\"_persona\":101}").asJsonObject)
        }
    }

    @Test
    fun anOrdersTotalIsTheDiscountedPricePlusVat() {
        InfoWalletFragmentTest.enLinea()
        DocumentFragmentTest().tomarPedido()
        val pedido = Sesion.esperar { DocumentDTO().getDocuments(7001)?.firstOrNull() }!!
        // 2 × 2500 = 5000; less 10 % = 4500; plus 19 % VAT (855) = 5355.
        assertEquals(5355.0, pedido.vrTotal, 0.01)
        // This order once (the class's other test may have sent its own before or after).
        assertEquals(1, Sesion.esperar { Sesion.servidor.store().buscar("documentos") { it["_tipo"].asString == "pedido" &&
            it["Rfv"].asString.equals(pedido.rfv, ignoreCase = true) }.size.takeIf { it > 0 } })
    }

    @Test
    fun aLineDiscountEnteredInTheDocumentIsApplied() {
        InfoWalletFragmentTest.enLinea()
        ChangeAndStockDocumentsTest().ajuste(3, true) // the advisor may edit discounts
        DocumentFragmentTest().tomarPedido { fragmento ->
            val lineas = Sesion.esperar { fragmento.view?.findViewById<RecyclerView>(R.id.rcProducts)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
            lineas.measure(0, 0); lineas.layout(0, 0, 1000, 3000)
            lineas.getChildAt(0).findViewById<View>(R.id.btnMore).performClick()
            ShadowPopupMenu.getLatestPopupMenu().let { shadowOf(it).onMenuItemClickListener.onMenuItemClick(it.menu.findItem(R.id.optionEdit)) } // "Editar"
            val dcto = ShadowDialog.getLatestDialog()
            dcto.findViewById<EditText>(R.id.txtDcto).setText("20")
            dcto.findViewById<Button>(R.id.btnAnadir).performClick()
        }
        val pedido = Sesion.esperar { DocumentDTO().getDocuments(7001)?.firstOrNull() }!!
        // 5000 less the line's 20 % = 4000; plus 19 % VAT (760) = 4760.
        assertEquals(4760.0, pedido.vrTotal, 0.01)
    }
}
