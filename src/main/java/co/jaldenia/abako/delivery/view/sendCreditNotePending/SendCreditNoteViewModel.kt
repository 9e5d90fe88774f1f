/*
 * Backs a screen that lists pending credit notes, lets the user toggle which ones are selected,
 * sends the selected ones and cancels single notes. Construction starts collecting pending notes
 * into State, onSelectItem edits that list, and validCreditNotesSelected and cancelDocument read
 * it while calling the injected use cases. Results reach the UI as one-off Event emissions such as
 * messages, progress dialogs and confirmation requests. Errors become messages through
 * validException and the named ErrorProcessor.
 */
package co.jaldenia.abako.delivery.view.sendCreditNotePending

import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.apijitpack.data.common.utils.ApiAbakoException
import co.jaldenia.abako.apijitpack.data.repository.utils.ErrorProcessor
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.InsertCreditNoteRequestUseCase
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.domain.usecase.CancelCreditNoteUseCase
import co.jaldenia.abako.delivery.domain.usecase.GetCreditNoteByStateDocument
import co.jaldenia.abako.delivery.domain.usecase.UpdateStateCreditNoteUseCase
import co.jaldenia.abako.delivery.view.deliveryReturn.CANCELED_CREDIT_NOTE
import co.jaldenia.abako.delivery.view.deliveryReturn.CANCEL_SUCCESSFUL_TITLE
import co.jaldenia.abako.delivery.view.deliveryReturn.ERROR_CANCEL_TITLE
import co.jaldenia.abako.delivery.view.deliveryReturn.ERROR_SEND_CREDIT_NOTE_TITLE
import co.jaldenia.abako.delivery.view.deliveryReturn.ERROR_SERVICE_SET_CREDIT_NOTE
import co.jaldenia.abako.delivery.view.deliveryReturn.SEND_CREDIT_NOTES
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * State starts with an empty list and isFirst false until the first pending list arrives.
 */
