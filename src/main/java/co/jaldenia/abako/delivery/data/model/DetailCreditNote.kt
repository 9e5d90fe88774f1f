/*
 * Holds one credit-note line for an article and turns it into a detail request for the API.
 */
package co.jaldenia.abako.delivery.data.model

import co.jaldenia.abako.apijitpack.data.model.request.delivery.SetCreditNoteDetailRequest

data class DetailCreditNote(
    var idDetailCreditNote: Int = 0,
    val idCreditNote: Int = 0,
    val idArticle: Int,
    val articleName: String,
    val quantity: Double,
    val unitValue: Double,
    val isAverias: Boolean = false,
) {
    /**
     * Sends only the article, quantity and return type, where the type is "2" for isAverias lines
     * and "0" otherwise.
     */
    fun mapperToSetCreditNoteDetailRequest(): SetCreditNoteDetailRequest {
        return SetCreditNoteDetailRequest(
            idArticle = idArticle, quantity = quantity, idTypeReturn = if (isAverias) "2" else "0"
        )
    }

    /**
     * Recomputed on each read; for example, 2.5 × 4.0 gives 10.0.
     */
    val totalValue: Double get() = unitValue * quantity


}
