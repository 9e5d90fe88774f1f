/*
 * Runs the credit note insert off the main thread and routes each result, or a failure, back into
 * the view model. Both paths end by updating view enablement from the shared return-all flag.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.delivery.data.model.CreditNote
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class SaveCreditNoteFlow(
    private val viewModel: DeliveryOrReturnViewModel,
    private val creditNote: CreditNote,
    private val isReturnAll: Ref.BooleanRef,
) {
    // Inserts the credit note and stores the returned ids; the view is re-enabled on success and on error.
    suspend operator fun invoke() {
        viewModel.insertCreditNoteUseCase(creditNote) {
        }
            .catch {
                // Because catch sits above flowOn, this handler runs on the IO dispatcher.
                viewModel.validException(it)
                viewModel.updateViewEnabled(isReturnAll.element)
            }
            .flowOn(Dispatchers.IO)
            .collect {
                // currentState is read on each emission, so the stored local id is kept while the
                // id and note are overwritten.
                viewModel.updateStateCreditNote(it.idDevolution, it.note, viewModel.currentState.creditNoteLocalId)
                viewModel.updateViewEnabled(isReturnAll.element)
            }
    }
}
