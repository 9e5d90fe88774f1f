/*
 * Backs the return-products dialog with two independent loads: credit notes for a delivery and an
 * adviser sync result. Each load runs in its own coroutine on viewModelScope and then hands
 * updateState a function that copies the current state with only its own field replaced. Because
 * each load touches only its own field, the two can finish in any order.
 */
package co.jaldenia.abako.delivery.view.dialogReturnProduct

import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.delivery.domain.usecase.GetCreditNoteByDeliveryUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertAdviserUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DialogReturnProductViewModel @Inject constructor(
    private val getCreditNoteByDeliveryUseCase: GetCreditNoteByDeliveryUseCase,
    private val insertAdviserUseCase: InsertAdviserUseCase,
) : BaseViewModel<DialogReturnProductState, Nothing>(DialogReturnProductState()) {

    /**
     * No dispatcher switch and no catch here, so the use case runs on viewModelScope's default
     * dispatcher, unlike getAdviserSync.
     */
    fun fetchProductReturnDelivery(idDelivery:Int) {
        viewModelScope.launch {
            val creditNotes = getCreditNoteByDeliveryUseCase.invoke(idDelivery)
            updateState { state ->
                state.copy(creditNotes = creditNotes)
            }
        }
    }

    fun getAdviserSync(idAsesor: Int) {
        viewModelScope.launch {
            try {
                // The use case runs on the IO dispatcher, and execution resumes on the launching
                // dispatcher before the state is updated.
                val adviserSync = withContext(Dispatchers.IO) {
                    insertAdviserUseCase.getAdviserSync(idAsesor)
                }
                updateState { state ->
                    state.copy(adviserSync = adviserSync)
                }
            } catch (throwable: Throwable) {
                // Failures are ignored; the state keeps its previous advisers.
            }
        }
    }
}
