/*
 * Checks BackUpDocument's merge rules by writing through one instance and reading Documents.json
 * back through a new one, so the result comes from the file. An order saved again with the same
 * rfv replaces the first one in its place. Two saves of the same receipt join their item lists.
 */
package co.jaldenia.abako.abako.utils.backup

import co.jaldenia.abako.abako.data.entities.cartera.ItemsRecibos
import co.jaldenia.abako.abako.data.entities.cartera.Recibos
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The documents backup's merge rules in Documents.json: orders by rfv, receipts by GUIEnvio. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class BackUpDocumentTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun anOrderIsReplacedByItsRfvAndAReceiptGainsTheItemsSentUnderItsGuid() {
        val backup = BackUpDocument(context)
        backup.upsetBackup(PedidoRequest().apply { rfv = "A" })
        backup.upsetBackup(PedidoRequest().apply { rfv = "B" })
        // Same rfv as the first save, so the file must end with A (now estado 1) then B, and
        // countRegsPed 2, not 3.
        backup.upsetBackup(PedidoRequest().apply { rfv = "A"; estado = 1 })
        // The lambda builds a fresh Recibos for each save, all with the same GUIEnvio G1, so the
        // second save merges into the first.
        val recibo = { Recibos(1, 10, 7001, "2026/12/15", "", 0, 0, "", "G1") }
        backup.upsetBackup(recibo(), mutableListOf(ItemsRecibos(1, 1, 501, "EF", 1, "", "", "0", "1000")))
        backup.upsetBackup(recibo(), mutableListOf(ItemsRecibos(2, 1, 502, "EF", 1, "", "", "0", "500")))

        val leido = BackUpDocument(context).getFileBackup()!!
        assertEquals(listOf("A" to 1, "B" to 0), leido.pedidoRequest!!.map { it.rfv to it.estado })
        assertEquals(2, leido.countRegsPed)
        assertEquals(listOf(501, 502), leido.recibos!!.single().dll.map { it.num_fac })
        assertEquals(1, leido.recibos!!.single().estado)
    }
}
