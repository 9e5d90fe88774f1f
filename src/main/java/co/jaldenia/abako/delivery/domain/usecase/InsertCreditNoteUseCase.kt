/*
 * Records a credit note for a sale and passes it to the remote request use case. Two paths store
 * the note and its detail lines locally. The header is stored first so that its generated id can
 * be stamped on each line. The request paths also clear the sale's pending credit note and, on a
 * total return, flag the sale's delivery before handing back the remote response flow. The last
 * overload only stores the note locally.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.apijitpack.data.model.response.delivery.CreditModelResponse
import co.jaldenia.abako.apijitpack.data.model.response.delivery.SetCreditNoteResponse
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.InsertCreditNoteRequestUseCase
import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.domain.datasource.CreditNoteLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.DetailCreditNoteLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.InvoiceSyncLocalDataSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class InsertCreditNoteUseCase @Inject constructor(
    private val creditNoteLocalDataSource: CreditNoteLocalDataSource,
    private val detailCreditNoteLocalDataSource: DetailCreditNoteLocalDataSource,
    private val deleteCreditNotePending: DeleteCreditNotePendingUseCase,
    private val insertCreditNoteRequestUseCase: InsertCreditNoteRequestUseCase,
    private val invoiceSyncLocalDataSource: InvoiceSyncLocalDataSource,
    private val upsetBackupDelivery: UpsetBackupDelivery
    ) {

    /**
     * Stores nothing locally. The pending entry is removed and the total-return flag is set before
     * the flow is built, so both happen even if the caller never collects the flow.
     */
    suspend operator fun invoke(creditNote: CreditNote, returnCreditNoteId: suspend (id: Long) -> Unit): Flow<SetCreditNoteResponse> {

            /** ACTUALIZA ESTADO NC || ACTUALIZA ESTADO NC & SI ES DEVOLUCION TOTAL ACTUALIZA ENTREGA**/
            deleteCreditNotePending(creditNote.idSales)

            // Only a total return changes the delivery; a partial return leaves it as it is.
            if (creditNote.isReturnAll) {
                // ACTUALIZA ESTADO SI ES DEV TOTAL
                invoiceSyncLocalDataSource.updateReturnIsAllDelivery(creditNote.idSales, true)
            }
            return insertCreditNoteRequestUseCase(creditNote.mapperToSetCreditNoteRequest())
        }

    /**
     * The order of steps matters here: local inserts, then clearing the pending entry, the
     * callback, the backup and finally the detail request flow.
     */
    suspend fun setCreditNoteDetailRequestApi(creditNote: CreditNote,  returnCreditNoteId: suspend (id: Long) -> Unit): Flow<CreditModelResponse> {

        /** INSERTA LA NC Y NCD EN SQL*/
        val creditNoteId = creditNoteLocalDataSource.insertCreditNote(creditNote)
        // The header insert returns a Long id, which is narrowed with toInt() and copied onto
        // every detail line. For example, id 42 gives each line idCreditNote 42.
        detailCreditNoteLocalDataSource.insertDetailsCreditNote(creditNote.detailCreditNote.map {
            it.copy(idCreditNote = creditNoteId.toInt())
        })

        /** INSERTA LA NC Y NCD EN SQL */

        deleteCreditNotePending(creditNote.idSales)

        if (creditNote.isReturnAll) {
            // ACTUALIZA ESTADO SI ES DEV TOTAL
            invoiceSyncLocalDataSource.updateReturnIsAllDelivery(creditNote.idSales, true)
        }

        // The caller gets the id only after the note and its details are stored.
        returnCreditNoteId(creditNoteId)
        // The backup receives a copy that carries the generated id; the remote request below is
        // mapped from the note as it was passed in.
        val creditNoteBackup = creditNote.copy(idCreditNote = creditNoteId)
        upsetBackupDelivery(creditNoteBackup, creditNote.detailCreditNote)
        return insertCreditNoteRequestUseCase.setCreditNoteDetailRequestApi(creditNote.mapperToSetCreditNoteRequest())
    }

    /**
     * This local-only overload stores the header and details in the same way, but changes no
     * pending, delivery, backup or remote state.
     */
    suspend operator fun invoke(creditNote: CreditNote) {
        /** INSERTA LA NC Y NCD EN SQL*/
        val creditNoteId = creditNoteLocalDataSource.insertCreditNote(creditNote)
        detailCreditNoteLocalDataSource.insertDetailsCreditNote(creditNote.detailCreditNote.map {
            it.copy(idCreditNote = creditNoteId.toInt())
        })
        /** INSERTA LA NC Y NCD EN SQL */
    }

}
