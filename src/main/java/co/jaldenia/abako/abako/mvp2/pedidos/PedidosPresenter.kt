/*
 * Keeps catalogue data for the orders screen current by running five syncronizers (articles,
 * focused articles, prices, inventory, day documents) at most once per day. All of them share
 * dbHelper, requestQueue and two listener objects that forward progress, messages and errors to
 * the attached view. downloadData links them into a chain and starts the first; detachView drops
 * the view and cleans each one up. Because the listeners use the nullable view, callbacks arriving
 * after detach are dropped.
 */
package co.jaldenia.abako.abako.mvp2.pedidos

import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.database.SincronizarDTO
import co.jaldenia.abako.abako.syncronizers.ArticulosFocalizadosProcessor
import co.jaldenia.abako.abako.syncronizers.ArticulosFocalizadosSyncronizer
import co.jaldenia.abako.abako.syncronizers.ArticulosProcessor
import co.jaldenia.abako.abako.syncronizers.ArticulosSyncronizer
import co.jaldenia.abako.abako.syncronizers.BaseSyncronizer
import co.jaldenia.abako.abako.syncronizers.DocumentosDiaProcessor
import co.jaldenia.abako.abako.syncronizers.DocumentosDiaSyncronizer
import co.jaldenia.abako.abako.syncronizers.InventarioProcessor
import co.jaldenia.abako.abako.syncronizers.InventarioSyncronizer
import co.jaldenia.abako.abako.syncronizers.PreciosProcessor
import co.jaldenia.abako.abako.syncronizers.PreciosSyncronizer
import co.jaldenia.abako.abako.syncronizers.ProcessingResponseListener
import co.jaldenia.abako.abako.utils.FlagDito

import com.android.volley.RequestQueue
import com.android.volley.VolleyError

import org.json.JSONObject

class PedidosPresenter(
    private val dbHelper: DBHelper,
    requestQueue: RequestQueue,
    itemTipoPedido: FlagDito
) : PedidosContract.Presenter {

    private var viewPedidos: PedidosContract.View? = null
    /**
     * Processors report progress and messages here; the null-safe calls ignore them when no view
     * is attached.
     */
    private val processingResponseListener: ProcessingResponseListener =
        object : ProcessingResponseListener {
            override fun showMessage(message: String) {
                viewPedidos?.showMessage(message)
            }

            override fun hideProgress() {
                viewPedidos?.hideProgressBar()
            }

            override fun showProgress() {
                viewPedidos?.showProgressBar()
            }

        }

    /**
     * Network errors and server messages from any syncronizer reach the view the same way.
     */
    private val onResponseListener: BaseSyncronizer.OnResponseListener =
        object : BaseSyncronizer.OnResponseListener {
            override fun onNetworkError(error: VolleyError) {
                viewPedidos?.handlingError(error)
            }

            override fun onShowMsg(msgStr: String) {
                viewPedidos?.showAlertDialog(msgStr)
            }
        }
    private val sincronizarDTO = SincronizarDTO(dbHelper);
    private var documentosDiaSyncronizer = DocumentosDiaSyncronizer(
        DocumentosDiaProcessor(
            dbHelper,
            processingResponseListener, itemTipoPedido
        ), dbHelper, requestQueue, onResponseListener
    )
    private var inventarioSyncronizer = InventarioSyncronizer(
        InventarioProcessor(dbHelper, processingResponseListener),
        dbHelper, requestQueue, onResponseListener)
    private var preciosSyncronizer = PreciosSyncronizer(
        PreciosProcessor(dbHelper, processingResponseListener),
        dbHelper, requestQueue, onResponseListener
    )
    private var articulosSyncronizer = ArticulosSyncronizer(
        ArticulosProcessor(dbHelper, processingResponseListener),
        dbHelper, requestQueue, onResponseListener
    )
    private var articulosFocalizadosSyncronizer = ArticulosFocalizadosSyncronizer(
        ArticulosFocalizadosProcessor(dbHelper, processingResponseListener),
        dbHelper, requestQueue, onResponseListener
    )

    /**
     * Used only by detachView so each syncronizer gets cleanUp.
     */
    private val syncronizerList = arrayListOf<BaseSyncronizer>(
        documentosDiaSyncronizer,
        inventarioSyncronizer,
        preciosSyncronizer,
        articulosSyncronizer,
        articulosFocalizadosSyncronizer
    )

    override fun attachView(viewPedidos: PedidosContract.View) {
        this.viewPedidos = viewPedidos
    }

    override fun detachView() {
        viewPedidos = null
        syncronizerList.forEach { synchronizer ->
            synchronizer.cleanUp()
        }
    }

    /**
     * Writes the "UF" mark for articles (AR), prices (PR) and inventory (IN), the same table codes
     * that downloadData checks for today's syncs.
     */
    override fun crearListActualizacion() {
        val tablasUpdate = HashMap<String, String>()
        tablasUpdate["AR"] = "UF"
        tablasUpdate["PR"] = "UF"
        tablasUpdate["IN"] = "UF"
        this.dbHelper.insertFechaActualizacion(tablasUpdate)
    }

    /**
     * Returns without syncing when AR, PR and IN already have syncs today. Otherwise it marks
     * those tables and runs articles, focused articles, prices, inventory and day documents in
     * that order. Each step shows progress before it runs, and day documents is the last link
     * because no nextSyncronizer is set for it.
     */
    override fun downloadData() {
        viewPedidos?.hideProgressBar()
        val tablasUpdate = listOf("AR", "PR", "IN");
        if (sincronizarDTO.tieneSincronizacionesHoy(tablasUpdate)) {
            return;
        }
        crearListActualizacion()
        val preExecution = { processingResponseListener.showProgress() }

        articulosSyncronizer.preExecutionTasks = preExecution
        articulosSyncronizer.nextSyncronizer = articulosFocalizadosSyncronizer

        articulosFocalizadosSyncronizer.preExecutionTasks = preExecution
        articulosFocalizadosSyncronizer.nextSyncronizer = preciosSyncronizer

        preciosSyncronizer.preExecutionTasks = preExecution
        preciosSyncronizer.nextSyncronizer = inventarioSyncronizer

        inventarioSyncronizer.preExecutionTasks = preExecution
        inventarioSyncronizer.nextSyncronizer = documentosDiaSyncronizer

        // Only the first syncronizer is built and executed here; the rest are reached through the
        // nextSyncronizer links set above.
        articulosSyncronizer.build()
        articulosSyncronizer.execute()

    }
}
