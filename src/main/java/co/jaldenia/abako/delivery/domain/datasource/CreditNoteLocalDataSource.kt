/*
 * Suspend contract for CreditNote storage, in which insertion returns a Long and both updateState
 * overloads take a Long idCreditNote, with one of them also setting idDevolution and
 * consecutiveDevolution. Reads filter by invoice, idSales, delivery, StateDocument or a Date. The
 * invoice and state queries come back as a Flow that the caller collects, and the rest come back
 * as plain lists or an Int count.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.domain.data.CreditNoteView
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface CreditNoteLocalDataSource {
    suspend fun insertCreditNote(creditNote: CreditNote) : Long
    suspend fun getCreditNote(idInvoice: Int): Flow<List<CreditNote>>

    suspend fun getCreditNoteByIdSales(idSales: Int): List<CreditNote>

    suspend fun getCreditNoteByDelivery(idDelivery: Int): List<CreditNote>

    suspend fun getCreditNoteByState(state: StateDocument): Flow<List<CreditNote>>

    suspend fun updateState(idCreditNote: Long, state: StateDocument)

    suspend fun updateState(
        idCreditNote: Long,
        idDevolution: Int,
        consecutiveDevolution: Int,
        state: StateDocument
    )

    suspend fun getCountCreditNotePending(): Int

    suspend fun getCreditNoteByCurrentDay(date: Date): List<CreditNoteView>
}
