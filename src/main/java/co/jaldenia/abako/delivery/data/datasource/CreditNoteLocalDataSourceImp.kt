/*
 * Reads and writes credit notes through two DAOs: one for note headers and one for their detail
 * lines. Every getter except the sales and pending-count queries attaches detail lines by running
 * one detail query per note after the header query. The flow-based getters re-run that loading
 * each time the header flow emits. The list-based getters load details once, when called.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.common.utils.dateFormat
import co.jaldenia.abako.delivery.data.dao.CreditNoteDAO
import co.jaldenia.abako.delivery.data.dao.DetailCreditNoteDAO
import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.domain.data.CreditNoteView
import co.jaldenia.abako.delivery.domain.datasource.CreditNoteLocalDataSource
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

class CreditNoteLocalDataSourceImp @Inject constructor(
    private val creditNoteDAO: CreditNoteDAO,
    private val detailCreditNoteDAO: DetailCreditNoteDAO
) : CreditNoteLocalDataSource {

    override suspend fun insertCreditNote(creditNote: CreditNote): Long {
        return creditNoteDAO.insertCreditNote(creditNote = creditNote)
    }

    override suspend fun updateState(idCreditNote: Long, state: StateDocument) {
        creditNoteDAO.updateState(
            idCreditNote,
            state
        )
    }

    override suspend fun updateState(
        idCreditNote: Long,
        idDevolution: Int,
        consecutiveDevolution: Int,
        state: StateDocument
    ) {
        creditNoteDAO.updateState(
            idCreditNote,
            idDevolution,
            consecutiveDevolution,
            state
        )
    }

    /**
     * Each header list from the DAO flow is re-emitted with its detail lines attached. If a newer
     * list arrives first, transformLatest cancels the unfinished detail lookup, so collectors only
     * see the latest list.
     */
    override suspend fun getCreditNote(idInvoice: Int): Flow<List<CreditNote>> {
        return creditNoteDAO.fetchCreditNote(idInvoice).transformLatest { it ->
            emitAll(getCreditNoteDetail(it))
        }
    }

    /**
     * The detail list is set on each fetched object in place, and those same objects are returned.
     */
    override suspend fun getCreditNoteByDelivery(idDelivery: Int): List<CreditNote> {
        return creditNoteDAO.getCreditNoteByDelivery(idDelivery).map {
            it.apply {
                this.detailCreditNote =
                    detailCreditNoteDAO.getCreditNoteDetail(it.idCreditNote)
            }
        }
    }

    /**
     * Details are attached through copy on each view rather than by mutation. A day with no notes
     * returns an empty list and runs no detail queries.
     */
    override suspend fun getCreditNoteByCurrentDay(date: Date): List<CreditNoteView> {
        return creditNoteDAO.fetchCreditNoteByCurrentDay(date.dateFormat()).map {
            it.mapperToCreditNoteView()
        }.map { creditNoteView ->
            val detail = detailCreditNoteDAO.getCreditNoteDetail(creditNoteView.idCreditNote)
            creditNoteView.copy(detailCreditNote = detail)
        }
    }

    /**
     * Unlike the other list getters, this returns notes without loading their detail lines.
     */
    override suspend fun getCreditNoteByIdSales(idSales: Int): List<CreditNote> {
        return creditNoteDAO.fetchCreditNoteByIdSales(idSales)
    }

    override suspend fun getCountCreditNotePending(): Int {
        return creditNoteDAO.fetchCountCreditNotePending()
    }

    /**
     * Works like getCreditNote, but is filtered by document state.
     */
    override suspend fun getCreditNoteByState(state: StateDocument): Flow<List<CreditNote>> {
        return creditNoteDAO.getCreditNoteByState(state).transformLatest {
            emitAll(getCreditNoteDetail(it))
        }
    }

    /**
     * Runs only when the flow is collected and emits exactly one list. Detail queries run one
     * after another, one per note, and each fills that note's detailCreditNote in place.
     */
    private suspend fun getCreditNoteDetail(
        it: List<CreditNote>,
    ): Flow<List<CreditNote>> {
        return flow {
            val data = it.map { creditNote ->
                val detailOrder = detailCreditNoteDAO.getCreditNoteDetail(creditNote.idCreditNote)
                creditNote.apply {
                    this.detailCreditNote = detailOrder
                }
            }
            emit(data)
        }
    }

}
