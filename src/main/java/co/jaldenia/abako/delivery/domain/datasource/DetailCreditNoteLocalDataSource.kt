/*
 * Suspend contract with one call that stores a list of DetailCreditNote rows.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.delivery.data.model.DetailCreditNote

interface DetailCreditNoteLocalDataSource {
    suspend fun insertDetailsCreditNote(detailsCreditNote: List<DetailCreditNote>)
}
