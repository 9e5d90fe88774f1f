/*
 * Collects credit responses, copying each one's id and note into view model state while keeping
 * the current local credit note id.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.apijitpack.data.model.response.delivery.CreditModelResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CreditModelResponseCollector(
    private val viewModel: DeliveryOrReturnViewModel,
    private val isReturnAll: Ref.BooleanRef,
) : FlowCollector<CreditModelResponse> {
    override suspend fun emit(value: CreditModelResponse) {
        viewModel.updateStateCreditNote(value.idDev, value.nota, viewModel.currentState.creditNoteLocalId)
        // The shared holder is read at emit time, so any later change to it is seen.
        viewModel.updateViewEnabled(isReturnAll.element)
    }
}
