package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.apijitpack.data.model.response.delivery.CreditModelResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the credit note save response: stores the returned ids on the
 * local credit note and re-enables the view.
 */
internal class SaveCreditNoteCollector(
    private val viewModel: DeliveryOrReturnViewModel,
    private val isReturnAll: Ref.BooleanRef,
) : FlowCollector<CreditModelResponse> {
    override suspend fun emit(response: CreditModelResponse) {
        val id = response.idDev
        val nota = response.nota
        // Takes the local id from the current state when the response arrives, not from the note
        // that was sent.
        val creditNoteLocalId = viewModel.currentState.creditNoteLocalId
        viewModel.updateStateCreditNote(id, nota, creditNoteLocalId)
        // isReturnAll is a shared Ref, so a value changed after construction is seen here.
        viewModel.updateViewEnabled(isReturnAll.element)
    }
}
