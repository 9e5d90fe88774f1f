/*
 * Loads the data behind a delivery or return screen and turns each result into a new screen state
 * or a one-off message event. Client, service and product lookups run in viewModelScope, and most
 * blocking reads are moved to Dispatchers.IO. Products come from one of two sources: the synced
 * invoice held in currentState, or the notes stored for an order. Both product paths call
 * fetchConfiguration first and then hand a non-empty list to setTotals; an empty list instead
 * raises an error message.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.delivery.data.model.mapperAdviserToContactInformation
import co.jaldenia.abako.delivery.data.model.mapperClientToContactInformation
import co.jaldenia.abako.delivery.data.model.mapperToInvoiceInformation
import co.jaldenia.abako.delivery.domain.data.QueryProduct
import co.jaldenia.abako.delivery.domain.usecase.GetQueryProductInvoiceUseCase
import co.jaldenia.abako.delivery.domain.usecase.GetReasonUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertArticleUseCase
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Gets its many data and sync operations by injection and exposes results through the state and
 * event types of BaseViewModel.
 */
class DeliveryOrReturnViewModel @Inject constructor(
    private val getQueryProductInvoiceUseCase: GetQueryProductInvoiceUseCase,
    private val getInvoiceSyncUseCase: GetInvoiceSyncUseCase,
    private val loadCliente: LoadCliente,
    private val putClienteSync: PutClienteSync,
    private val getCapturePhoto: GetCapturePhoto,
    private val postEntregasImageUseCase: PostEntregasImageUseCase,
    private val putEntregasImageUseCase: PutEntregasImageUseCase,
    private val postEntregasService: PostEntregasService,
    private val postNotEntrega: PostNotEntrega,
    private val postDevolucionService: PostDevolucionService,
    private val postNotDevolucion: PostNotDevolucion,
    private val putDevolucionesPedido: PutDevolucionesPedido,
    private val putEntregaPedido: PutEntregaPedido,
    private val loadServices: LoadServices,
    private val getReasonUseCase: GetReasonUseCase,
    private val putBoxesUseCase: PutBoxesUseCase,
    private val insertArticleUseCase: InsertArticleUseCase
) : BaseViewModel<DeliveryOrReturnState, DeliveryOrReturnEvent>() {

    private var isNota = false

    /**
     * Obtener Programaciones Pedidos
     */
    fun fetchClienProgramacion(id: Int) {
        viewModelScope.launch {
            // The rest of this coroutine uses only the first row, so an empty result makes the [0]
            // access throw.
            val clienteProgramacionSync = withContext(Dispatchers.IO) { loadCliente(id) }
            getClienteModel().postValue(clienteProgramacionSync[0])
            // The invoice, client-contact and adviser-contact views all come from the same first
            // row, in that order.
            val contacsIfo = listOf(
                mapperToInvoiceInformation(clienteProgramacionSync[0]),
                mapperClientToContactInformation(clienteProgramacionSync[0]),
                mapperAdviserToContactInformation(clienteProgramacionSync[0])
            )
            // launch returns its Job at once, so the getCheck call in also starts before this
            // coroutine has finished loading the client.
            updateState(withClienteInfo(contatos = contacsIfo.toPersistentList()))
        }.also { getCheck(id.toDouble()) }
    }

    /**
     * Obtener Productos
     */
    fun fetchProducts() {
        viewModelScope.launch {
            fetchConfiguration()
            val listDataBase: MutableList<QueryProduct> = ArrayList()
            // With no synced invoice, wasDelivered is false and the credit-note count is 0.
            val wasDelivered = currentState.invoiceSync?.wasDelivered ?: false
            // Only a positive count counts as credit notes: 0 or null gives false, and 2 gives
            // true.
            val wasCreditNotes = (currentState.invoiceSync?.wasCreditNotes ?: 0) > 0
            // When this check is true, the coroutine stops after fetchConfiguration without
            // loading products and without showing a message.
            if (isNota()) return@launch
            // With no synced invoice, this block is skipped and the empty list leads to the error
            // below. Under total delivery, a line with quantity 5 gets quantityToReturn 5. Every
            // line is marked isNotAllow once the invoice was delivered or has credit notes,
            // because either flag is enough.
            currentState.invoiceSync?.let { invoiceSync ->
                getQueryProductInvoiceUseCase((invoiceSync.idSales)).forEach { invoiceProduct ->
                    listDataBase.add(
                        invoiceProduct.copy(
                            quantityToReturn = if (currentState.isTotalDelivery()) invoiceProduct.quantity else invoiceProduct.quantityToReturn,
                            isNotAllow = wasDelivered or wasCreditNotes
                        )
                    )
                }
            }
            // Returning here means setTotals never receives an empty list.
            if (listDataBase.isEmpty()) {
                mutableEvent.emit(
                    DeliveryOrReturnEvent.ShowMessage(
                        "Error al obtener la lista de facturas por favor sincronice nuevamente o valide con soporte.",
                        isError = true
                    )
                )
                return@launch
            }
            setTotals(listDataBase)
        }
    }

    /**
     * Obtener Servicios
     */
    fun fetchService(id: Int) {
        viewModelScope.launch {
            val listDataBase = withContext(Dispatchers.IO) {
                loadServices(id)
            }
            // Replaces the services in state with an immutable copy of the loaded list.
            updateState(withServices(servicios = listDataBase.toPersistentList()))
        }
    }

    /**
     * Obtener Productos By Notas
     */
    fun fetchProductsByNotas(idPedido: Int) {
        viewModelScope.launch {
            fetchConfiguration()
            val listDataBase: MutableList<QueryProduct> = ArrayList()
            // The order id is passed as a Double, just as getCheck gets it in
            // fetchClienProgramacion.
            val notas =
                insertArticleUseCase.getArticleNotas(idPedido.toDouble())
            if (notas.isNotEmpty()) {
                for (nota in notas) {
                    // The note's features value fills both quantity and quantityToReturn, so the
                    // whole quantity is set to return. A null features value gives 0.0 for both.
                    listDataBase.add(
                        QueryProduct(
                            idArticle = nota.idArticle,
                            articleName = nota.articleName,
                            articleCode = nota.articleCode,
                            imagePath = nota.image,
                            quantity = nota.features?.toDouble() ?: 0.0,
                            0.0,
                            quantityToReturn = nota.features?.toDouble() ?: 0.0,
                            false
                        )
                    )
                }
            }
            // Same empty-list guard and message as the invoice path, so an order without notes
            // also reaches the error.
            if (listDataBase.isEmpty()) {
                mutableEvent.emit(
                    DeliveryOrReturnEvent.ShowMessage(
                        "Error al obtener la lista de facturas por favor sincronice nuevamente o valide con soporte.",
                        isError = true
                    )
                )
                return@launch
            }
            setTotals(listDataBase)
        }
    }

    /**
     * Obtener Motivos
     */
    fun fetchReasonsSync() {
        viewModelScope.launch {
            // flowOn moves the use-case flow and the catch above it onto IO, while collect still
            // runs in viewModelScope. An exception without a message is shown as an empty string.
            getReasonUseCase()
                .catch { e ->
                    mutableEvent.emit(
                        DeliveryOrReturnEvent.ShowMessage(message = e.message.orEmpty())
                    )
                }
                .flowOn(Dispatchers.IO)
                .collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // A Success with null data leaves the reasons in state unchanged.
                            resource.data?.let { updateState(withReasonsSync(it.toPersistentList())) }
                        }

                        is Resource.Error -> {
                            // An Error without a message is dropped silently, and any other
                            // Resource type falls through to the empty branch.
                            if (resource.message == null) return@collect
                            mutableEvent.emit(
                                DeliveryOrReturnEvent.ShowMessage(message = resource.message.orEmpty())
                            )
                        }

                        else -> {}
                    }
                }
        }
    }

}
