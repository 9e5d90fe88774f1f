package co.jaldenia.abako.delivery.view.deliveryReturn

import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.apijitpack.data.common.utils.ApiAbakoException
import co.jaldenia.abako.apijitpack.data.repository.utils.ErrorProcessor
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.delivery.domain.usecase.DeleteCreditNotePendingUseCase
import co.jaldenia.abako.delivery.domain.usecase.UpdateStateCreditNoteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DeliveryOrReturnViewModel  @Inject constructor(
    private val updateStateCreditNoteUseCase: UpdateStateCreditNoteUseCase,
    private val deleteCreditNotePendingUseCase: DeleteCreditNotePendingUseCase,
    private val errorProcessor : ErrorProcessor
) : BaseViewModel<DeliveryOrReturnState, DeliveryOrReturnEvent>() {

    override fun createInitialState() = DeliveryOrReturnState()

    private var isNota = false

    internal fun updateViewEnabled(isReturnAll : Boolean) {
        viewModelScope.launch {
            // Sets wasCreditNotePending to 1 so that validCreditNotePending later emits
            // ShowMessageCreditNotePending instead of marking the order delivered. A null
            // invoiceSync stays null.
            val invoice = currentState.invoiceSync?.copy(wasCreditNotePending = 1)
            updateState { it.copy(isDisabledDevolution = false, invoiceSync = invoice) }
            if(isReturnAll) mutableEvent.emit(DeliveryOrReturnEvent.DisabledOptions)
            if (!isNota()) fetchProducts()
        }
    }


    /**
     * No try here, so a failure in the use case reaches the caller and the success event is never
     * emitted. The event follows only after the update returns.
     */
    internal suspend fun updateStateCreditNote(
        idDevolution : Int,
        consecutiveDevolution: Int,
        idCreditNote: Long
    ) {

        updateStateCreditNoteUseCase.invoke(
            idNote = idCreditNote,
            consecutiveService = idDevolution,
            consecutiveDevolution = consecutiveDevolution,
            state = StateDocument.SEND
        )
        mutableEvent.emit(
            DeliveryOrReturnEvent.NavigationViewPager(
                message = String.format("Se gener\u00f3 la nota credito #%s", idDevolution.toString()),
                title = "Guardado correctamente",
                drawable = co.jaldenia.abako.delivery.R.drawable.ic_new_done,
                2
            )
        )
    }

    private suspend fun validException(
        exception: Throwable, title : String = "Error al guardar",
        isNavigationViewPager: Boolean = true,
    ) {
        // ApiAbakoException text comes from errorProcessor. Other exceptions use their own
        // message, or the fixed fallback when it is null.
        val message = when (exception) {
            is ApiAbakoException -> {
                errorProcessor.handlerError(exception)
            }

            else -> {
                exception.message
                    ?: "Se presento un error al enviar la nota de credito. \nPor favor intente nuevamente si el problema persiste pongase en contacto con soporte."
            }
        }

        // The default true reports through NavigationViewPager, like the success path. False shows
        // the error as ShowMessage.
        if(isNavigationViewPager){
            mutableEvent.emit(
                DeliveryOrReturnEvent.NavigationViewPager(
                    message = message,
                    title = title,
                    drawable = co.jaldenia.abako.delivery.R.drawable.ic_new_error,
                    2
                )
            )
        }else{
            mutableEvent.emit(
                DeliveryOrReturnEvent.ShowMessage(
                    title = title,
                    message = message,
                    drawable = co.jaldenia.abako.delivery.R.drawable.ic_new_error
                )
            )
        }

    }

    fun validCreditNotePending() {
        viewModelScope.launch {
            // Elvis binds tighter than the comparison, so this is (wasCreditNotePending ?: 0) > 0.
            // A null invoiceSync counts as 0 and goes straight to markOrderAsDelivered.
            if (currentState.invoiceSync?.wasCreditNotePending ?: 0 > 0) {
                mutableEvent.emit(DeliveryOrReturnEvent.ShowMessageCreditNotePending)
            }else{
                markOrderAsDelivered()
            }
        }
    }

    fun validCheckIn(
        isIn: Boolean,
        idEmpresa: Double
    ) {
        viewModelScope.launch {
            tickCheckOn(isIn,idEmpresa)
        }
    }

    fun cleanCreditNotePending() {
        viewModelScope.launch {
            // With no invoiceSync the delete is skipped, but the order is still marked delivered.
            currentState.invoiceSync?.let {
                deleteCreditNotePendingUseCase.invoke(it.idSales)
            }
            markOrderAsDelivered()
        }
    }
}
