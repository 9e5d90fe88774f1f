/*
 * Wraps DetailCreditNotePendingDAO for pending credit note details, where most operations are
 * keyed by the pair of article id and invoice id. The reads swap a null DAO result for zero, so
 * callers always get a number back.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.delivery.data.dao.DetailCreditNotePendingDAO
import co.jaldenia.abako.delivery.data.model.DetailCreditNotePending
import co.jaldenia.abako.delivery.domain.datasource.DetailCreditNotePendingLocalDataSource
import javax.inject.Inject

class DetailCreditNotePendingLocalDataSourceImp @Inject constructor(
    private val detailCreditNotePendingDAO: DetailCreditNotePendingDAO
) : DetailCreditNotePendingLocalDataSource {

    /**
     * A null from the DAO comes back as 0.0, so a caller cannot tell a null result from a stored
     * zero quantity.
     */
    override suspend fun validIfExistRecord(idArticle: Int, idInvoice: Int): Double =
        detailCreditNotePendingDAO.validIfExistRecord(idArticle = idArticle, idInvoice = idInvoice)
            ?: 0.0

    override suspend fun insertDetailCreditNotePending(detailCreditNotePending: DetailCreditNotePending) =
        detailCreditNotePendingDAO.insertDetailCreditNotePending(
            detailCreditNotePending = detailCreditNotePending
        )


    override suspend fun updateQuantityCreditNotPending(
        quantity: Double,
        idArticle: Int,
        idInvoice: Int
    ) = detailCreditNotePendingDAO.updateQuantityCreditNotPending(
        quantity = quantity,
        idArticle = idArticle,
        idInvoice = idInvoice
    )

    override suspend fun removeDetailCreditNotePending(idArticle: Int, idInvoice: Int) =
        detailCreditNotePendingDAO.removeDetailCreditNote(idArticle = idArticle, idInvoice = idInvoice)

    /**
     * Returns 0 in place of a null DAO result.
     */
    override suspend fun validIfExistCreditNoteInProgress(): Int =
        detailCreditNotePendingDAO.validIfExistCreditNoteInProgress() ?: 0

    /**
     * Unlike the other writes, this one is keyed by invoice id alone.
     */
    override suspend fun cleanDetailCreditNoteByIdInvoice(idInvoice: Int) =
        detailCreditNotePendingDAO.cleanDetailCreditNoteByIdInvoice(idInvoice = idInvoice)
}
