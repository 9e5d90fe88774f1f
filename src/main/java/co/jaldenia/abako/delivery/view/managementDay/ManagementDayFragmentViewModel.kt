/*
 * Builds the day's management list for the screen: one coroutine calls the credit-note, delivered
 * and settlement use cases one after another, merges their results and publishes them as the items
 * of State.
 */
package co.jaldenia.abako.delivery.view.managementDay

import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.delivery.domain.data.ManagementDayView
import co.jaldenia.abako.delivery.domain.usecase.GetCreditNoteByCurrentDay
import co.jaldenia.abako.delivery.domain.usecase.GetDeliveredUseCase
import co.jaldenia.abako.delivery.domain.usecase.GetSettlementOtherChargesUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ManagementDayFragmentViewModel @Inject constructor(
    private val getCreditNoteUseCase: GetCreditNoteByCurrentDay,
    private val getDeliveredUseCase: GetDeliveredUseCase,
    private val getSettlementOtherChargesUseCase: GetSettlementOtherChargesUseCase,
) : BaseViewModel<ManagementDayFragmentViewModel.State, Nothing>(State()) {

    data class State(
        val items: List<ManagementDayView> = emptyList()
    )

    fun fetchManagementDay() {
        viewModelScope.launch {
            val creditNotes = getCreditNoteUseCase.invoke()
            val delivered = getDeliveredUseCase()
            // The same use case is called twice, with true for the list kept as settlements and
            // false for otherCharges.
            val settlements = getSettlementOtherChargesUseCase.invoke(true)
            val otherCharges = getSettlementOtherChargesUseCase.invoke(false)
            // Append order sets display order: settlements, other charges, credit notes, then
            // delivered entries.
            val items = mutableListOf<ManagementDayView>()
            items.addAll(settlements)
            items.addAll(otherCharges)
            items.addAll(creditNotes)
            items.addAll(delivered)
            // State is replaced once, after all four calls finish, and any earlier items are
            // dropped rather than merged.
            updateState { it.copy(items = items) }
        }
    }
}
