/*
 * Holds the state and one-shot events for an order's delivery or return screen, built on
 * BaseViewModel with DeliveryOrReturnState as state and DeliveryOrReturnEvent as events. Public
 * methods launch coroutines in viewModelScope and call use cases that return flows of ResultApi.
 * Each result becomes either a state copy through updateState or an event through mutableEvent,
 * such as showing or hiding a progress dialog. Pending credit notes are read from currentState,
 * sent one at a time and then marked as sent, while cancellation reports its outcome through three
 * mutually exclusive state fields. Location actions wait for a LocationManager callback before
 * launching their work.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import android.content.Context
import android.location.Location
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.apijitpack.data.model.request.ServiciosRequest
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.InsertCreditNoteRequestUseCase
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.common.utils.location.LocationListenerView
import co.jaldenia.abako.common.utils.location.LocationManager
import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.domain.usecase.CancelCreditNoteUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

// This file shows the last part of DeliveryOrReturnViewModel. It covers sending and cancelling
// credit notes, loading and navigating to delivery documents, and the location-based delivery
// and check-in actions. Members used here that are declared elsewhere in the class:
//   val currentState: DeliveryOrReturnState
//   val idPedido: Int
//   fun fetchProductsByNotas(idPedido: Int)
//   suspend fun validException(exception: Throwable, title: String, isNavigationViewPager: Boolean)
class DeliveryOrReturnViewModel @Inject constructor(
    private val context: Context,
    private val getCreditNotesByIdPedidoUseCase: GetCreditNotesByIdPedidoUseCase,
    private val getNotasWithProductsByIdPedidoUseCase: GetNotasWithProductsByIdPedidoUseCase,
    private val insertCreditNoteRequestUseCase: InsertCreditNoteRequestUseCase,
    private val updateCreditNotesUseCase: UpdateCreditNotesUseCase,
    private val deleteCreditNoteRequestByIdPedidoUseCase: DeleteCreditNoteRequestByIdPedidoUseCase,
    private val updateCreditNoteUseCase: UpdateCreditNoteUseCase,
    private val cancelCreditNoteUseCase: CancelCreditNoteUseCase,
    private val validateCreditNoteRequestUseCase: ValidateCreditNoteRequestUseCase,
    private val webSocketRepository: WebSocketRepository,
    private val savePedidoUseCase: SavePedidoUseCase,
    private val getProductsByIdNotasUseCase: GetProductsByIdNotasUseCase,
    private val insertNoveltyDocumentUseCase: InsertNoveltyDocumentUseCase,
    private val homeUseCase: HomeUseCase,
    private val setServiciosUseCase: SetServicesUseCase,
    private val insertOrderServicesUseCase: InsertOrderServicesUseCase,
    private val getOrdersUseCase: GetOrdersUseCase,
    private val getPedidosServicesByIdPedido: GetPedidosServicesByIdPedido,
    private val servicesConfigUseCase: ServicesConfigUseCase,
) : BaseViewModel<DeliveryOrReturnState, DeliveryOrReturnEvent>() {

    private var allProductsWithNota: List<ProductWithNota> = listOf()
    /**
     * Public and mutable, so code outside this class can set it directly; it starts as false.
     */
    var isPedidoSync = false
    private var isDeliveryMarked = false
    /**
     * Starts empty and maps String keys to Long values.
     */
    private var reportedProductos: MutableMap<String, Long> = mutableMapOf()

    /**
     * A getter rather than a stored value, so each read builds a fresh default
     * DeliveryOrReturnState.
     */
    override val initialState: DeliveryOrReturnState get() = DeliveryOrReturnState()

    override fun onLaunch() {
        // Socket observation starts from onLaunch and uses the injected context.
        observerSocket(context)
    }

    //O(cartera con devoluciones)
    fun sendCreditNotePending() {
        viewModelScope.launch {
            // Only notes in PENDING are sent. For example, with three notes of which two are
            // PENDING and one is SUCCESS, two requests go out.
            val creditNoteListPending =
                currentState.creditNotes.filter { notaCreditoEntity -> notaCreditoEntity.state == StateDocument.PENDING }

            if (creditNoteListPending.isEmpty()) {
                mutableEvent.emit(
                    DeliveryOrReturnEvent.ShowMessage(
                        message = "No hay notas credito pendientes por enviar",
                        title = "Notas credito"
                    )
                )
                // Returning here skips the trailing HideProgressDialog and messageConfirm reset,
                // which is correct because no dialog was shown on this path.
                return@launch
            } else {
                mutableEvent.emit(
                    DeliveryOrReturnEvent.ShowProgressDialog(
                        message = "Enviando nota credito"
                    )
                )

                //O(productos en nota credito)
                creditNoteListPending.forEach { creditNote ->
                    insertCreditNoteRequestUseCase.invoke(creditNote.mapperToSetCreditNoteRequest())
                        .catch {
                            // catch only handles exceptions thrown upstream of it, which run on
                            // Dispatchers.IO because of flowOn. It ends that note's flow, and
                            // forEach moves on to the next note.
                            mutableEvent.emit(
                                DeliveryOrReturnEvent.ShowMessage("Error al procesar", "Notas credito")
                            )
                        }
                        .flowOn(Dispatchers.IO)
                        .collect {
                            when (it) {
                                is ResultApi.Success -> {
                                    mutableEvent.emit(DeliveryOrReturnEvent.HideProgressDialog)
                                    updateState {
                                        it.copy(messageConfirm = "Se actualizaron las notas credito")
                                    }
                                    // The sent note is marked SUCCESS by numeroDocumento, zona and
                                    // idCliente together, so a later call no longer finds it
                                    // PENDING.
                                    updateCreditNotesUseCase.invoke(
                                        numeroDocumento = creditNote.numeroDocumento,
                                        zona = creditNote.zona,
                                        idCliente = creditNote.idCliente,
                                        status = StateDocument.SUCCESS
                                    )
                                }

                                is ResultApi.Loading -> {
                                    updateState { it.copy(messageConfirmLoading = it.messageConfirmLoading) }
                                }

                                else -> {
                                    // Any ResultApi other than Success or Loading shows the same
                                    // generic error, and the note stays PENDING for a later retry.
                                    mutableEvent.emit(
                                        DeliveryOrReturnEvent.ShowMessage(
                                            "Error al procesar", "Notas credito"
                                        )
                                    )
                                }
                            }
                        }

                }


            }
            // Runs after every pending note has been processed, closing the dialog and clearing
            // the confirmation text set by the Success branches.
            mutableEvent.emit(DeliveryOrReturnEvent.HideProgressDialog)
            updateState {
                it.copy(messageConfirm = null)
            }
        }
    }

    fun getDocumentosDiaActual(idPed: String) {
        viewModelScope.launch {
            // The reload uses the class's idPedido, then both confirmation messages are cleared.
            fetchProductsByNotas(idPedido)
            updateState { state -> state.copy(messageConfirmLoading = null,messageConfirm = null) }
        }
    }

    fun navigateToProducts() {
        viewModelScope.launch {
            // Navigation is sent as an event rather than stored in state, so the screen acts on it
            // once per emission.
            mutableEvent.emit(DeliveryOrReturnEvent.NavigateToProducts)
        }
    }

    fun showMessageConfirmationCancelDocument(creditNote: CreditNote) {
        viewModelScope.launch {
            // Only asks the screen to confirm; the actual cancellation happens when cancelDocument
            // is called afterwards.
            mutableEvent.emit(DeliveryOrReturnEvent.ConfirmCancelCreditNote(creditNote))
        }
    }

    fun cancelDocument(creditNote: CreditNote) {
        viewModelScope.launch {
            mutableEvent.emit(DeliveryOrReturnEvent.ShowProgressDialog("Anulando la nota credito"))

            try {
                // Every emission, Loading included, hides the progress dialog before the response
                // is inspected.
                cancelCreditNoteUseCase.invoke(creditNote).collect { response ->
                    mutableEvent.emit(DeliveryOrReturnEvent.HideProgressDialog)
                    when (response) {
                        is ResultApi.Success -> {
                            // Each outcome branch sets exactly one of documentSuccess, serverError
                            // and connectionError and clears the other two, so the screen never
                            // sees two outcomes at once.
                            updateState { state ->
                                state.copy(
                                    documentSuccess = "La nota credito se anuló con éxito",
                                    serverError = null,
                                    connectionError = null
                                )
                            }
                        }

                        is ResultApi.Loading -> {}
                        is ResultApi.ServerError -> {
                            updateState { state ->
                                state.copy(
                                    serverError = "Error al procesar la solicitud",
                                    documentSuccess = null,
                                    connectionError = null
                                )
                            }
                        }

                        is ResultApi.Failure -> {
                            updateState { state ->
                                state.copy(
                                    serverError = null,
                                    documentSuccess = null,
                                    connectionError = "No se pudo conectar con el servidor SampleCloud"
                                )
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                // Exceptions from the flow or from the collector land here, and documentSuccess is
                // cleared so no earlier success message stays visible.
                updateState {
                    it.copy(
                        documentSuccess = null
                    )
                }
                // Passing false as isNavigationViewPager tells validException not to navigate the
                // pager for this error.
                validException(ex, "Error al anular", false)
            }
        }
    }

    private fun markOrderAsDelivered() {
        // The location arrives through the getLastLocation callback. Launching in viewModelScope
        // ties the follow-up work to the ViewModel's lifetime, so it is cancelled when the
        // ViewModel is cleared.
        LocationManager(context, listener = object : LocationListenerView {
            override fun getLastLocation(location: Location) {
                viewModelScope.launch {
                    deliverOrderAtLocation(location)
                }
            }
        })
    }

    private fun tickCheckOn(isIn: Boolean, idEmpresa: Double) {
        // Works like markOrderAsDelivered but passes isIn and idEmpresa along with the location
        // received in the callback.
        LocationManager(context, listener = object : LocationListenerView {
            override fun getLastLocation(location: Location) {
                viewModelScope.launch {
                    checkInAtLocation(location, isIn, idEmpresa)
                }
            }
        })
    }

    fun setServiciosUseCase(serviciosRequest: ServiciosRequest) {
    }
}
