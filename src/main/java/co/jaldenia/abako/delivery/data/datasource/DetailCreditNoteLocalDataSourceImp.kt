/*
 * Passes credit note detail rows to DetailCreditNoteDAO for the DetailCreditNoteLocalDataSource
 * interface; the single method is an expression body, so it returns whatever the DAO insert
 * returns.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.delivery.data.dao.DetailCreditNoteDAO
import co.jaldenia.abako.delivery.data.model.DetailCreditNote
import co.jaldenia.abako.delivery.domain.datasource.DetailCreditNoteLocalDataSource
import javax.inject.Inject

class DetailCreditNoteLocalDataSourceImp @Inject constructor(
    private val detailCreditNoteDAO: DetailCreditNoteDAO
) : DetailCreditNoteLocalDataSource {

    override suspend fun insertDetailsCreditNote(detailsCreditNote: List<DetailCreditNote>) =
        detailCreditNoteDAO.insertDetailsCreditNote(detailsCreditNote)
}
