/*
 * Represents a credit note as a credit-note management-day entry; only idCreditNote and isVisible
 * can change after construction.
 */
package co.jaldenia.abako.delivery.domain.data

import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.delivery.data.model.DetailCreditNote

data class CreditNoteView(
    var idCreditNote: Long,
    val idSales: Int,
    val idOrder: Int,
    val clientName: String,
    val reasonReturn: String,
    val consecutive: Int,
    val observation: String,
    val validationReference: String,
    val state: StateDocument,
    val consecutiveDevolution: Int = 0,
    val detailCreditNote: List<DetailCreditNote> = mutableListOf(),
    var isVisible: Boolean = false
) : ManagementDayView(ManagementDayOptionType.CREDIT_NOTE) {
    /**
     * Recomputed on each read as the sum of unitValue times quantity, e.g. 2 units at 10.0 plus 1
     * at 5.5 give 25.5; no details give 0.0.
     */
    val fullValueDevolution: Double get() {
        var fullValue = 0.0
        detailCreditNote.forEach {
            fullValue += (it.unitValue * it.quantity)
        }
        return fullValue
    }
}
