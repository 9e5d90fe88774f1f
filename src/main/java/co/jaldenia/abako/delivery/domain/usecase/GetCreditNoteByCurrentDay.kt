/*
 * Asks the local data source for the credit notes of the current day, building a new Date on every
 * call.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.domain.datasource.CreditNoteLocalDataSource

import java.util.Date

import javax.inject.Inject

class GetCreditNoteByCurrentDay @Inject constructor(private val creditNoteLocalDataSource: CreditNoteLocalDataSource) {
    suspend operator fun invoke()= creditNoteLocalDataSource.getCreditNoteByCurrentDay(Date())
}
