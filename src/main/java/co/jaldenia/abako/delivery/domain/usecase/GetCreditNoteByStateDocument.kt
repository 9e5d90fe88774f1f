/*
 * Fetches the credit notes whose document state matches the given StateDocument value, passing the
 * query to the local data source and returning its result unchanged.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.delivery.domain.datasource.CreditNoteLocalDataSource

import javax.inject.Inject

class GetCreditNoteByStateDocument @Inject constructor(private val creditNoteLocalDataSource: CreditNoteLocalDataSource){
    suspend operator fun invoke(state: StateDocument)= creditNoteLocalDataSource.getCreditNoteByState(state)
}
