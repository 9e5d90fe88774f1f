/*
 * Saves a credit note's new state locally, along with its devolution id and consecutive number,
 * and then records a delivery backup keyed by the credit note id and that state.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.delivery.domain.datasource.CreditNoteLocalDataSource
import javax.inject.Inject

class UpdateStateCreditNoteUseCase @Inject constructor(
    private val creditNoteLocalDataSource: CreditNoteLocalDataSource,
    private val upsetBackupDelivery: UpsetBackupDelivery
) {

    suspend operator fun invoke(
        idCreditNote: Long,
        idDevolution: Int,
        consecutiveDevolution: Int,
        state: StateDocument
    ) {
        creditNoteLocalDataSource.updateState(idCreditNote, idDevolution, consecutiveDevolution, state)
        // Runs only after the local update has returned.
        upsetBackupDelivery(idCreditNote, state)

    }

}
