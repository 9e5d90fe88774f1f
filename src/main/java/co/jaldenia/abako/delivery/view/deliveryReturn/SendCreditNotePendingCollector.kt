package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.apijitpack.data.model.response.delivery.SetCreditNoteResponse
import co.jaldenia.abako.delivery.data.model.CreditNote
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the pending credit note flow: stores the returned ids on the
 * given credit note.
 */
internal class SendCreditNotePendingCollector(
    private val viewModel: DeliveryOrReturnViewModel,
    private val creditNote: CreditNote,
) : FlowCollector<SetCreditNoteResponse> {
    override suspend fun emit(response: SetCreditNoteResponse) {
        // Uses the id of the note that was sent rather than the state's creditNoteLocalId, so the
        // returned ids go to that note.
        viewModel.updateStateCreditNote(response.idDevolution, response.note, creditNote.idCreditNote)
    }
}
