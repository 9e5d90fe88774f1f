/*
 * Passes a delivery id to the local data source and returns its credit notes for that delivery
 * unchanged.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.domain.datasource.CreditNoteLocalDataSource

import javax.inject.Inject

class GetCreditNoteByDeliveryUseCase @Inject constructor(private val creditNoteLocalDataSource: CreditNoteLocalDataSource) {

    suspend operator fun invoke(idDelivery: Int) = creditNoteLocalDataSource.getCreditNoteByDelivery(idDelivery)

}
