/*
 * Collects a credit note list, derives its total value and whether any note is pending, and writes
 * these together with the list into the view model state in one update.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.delivery.data.model.CreditNote
import kotlinx.coroutines.flow.FlowCollector

class FetchCreditNoteCollector(
    private val viewModel: DeliveryOrReturnViewModel
) : FlowCollector<List<CreditNote>> {

    override suspend fun emit(list: List<CreditNote>) {
        // This is the sum of unitValue times quantity over every detail of every note, so details
        // 2.5×4 and 10×1 give 20.0, and an empty list gives 0.0.
        var totalValue = 0.0
        for (creditNote in list) {
            for (detail in creditNote.detailCreditNote) {
                totalValue += detail.unitValue * detail.quantity
            }
        }
        val hasPendingNotes = list.any { it.state == StateDocument.PENDING }
        viewModel.updateState {
            it.copy(
                creditNotes = list.toMutableList(),
                hasCreditNotes = list.isNotEmpty(),
                isFirstQueryCreditNote = true,
                fullValueCreditNotes = totalValue,
                existCreditNotePending = hasPendingNotes
            )
        }
    }
}