@HiltViewModel
class SendCreditNoteViewModel @Inject constructor(
    private val getCreditNoteByStateDocument: GetCreditNoteByStateDocument,
    private val insertCreditNoteRequestUseCase: InsertCreditNoteRequestUseCase,
   private val updateStateCreditNoteUseCase: UpdateStateCreditNoteUseCase,
    private val cancelCreditNoteUseCase: CancelCreditNoteUseCase,
    @Named("ERROR_PROCESSOR_API") private val errorProcessor: ErrorProcessor
) : BaseViewModel<SendCreditNoteViewModel.State, SendCreditNoteViewModel.Event>(
    State()
){
    /**
     * Loading begins as soon as the view model is created, so the UI does not have to request it.
     */
    init {
        fetchCreditNotesPending()
    }

    private fun fetchCreditNotesPending(){
        viewModelScope.launch {
            // Each emission replaces the whole list and sets isFirst to true, marking a fresh load
            // rather than a selection change.
            getCreditNoteByStateDocument(StateDocument.PENDING).collect{ creditNotes ->
                updateState { it.copy( creditNotes = creditNotes, isFirst = true) }
            }
        }
    }

    /**
     * Flips the selection flag on the passed note itself and stores it at the position of the note
     * with the same id, recording that note and its index; for example, tapping an unselected note
     * with id 7 at position 2 yields isSelected true and index 2.
     */
    fun onSelectItem(t: CreditNote) {
        viewModelScope.launch {
            // The current state's list is updated in place
            val list = currentState().creditNotes as MutableList<CreditNote>
            val index = getIndex(t.idCreditNote)
            t.isSelected = !t.isSelected
            list[index] = t
            updateState { it.copy(creditNotes = list, isFirst = false, creditNote = t, index =  index) }
        }
    }

    /**
     * Linear search that returns the position of the first note whose id matches, or -1 when none
     * matches or the list is empty.
     */
    private fun getIndex(idCreditNote: Long): Int {
        currentState().creditNotes.forEachIndexed {  index, creditNote ->
            if ( creditNote.idCreditNote == idCreditNote ){
                return index
            }
        }
        return -1
    }

    /**
     * Sends the selected notes one after another, since each request flow is collected before the
     * next one starts. A failure on one note shows an error but does not stop the remaining notes.
     */
    fun validCreditNotesSelected() {
        viewModelScope.launch {
            val filterList = currentState().creditNotes.filter { it.isSelected }
            // With nothing selected the user only gets a message and no request is made.
            if (filterList.isEmpty()) {
                mutableEvent.emit(Event.ShowMessage("Sin nota cr\u00e9dito","Debe seleccionar al menos una nota credito"))
                return@launch
            }
            mutableEvent.emit(Event.ShowProgressDialog(SEND_CREDIT_NOTES))
            val list = currentState().creditNotes.filter { it.isSelected }
            list.forEach { creditNote ->
                    insertCreditNoteRequestUseCase(creditNote.mapperToSetCreditNoteRequest()).catch {
                        validException(it, ERROR_SEND_CREDIT_NOTE_TITLE, R.drawable.ic_new_error)
                        updateState { it.copy( isLoading =  false ) }
                    }.flowOn(Dispatchers.IO).collect {
                        // Marks the local note as sent, using the devolution id and note from the
                        // server's response.
                        updateStateCreditNoteUseCase(creditNote.idCreditNote,it.idDevolution,it.note , StateDocument.SEND)
                        updateState { it.copy( isLoading =  false ) }
                    }
            }
        }
    }
    /**
     * Only asks the UI to confirm; the cancellation itself happens in cancelDocument.
     */
    fun showMessageConfirmationCancelDocument(creditNote: CreditNote) {
        viewModelScope.launch {
            mutableEvent.emit(Event.ConfirmCancelCreditNote(creditNote))
        }
    }

    /**
     * Shows a progress dialog, then emits a success message flagged isFinish for each result of
     * the cancel flow. Any exception thrown while collecting is reported under the cancel error
     * title.
     */
    fun cancelDocument(creditNote: CreditNote) {
        viewModelScope.launch {
            mutableEvent.emit(Event.ShowProgressDialog(CANCELED_CREDIT_NOTE))
            try {
				cancelCreditNoteUseCase(creditNote).collect {
					mutableEvent.emit(Event.ShowMessage(CANCEL_SUCCESSFUL_TITLE,it.message, R.drawable.ic_new_done, true))
                    updateState { it.copy( isLoading =  false ) }
                }
			} catch (e: Exception) {
                updateState { it.copy( isLoading =  false ) }
                validException(e, ERROR_CANCEL_TITLE, R.drawable.ic_new_error)
            }
        }
    }

    /**
     * API exceptions are turned into text by the error processor, others use their own message,
     * and a null message falls back to the generic send error text.
     */
    internal suspend fun validException(
        exception: Throwable,
        title: String = "Error al guardar",
        icon: Int = R.drawable.ic_warning
    ) =mutableEvent.emit(
        Event.ShowMessage(
        title,
        if (exception is ApiAbakoException) errorProcessor.handlerError(exception) else (exception.message
            ?: ERROR_SERVICE_SET_CREDIT_NOTE),icon
    )
    )
    /**
     * creditNote and index describe the most recently toggled item.
     */
    data class State(
        val creditNotes: List<CreditNote> = mutableListOf(),
        val isFirst: Boolean = false,
        val creditNote: CreditNote? = null,
        val index: Int = 0,
        val isLoading: Boolean = false
    )

    sealed class Event {
        // isFinish defaults to false and is set true only on a successful cancellation.
        data class ShowMessage(val title: String, val message: String, val icon: Int = R.drawable.ic_warning, val isFinish:Boolean = false) : Event()
        data class ShowProgressDialog(val message: String ) : Event()
        data class ConfirmCancelCreditNote(val creditNote: CreditNote) : Event()
    }
}
