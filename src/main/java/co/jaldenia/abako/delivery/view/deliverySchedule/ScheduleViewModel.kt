/*
 * Loads delivery data for the schedule screen into ScheduleState through the base view model's
 * updateState, using two independent calls that each launch in viewModelScope and are cancelled
 * with it.
 */
package co.jaldenia.abako.delivery.view.deliverySchedule

import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.delivery.domain.usecase.GetDeliveryUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ScheduleViewModel @Inject constructor(
    private val getDeliveryUseCase: GetDeliveryUseCase
) : BaseViewModel<ScheduleState, Nothing>(ScheduleState()) {

    fun fetchDeliveries() {
        viewModelScope.launch {
            // Keeps collecting until the flow completes or the scope is cancelled, replacing
            // deliveries with each emitted list.
            getDeliveryUseCase().collect {
                updateState { state ->
                    state.copy(deliveries = it)
                }
            }
        }
    }

    fun fetchProgramacionUseCase() {
        viewModelScope.launch {
            // Moves programacion() onto the IO dispatcher; the state update below runs only after
            // it returns.
            val programaciones = withContext(Dispatchers.IO) {
                getDeliveryUseCase.programacion()
            }
            updateState { state ->
                state.copy(programacion = programaciones)
            }
        }
    }
}
