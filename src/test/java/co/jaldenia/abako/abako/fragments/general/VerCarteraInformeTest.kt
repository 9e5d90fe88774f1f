/*
 * Sets the balance of stored invoice 9001 on the shared server, opens a route client's document
 * through DocumentFragmentTest's helpers and taps "Ver Cartera". The class setup seeds the store
 * once and adds setting 80 for the advisor. One test sets a positive balance and reads the
 * report's single row. The other sets zero and expects the no-data dialog and the report to be
 * gone.
 */
package co.jaldenia.abako.abako.fragments.general

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.mvvm.detailDocument.DocumentFragmentTest
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletFragmentTest
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The client's wallet (FragmentVisualizarInforme, report 3) opened with "Ver Cartera" in the route client's document. */
@RunWith(RobolectricTestRunner::class)
class VerCarteraInformeTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() {
            val store = Sesion.servidor.store()
            DocumentFragmentTest.servidor() // the route client of the day
            synchronized(store) { // setting 80: the advisor sees the wallet button
                // Copies the advisor's setting 9, so the new row keeps its other fields and
                // changes only Vrbl and Vlr.
                store.insertar("configuracion", store.primero("configuracion") { it["Vrbl"].asInt == 9 && it["_persona"].asInt == 101 }!!
                    .deepCopy().apply { addProperty("Vrbl", 80); addProperty("Vlr", "SI") })
            }
        }
    }

    /** With the balance [saldo] on the client's stored invoice 9001: the client's document, then "Ver Cartera". */
    private fun verCartera(saldo: Double): FragmentManager {
        val store = Sesion.servidor.store()
        // Changes the stored invoice while holding the store's monitor, then passes it to tocar.
        synchronized(store) { store.primero("cartera") { it["Fac"].asInt == 9001 }!!.also { it.addProperty("Sld", saldo); store.tocar(it) } }
        InfoWalletFragmentTest.enLinea()
        val pedidos = DocumentFragmentTest()
        val documento = pedidos.abrirDocumento(pedidos.abrirPedidosSincronizados(), R.id.action_pedido)
        // The button must be visible before it is clicked.
        documento.requireView().findViewById<View>(R.id.btnVerCartera).also { assertEquals(View.VISIBLE, it.visibility) }.performClick()
        // The report is looked up by tag in the hosting activity's fragment manager.
        return documento.requireActivity().supportFragmentManager
    }

    @Test
    fun verCarteraShowsTheClientsInvoicesWithABalance() {
        val pantalla = verCartera(150000.0)
        val lista = Sesion.esperar { (pantalla.findFragmentByTag("FragmentVisualizarInforme") as? FragmentVisualizarInforme)?.view?.findViewById<RecyclerView>(R.id.recycler_productos)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            ?: error("sin filas: " + Sesion.dialogo())
        // Laid out so that the row views exist.
        lista.measure(0, 0); lista.layout(0, 0, 1000, 3000)
        val fila = lista.getChildAt(0)
        val vistos = listOf(R.id.tv_lbl_id_factura, R.id.tv_lbl_fecha_creacion, R.id.tv_lbl_vencimiento, R.id.tv_lbl_saldo, R.id.txtEstado)
            .map { fila.findViewById<TextView>(it).text.toString().trim() }
        // A balance of 150000.0 is shown as "$150.000".
        assertEquals(listOf("9001", "2026/11/30", "2026/12/30", "$150.000", "1"), vistos)
        // Only invoice 9001 has a balance.
        assertEquals(1, lista.adapter!!.itemCount)
    }

    @Test
    fun aClientWithNothingOwedIsToldSoAndTheReportCloses() {
        val pantalla = verCartera(0.0)
        assertEquals("No se encontraron datos", Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("No se") } })
        // The let turns a present fragment into null, so esperar keeps waiting; the result is true
        // only once the tag finds nothing.
        assertEquals(true, Sesion.esperar { pantalla.findFragmentByTag("FragmentVisualizarInforme")?.let { null } ?: true })
    }
}
