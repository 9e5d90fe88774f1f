package co.jaldenia.abako.abako.mvvm.detailDocument

import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletFragmentTest
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        assertEquals(1, Sesion.esperar { Sesion.servidor.store().buscar("documentos") { it["_tipo"].asString == "pedido" }.size.takeIf { it > 0 } })
    }
}
