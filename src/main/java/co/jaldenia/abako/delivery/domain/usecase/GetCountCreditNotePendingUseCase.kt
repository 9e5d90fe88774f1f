/*
 * Returns how many credit notes the local data source counts as pending, with a null count
 * returned as 0.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.domain.datasource.CreditNoteLocalDataSource

import javax.inject.Inject

class GetCountCreditNotePendingUseCase @Inject constructor(private val creditNoteLocalDataSource:  CreditNoteLocalDataSource) {

    suspend operator fun invoke() = creditNoteLocalDataSource.getCountCreditNotePending() ?: 0
}
