/*
 * Computes today's order dashboard figures from the local database and publishes them through
 * LiveData. getClientesDia launches two IO coroutines that both post to responseViewModel: one
 * posts an empty PedidosInicio, the other counts clients, documents, notes, units and pending
 * documents and sums the net value. The two coroutines run concurrently, so observers cannot rely
 * on which value arrives first, and postValue delivers only the latest pending value. Most queries
 * are built from a window running from the start of today to 23:59 and swallow failures, leaving
 * that figure at zero.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.domain.model.PedidosInicio
import co.jaldenia.abako.abako.data.entities.cartera.Cliente
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.database.ClienteDTO
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.functions.Functions
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ItemDTO
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.utils.getOnlyDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PedidosInicioViewModel @Inject constructor() : ViewModel() {
    /**
     * Wraps results in a sealed type so observers can switch on it with when, even though there is
     * only one case.
     */
    sealed class PedidosInicioData {
        data class ClientsDay(val pedidosInicio: PedidosInicio) : PedidosInicioData()
    }

    var responseViewModel = MutableLiveData<PedidosInicioData>()

    /**
     * Returns as soon as both coroutines are launched; results reach callers only through
     * responseViewModel. conditionType is appended raw after other SQL conditions, so it must be
     * empty or begin with a connector such as AND.
     */
    suspend fun getClientesDia(typeDocument: Int, conditionType: String?, isMercaderista: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = withContext(Dispatchers.IO) {
                // Posts a blank result, so the screen shows default values until the counter
                // coroutine finishes.
                PedidosInicio()
            }

            responseViewModel.postValue(PedidosInicioData.ClientsDay(result))
        }

        //Counter
        viewModelScope.launch(Dispatchers.IO) {
            val result = withContext(Dispatchers.IO) {
                // Formats both ends of today's range for the SQL BETWEEN filters used below.
                val date1 = App.dateTimeFormat.format(getOnlyDate())
                val date2 = App.dateTimeFormat.format(getOnlyDate(23, 59))

                val myHelper = DBHelper.getInstance()
                val clienteDTO = ClienteDTO(myHelper)

                val clientes: List<Cliente> =
                    (if (Configuracion.validar(Configuracion.VRBL_UTILIZAR_RUTERO_PARA_MOSTRAR_CLIENTES)) {
                        if (Configuracion.validarRutero(Configuracion.VRBL_ENVIAR_CLIENTES_CON_NOVEDAD_O_DOC_FINAL_LISTA_RUTA)) {
                            val clients = myHelper.selectClientesSyncs(7)

                            val listWithNoNotes: ArrayList<Cliente> = ArrayList()
                            val listWithNotes: ArrayList<Cliente> = ArrayList()
                            // Splits route clients by whether they have any document today, other
                            // than TipoDoc 22 and, for a mercaderista, only TipoDoc 10. Clients
                            // without documents come first, so [A with a document, B without]
                            // becomes [B, A]. A failed lookup leaves the list empty, so that
                            // client counts as having none.
                            for (client in clients) {
                                var list: List<*>? = emptyList<Any>()
                                val modFac = if (isMercaderista) " AND TipoDoc = 10" else ""
                                try {
                                    list = DocumentDTO().getDocuments(
                                        client.idEmpresa,
                                        "AND TipoDoc != 22 AND Fc BETWEEN '$date1' AND '$date2' $modFac  ",
                                        "ORDER BY Id DESC",
                                        ""
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                if (list != null && !(list).isEmpty()) {
                                    listWithNotes.add(client)
                                } else {
                                    listWithNoNotes.add(client)
                                }
                            }
                            listWithNoNotes + listWithNotes
                        } else myHelper.selectClientesSyncs(5)
                    } else {
                        // A null result from any branch falls back to an empty list, which makes
                        // effectiveness zero.
                        clienteDTO.selectClientesSyncsWhere("", 2)
                    }) ?: emptyList()

                var docs: Int = 0
                try {
                    // Counts today's documents of the requested type that are not in Estado 2; a
                    // mercaderista counts only TipoDoc 10.
                    docs = if (!isMercaderista) {
                        DocumentDTO().countDocument(
                            "Fc BETWEEN '$date1' AND '$date2' AND Estado != 2 AND TipoDoc = $typeDocument  AND TipoDoc != 10",
                            false
                        )
                    } else {
                        DocumentDTO().countDocument(
                            "Fc BETWEEN '$date1' AND '$date2'  AND TipoDoc = 10",
                            false
                        )
                    }
                } catch (e: Throwable) {
                    // A failed count yields 0, which also forces drop size and effectiveness to
                    // zero.
                    docs = 0
                }

                var novedades: Int = 0
                try {
                    novedades =
                        App.myDbHelper.countNovedades("Fecha BETWEEN '$date1' AND '$date2'", false)
                } catch (ignored: java.lang.Exception) {
                }

                var units: Int = 0
                try {
                    units = ItemDTO().countUnits("Fc BETWEEN '$date1' AND '$date2' AND Estado != 2 $conditionType")
                } catch (ignored: java.lang.Exception) {
                }

                var pedientes: Int = 0
                try {
                    // Pending documents are filtered only by Estado = 0 and conditionType, not by
                    // today's date.
                    pedientes = DocumentDTO().countDocument("Estado = 0 $conditionType")
                } catch (ignored: java.lang.Exception) {
                }

                //Value Net
                var vrNeto = 0.0
                try {

                    val date1 = App.dateTimeFormat.format(getOnlyDate())
                    val date2 = App.dateTimeFormat.format(getOnlyDate(23, 59))

                    val filter =
                        "TipoDoc != 22 AND Fc BETWEEN '$date1' AND '$date2' AND Estado != 2 $conditionType"

                    val documentDTO = DocumentDTO()

                    var dataDocs: MutableList<PedidoRequest>? = documentDTO.getDocuments(condition = filter)?.toMutableList()
                    // Sorting by fc does not change the sum computed below.
                    if (dataDocs != null && dataDocs.size > 1) {
                        dataDocs.sortByDescending { pedido -> pedido.fc }
                    }

                    if (dataDocs != null) {
                        for (i in dataDocs.indices) {
                            var pedido = dataDocs[i]

                            // Each document other than TipoDoc 4 is recalculated from its items
                            // with the client's price list and no header discount. Its base minus
                            // both discounts is added to vrNeto.
                            if (pedido.tipoDoc != 4 && pedido.estado != 2) {
                                val functionPed = Functions(pedido.idEmp, 0.0)
                                val idLp = co.jaldenia.abako.abako.mvp.databases.dto.ClienteDTO().getIdLp(pedido.idEmp)
                                functionPed.init()

                                val items = ItemDTO().getItems(idLp, pedido.id, pedido.idEmp)

                                functionPed.calculatePed(items, dcto = 0.0)

                                vrNeto += functionPed.vrBase - functionPed.vrDcto - functionPed.vrOtherDcto
                            } else {
                                // This only changes the in-memory copy; nothing here writes it
                                // back.
                                pedido.vrTotal = 0.0
                            }

                            dataDocs[i] = pedido
                        }
                    }
                } catch (e: java.lang.Exception) {
                }

                // Average net value per document, for example vrNeto 300000 over 4 docs gives
                // 75000; it is null, then 0.0, when either value is zero.
                val totalPedido: Double? = if (vrNeto > 0 && docs > 0) {
                    vrNeto / docs
                } else null
                val dropSizeNet = totalPedido ?: 0.0
                // Documents per client, for example 6 documents over 8 clients gives 0.75.
                val effectiveness: Double? = if (docs > 0 && clientes.size > 0) {
                    docs / clientes.size.toDouble()
                } else null
                val effectivenessNet = effectiveness ?: 0.0

                PedidosInicio().apply {
                    this.clientes = clientes.size
                    this.documentos = docs
                    this.novedades = novedades
                    this.unidades = units
                    this.pedientes = pedientes
                    this.vrNeto = vrNeto
                    this.dropZiseNeto = dropSizeNet
                    this.efectividad = effectivenessNet
                }
            }

            // postValue is used because this coroutine runs on an IO thread.
            responseViewModel.postValue(PedidosInicioData.ClientsDay(result))
        }

    }

}
