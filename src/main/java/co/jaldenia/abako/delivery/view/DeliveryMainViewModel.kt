/*
 * Drives the delivery main screen. At creation it loads the user name into state, checks whether
 * data was synced today, and looks for a delivery backup that has not yet been restored. Events
 * reach the screen through mutableEvent, and the startup checks wait for a collector before
 * emitting. A backup that is found is kept in state so that restoreBackup can later replay its
 * credit notes, settlements and delivered invoices, then set the restored flag.
 * updateRestoreDelivered sets the same flag without replaying anything.
 */
package co.jaldenia.abako.delivery.view

import co.jaldenia.abako.common.utils.dateTimeFormat
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.common.utils.AbakoSharePreferences
import co.jaldenia.abako.common.utils.getDateNow
import co.jaldenia.abako.delivery.domain.usecase.GetBackupDeliveryUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertCreditNoteUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertSettlementUseCase
import co.jaldenia.abako.delivery.domain.usecase.UpdateInvoiceAsDeliveredUseCase
import co.jaldenia.abako.delivery.domain.usecase.ValidIfExistNoteCreditPendingUseCase
import co.jaldenia.abako.delivery.utils.DeliverySharePreferences
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DeliveryMainViewModel @Inject constructor(
    private val abakoSharePreferences: AbakoSharePreferences,
    private val deliverySharePreferences: DeliverySharePreferences,
    private val validIfExistNoteCreditPendingUseCase: ValidIfExistNoteCreditPendingUseCase,
    private val getBackupDeliveryUseCase: GetBackupDeliveryUseCase,
    private val insertCreditNoteUseCase: InsertCreditNoteUseCase,
    private val insertSettlementUseCase: InsertSettlementUseCase,
    private val updateInvoiceAsDeliveredUseCase: UpdateInvoiceAsDeliveredUseCase
) : BaseViewModel<DeliveryMainActivityState, DeliveryMainActivityEvent>(DeliveryMainActivityState()) {

    /**
     * Each check launches its own coroutine, so the order of these calls does not fix the order in
     * which they finish.
     */
    init {
        getUser()
        validLastUpdateData()
        validIfExistPending()
        validIfExistsBackup()
    }

    private fun validLastUpdateData() {
        viewModelScope.launch {
            // The preference read runs on the IO dispatcher, off the main thread.
            val lastUpdate = withContext(Dispatchers.IO) {
                deliverySharePreferences.getLastUpdateGeneral()
            }
            val today = Calendar.getInstance().getDateNow()

            // Data older than today (or never synced) requires a sync
            if (lastUpdate == null || lastUpdate < today) {
                // Events are not replayed: wait until the screen collects them, or this one is lost.
                mutableEvent.subscriptionCount.first { it > 0 }
                mutableEvent.emit(DeliveryMainActivityEvent.GoToSyncUpData)
            }
        }
    }

    private fun validIfExistPending() {
        viewModelScope.launch {
        }
    }

    private fun validIfExistsBackup() {
        viewModelScope.launch {
            val backup = getBackupDeliveryUseCase()
            // The restored flag is checked only after the use case has already loaded the backup.
            if (abakoSharePreferences.getRestoredBackup() || backup == null) {
                return@launch
            }
            // The backup is stored in state before the event is sent, so a restoreBackup call made
            // in response finds backupDelivery already set.
            updateState {
                it.copy(backupDelivery = backup)
            }
            // This uses the same wait for a collector as the sync check.
            mutableEvent.subscriptionCount.first { it > 0 }
            mutableEvent.emit(DeliveryMainActivityEvent.RestoredBackup(backup.updateDateBackup.dateTimeFormat()))
        }
    }

    private fun getUser() {
        viewModelScope.launch {
            val user = abakoSharePreferences.getUser()
            updateState {
                it.copy(userName = user.nombre)
            }
        }
    }

    fun restoreBackup() {
        viewModelScope.launch {
            // Unlike the startup events, this emit does not wait for a subscriber.
            mutableEvent.emit(DeliveryMainActivityEvent.ShowProgressDialog)
            // If no backup is held in state, nothing is inserted and RestoredCopy is not sent, but
            // the state update below still runs.
            val deliveryModel = currentState().backupDelivery
            deliveryModel?.let { delivery ->
                delivery.creditNotes.forEach { creditNoteModel ->
                    insertCreditNoteUseCase(creditNoteModel)
                }
                // Settlements are inserted only after every credit note, and invoices are marked
                // delivered last; each call is awaited in turn.
                delivery.settlements.forEach { settlementModel ->
                    insertSettlementUseCase(settlementModel)
                }
                delivery.deliveredIds.forEach {
                    updateInvoiceAsDeliveredUseCase(it, false)
                }
                // The flag is set only after all inserts complete. If any insert throws, the
                // coroutine stops, the flag stays false, and the backup is offered again the next
                // time the view model is created.
                abakoSharePreferences.putRestoredBackup(true)
                mutableEvent.emit(DeliveryMainActivityEvent.RestoredCopy)
            }
            updateState {
                it.copy(
                    dismissDialog = false
                )
            }
        }
    }

    /**
     * Marks the backup as handled without replaying its data, so validIfExistsBackup skips it on
     * the next creation.
     */
    fun updateRestoreDelivered() {
        viewModelScope.launch {
            abakoSharePreferences.putRestoredBackup(true)
        }
    }

}
