/*
 * Returns the local data source's credit note lookup for an invoice id, passing its result through
 * as is.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.domain.datasource.CreditNoteLocalDataSource

import javax.inject.Inject

class GetCreditNoteUseCase @Inject constructor(private val creditNoteLocalDataSource: CreditNoteLocalDataSource) {

    suspend operator fun invoke(idInvoice: Int) = creditNoteLocalDataSource.getCreditNote(idInvoice)
}
