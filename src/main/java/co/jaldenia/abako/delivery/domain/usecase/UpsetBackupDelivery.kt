/*
 * Keeps one stored backup of delivery data current: credit notes, settlements and delivered
 * invoice ids. Each invoke overload loads the whole backup, changes one list in a copy of it, and
 * saves that copy with the current date, all on the IO dispatcher.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.apijitpack.utils.backupDocument.BackupDocument
import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.delivery.data.model.BackupDelivery
import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.data.model.DetailCreditNote
import co.jaldenia.abako.delivery.data.model.Settlement
import co.jaldenia.abako.delivery.data.model.SettlementDetail
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val DELIVERY_JSON = "Delivery.json"

class UpsetBackupDelivery @Inject constructor(
    private val backupDocument: BackupDocument<BackupDelivery>
) {

    suspend operator fun invoke(creditNote: CreditNote, details: List<DetailCreditNote>){
        withContext(Dispatchers.IO) {
            // The details are set on the caller's own credit note object, so the stored note
            // carries them.
            creditNote.detailCreditNote = details
            val delivery = getBackup()
            val creditNotes = delivery.creditNotes.toMutableList()

            // Notes are matched by idCreditNote: a match is replaced whole, otherwise the note is
            // appended, so saving the same id twice leaves one entry.
            val index = creditNotes.indexOfFirst { it.idCreditNote == creditNote.idCreditNote }
            if (index != -1){
                creditNotes[index] = creditNote
            } else {
                creditNotes.add(creditNote)
            }
            saveBackup(delivery.copy(creditNotes = creditNotes))
        }
    }

    suspend operator fun invoke(creditNoteId: Long, state: StateDocument){
        withContext(Dispatchers.IO) {
            val delivery = getBackup()
            val creditNotes = delivery.creditNotes.toMutableList()

            // When no note has this id the list stays unchanged, yet the backup is still saved,
            // which refreshes its update date.
            val index = creditNotes.indexOfFirst { it.idCreditNote == creditNoteId }
            if (index != -1) {
                creditNotes[index] = creditNotes[index].copy(state = state)
            }

            saveBackup(delivery.copy(creditNotes = creditNotes))
        }
    }

    suspend operator fun invoke(settlement: Settlement, settlementDetails: List<SettlementDetail>, otherCharges: List<SettlementDetail>){
        withContext(Dispatchers.IO) {
            settlement.detailSettlement = settlementDetails
            settlement.detailOtherCharges = otherCharges
            val delivery = getBackup()
            val settlements = delivery.settlements.toMutableList()

            // Settlements are keyed by deliveryId, so a new settlement for the same delivery
            // replaces the old one.
            val index = settlements.indexOfFirst { it.deliveryId == settlement.deliveryId }
            if (index != -1){
                settlements[index] = settlement
            } else {
                settlements.add(settlement)
            }
            saveBackup(delivery.copy(settlements = settlements))
        }
    }

    suspend operator fun invoke(idInvoice: Int){
        withContext(Dispatchers.IO) {
            val delivery = getBackup()
            val deliveredId = delivery.deliveredIds.toMutableList()

            // An id already present stays where it is and a new id is appended: with [3, 7],
            // passing 7 keeps [3, 7] while 9 gives [3, 7, 9].
            val index = deliveredId.indexOfFirst { it == idInvoice }
            if (index != -1){
                deliveredId[index] = idInvoice
            } else {
                deliveredId.add(idInvoice)
            }
            saveBackup(delivery.copy(deliveredIds = deliveredId))
        }
    }

    private fun getBackup(): BackupDelivery {
        // A missing backup (null) falls back to a default BackupDelivery, so the first write
        // starts from its defaults.
        val backup = backupDocument.getBackup(DELIVERY_JSON, BackupDelivery::class.java) ?: BackupDelivery()
        if (backup is BackupDelivery) {
            return backup
        } else
            throw Exception("Error al cargar el backup")
    }

    private suspend fun saveBackup(backupDelivery: BackupDelivery){
        withContext(Dispatchers.IO) {
            // The date is stamped on a copy here, so no caller sets updateDateBackup itself.
            backupDocument.saveBackup(backupDelivery.copy(updateDateBackup = Date()))
        }
    }
}
