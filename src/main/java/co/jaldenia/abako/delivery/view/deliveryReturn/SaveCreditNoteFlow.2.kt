/*
 * Inserts a credit note through the view model's insert use case and writes the returned
 * devolution id and note back into the state. Failures are reported through validException. On
 * both success and failure the view is re-enabled using the shared isReturnAll flag.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.delivery.data.model.CreditNote
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Fallback run when saving the credit note fails: inserts it through
 * InsertCreditNoteUseCase and processes the response.
 */
internal class SaveCreditNoteFlow(
    private val viewModel: DeliveryOrReturnViewModel,
    private val creditNote: CreditNote,
    private val isReturnAll: Ref.BooleanRef,
) {
    suspend fun execute() {
        // Because catch sits before flowOn, both the insert and the error handler run on
        // Dispatchers.IO. Only collect runs in the caller's context.
        viewModel.insertCreditNoteUseCase.invoke(
            creditNote
        ) { viewModel.validateInternet() }
            .catch { viewModel.validException(it); viewModel.updateViewEnabled(isReturnAll.element) }
            .flowOn(Dispatchers.IO)
            .collect { response ->
                val id = response.idDevolution
                val nota = response.note
                // The local id is read from the current state when the response arrives, not taken
                // from the creditNote passed in.
                val creditNoteLocalId = viewModel.currentState.creditNoteLocalId
                viewModel.updateStateCreditNote(id, nota, creditNoteLocalId)
                viewModel.updateViewEnabled(isReturnAll.element)
            }
    }
}
