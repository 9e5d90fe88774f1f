/*
 * Suspend contract for DetailCreditNotePending rows addressed by the pair idArticle and idInvoice,
 * with calls to insert one, change its quantity, remove it, or clear every row for an invoice.
 * validIfExistRecord returns a Double for that pair, and validIfExistCreditNoteInProgress returns
 * an Int.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.delivery.data.model.DetailCreditNotePending

interface DetailCreditNotePendingLocalDataSource {
    suspend fun insertDetailCreditNotePending(detailCreditNotePending: DetailCreditNotePending)
    suspend fun removeDetailCreditNotePending(idArticle: Int, idInvoice: Int)
    suspend fun updateQuantityCreditNotPending(quantity: Double, idArticle: Int, idInvoice: Int)

    suspend fun validIfExistRecord(idArticle: Int, idInvoice: Int): Double
    suspend fun cleanDetailCreditNoteByIdInvoice(idInvoice: Int)


    suspend fun validIfExistCreditNoteInProgress():Int
}
