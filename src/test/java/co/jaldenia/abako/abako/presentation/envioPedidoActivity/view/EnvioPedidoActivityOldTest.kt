/*
 * Checks that an order taken offline stays pending with Estado 0, and that EnvioPedidoActivityOld,
 * opened in its Pedidos mode once the session is back online, sends it. The send is confirmed by
 * finding the order's rfv in the test server's documentos store. After that, the local row must
 * reach Estado 1 and the closing dialog must report success.
 */
package co.jaldenia.abako.abako.presentation.envioPedidoActivity.view

import android.content.Intent
import android.net.ConnectivityManager
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvvm.detailDocument.DocumentFragmentTest
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletFragmentTest
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The documents mode of the pending-send screen (its sentPedidos). */
@RunWith(RobolectricTestRunner::class)
class EnvioPedidoActivityOldTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() {
            DocumentFragmentTest.servidor() // the route client of the day
        }
    }

    @Test
    fun aPendingOrderIsSentAndMarkedSent() {
        InfoWalletFragmentTest.enLinea()
        val pedidos = DocumentFragmentTest()
        val host = pedidos.abrirPedidosSincronizados()
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()) // taken offline: stays pending
        pedidos.tomarPedido(host)
        // Waits until the pending row is stored before going online again, so the order is created
        // while the network is still off.
        Sesion.esperar { DocumentDTO().countDocument("IdEmpresa = 7001 AND Estado = 0").takeIf { it > 0 } }
        InfoWalletFragmentTest.enLinea()

        // Every screen of the app opens it with Tipo "Novedades"; "Pedidos" is its own default for documents.
        val envio = Robolectric.buildActivity(EnvioPedidoActivityOld::class.java,
            Intent(RuntimeEnvironment.getApplication(), EnvioPedidoActivityOld::class.java).putExtra("Tipo", "Pedidos")).setup().get()
        // The send button is pressed only after the list shows at least one pending row; otherwise
        // the test stops with sin pendientes.
        Sesion.esperar { envio.findViewById<RecyclerView>(R.id.rcPedidos).adapter?.itemCount?.takeIf { it > 0 } } ?: error("sin pendientes")
        envio.findViewById<Button>(R.id.btnEnviar).performClick()
        // The order condition is empty, so the first document of IdEmpresa 7001 is taken; with a
        // single stored order it is the one just taken.
        val rfv = DocumentDTO().getDocuments(condition = "IdEmpresa = 7001", order = "")!!.first().rfv
        // If nothing arrives, the error carries the last dialog text, which shows why the send
        // failed.
        val enviado = Sesion.esperar { Sesion.servidor.store().primero("documentos") { it["Rfv"]?.asString == rfv } } ?: error("no envió: " + Sesion.dialogo())
        assertEquals("pedido", enviado["_tipo"].asString)
        // Expects exactly one row to have moved to Estado 1.
        assertEquals(1, Sesion.esperar { DocumentDTO().countDocument("IdEmpresa = 7001 AND Estado = 1").takeIf { it > 0 } })
        assertEquals("Todos los documentos se procesaron correctamente", Sesion.esperar { Sesion.dialogo() })
    }
}
