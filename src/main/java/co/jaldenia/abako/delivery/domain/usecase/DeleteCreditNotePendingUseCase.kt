package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.domain.datasource.DetailCreditNotePendingLocalDataSource

import javax.inject.Inject

/**
 * use case that execute the deletion of credit note pending
 * @property detailCreditNotePendingLocalDataSource DetailCreditNotePendingLocalDataSource
 * @constructor
 */
class DeleteCreditNotePendingUseCase @Inject constructor(
    private val detailCreditNotePendingLocalDataSource: DetailCreditNotePendingLocalDataSource
) {

    /**
     * execute the deletion of credit note pending
     * @param idInvoice Int
     */
    suspend operator fun invoke(idInvoice: Int) {
        // Details are matched by invoice id, not by credit note id.
        detailCreditNotePendingLocalDataSource.cleanDetailCreditNoteByIdInvoice(idInvoice)
    }
}
