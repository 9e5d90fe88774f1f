/*
 * Looks up credit notes by sales id in the local data source and returns an empty list when the
 * result is null.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.domain.datasource.CreditNoteLocalDataSource

import javax.inject.Inject

class GetCreditNoteByIdSalesUseCase @Inject constructor(private val creditNoteLocalDataSource: CreditNoteLocalDataSource) {
    suspend operator fun invoke(idSales: Int)= creditNoteLocalDataSource.getCreditNoteByIdSales(idSales) ?: emptyList()
}
