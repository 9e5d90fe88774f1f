/*
 * Asks the pending detail credit note local data source whether a credit note is in progress and
 * returns its answer unchanged.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.domain.datasource.DetailCreditNotePendingLocalDataSource
import javax.inject.Inject

class ValidIfExistNoteCreditPendingUseCase @Inject constructor(
    private val detailCreditNotePendingLocalDataSource: DetailCreditNotePendingLocalDataSource
) {
    suspend operator fun invoke() = detailCreditNotePendingLocalDataSource.validIfExistCreditNoteInProgress()
}
