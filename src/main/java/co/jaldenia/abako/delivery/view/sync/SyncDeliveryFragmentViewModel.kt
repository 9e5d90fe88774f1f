/*
 * Backs the delivery sync screen by keeping the last sync date and the pending credit-note count
 * in state, and by sending one-shot events. On creation it starts watching the stored last-update
 * date and loads the pending count once. validPending asks for the count again and emits either a
 * message or a pending-notes event.
 */
package co.jaldenia.abako.delivery.view.sync

import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.delivery.domain.usecase.GetCountCreditNotePendingUseCase
import co.jaldenia.abako.delivery.utils.DeliverySharePreferences
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SyncDeliveryFragmentViewModel @Inject constructor(
    private val deliverySharePreferences: DeliverySharePreferences,
    private val getCountCreditNotePendingUseCase: GetCountCreditNotePendingUseCase,
) : BaseViewModel<SyncDeliveryFragmentViewModel.State, SyncDeliveryFragmentViewModel.Event>(
    State()
) {
    data class State(
        val lastUpdate: Date? = null,
        val countCreditNotePending: Int = 0,
    )

    sealed class Event {
        data class ShowMessage(val title: String, val message: String) : Event()
        object ShowCreditNotePending : Event()
    }

    init {
        getLastUpdate()
        getCountPending()
    }

    fun getLastUpdate() {
        viewModelScope.launch {
            // The collection runs until the scope is cancelled, so each newly stored date replaces
            // lastUpdate in state.
            deliverySharePreferences.getLastUpdate().collect { lastUpdate ->
                updateState {
                    it.copy(lastUpdate = lastUpdate)
                }
            }
        }
    }

    fun getCountPending() {
        viewModelScope.launch {
            val countPending = getCountCreditNotePendingUseCase()
            updateState { it.copy(countCreditNotePending = countPending) }
        }
    }

    fun validPending() {
        viewModelScope.launch {
            // The count is fetched fresh here rather than read from state, so the decision uses
            // the current number.
            val countPending = getCountCreditNotePendingUseCase()

            // A count of zero shows the message below; any other count, including negative ones,
            // emits ShowCreditNotePending.
            if (countPending == 0) {
                mutableEvent.emit(
                    Event.ShowMessage(
                        NOT_CREDIT_NOTE_PENDING_TITLE,
                        NOT_CREDIT_NOTE_PENDING_MESSAGE
                    )
                )
            } else {
                mutableEvent.emit(Event.ShowCreditNotePending)
            }

        }
    }

}

private const val NOT_CREDIT_NOTE_PENDING_TITLE = "Sin notas pendientes"

private const val NOT_CREDIT_NOTE_PENDING_MESSAGE = "No hay notas crédito pendientes por enviar"
