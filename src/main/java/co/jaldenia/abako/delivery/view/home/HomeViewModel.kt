/*
 * Drives the delivery home screen state: on creation it saves one configuration value to delivery
 * preferences, then streams home query results into HomeState.
 */
package co.jaldenia.abako.delivery.view.home

import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.common.domain.usecase.GetValidConfigurationSyncUseCase
import co.jaldenia.abako.common.utils.VRBL_HABILITAR_AVERIAS
import co.jaldenia.abako.delivery.domain.usecase.GetQueryHomeUseCase
import co.jaldenia.abako.delivery.utils.DeliverySharePreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Tablero de entregas: totales locales; guarda también la configuración 71 (averías).
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getQueryHomeUseCase: GetQueryHomeUseCase,
    private val deliverySharePreferences: DeliverySharePreferences,
    private val getValidConfigurationSyncUseCase: GetValidConfigurationSyncUseCase,
) : BaseViewModel<HomeState, Nothing>(HomeState()) {

    init {
        viewModelScope.launch {
            // This runs before collection starts, so the preference is already saved when the
            // first home update reaches the state.
            deliverySharePreferences.putConfiguracion(getValidConfigurationSyncUseCase(VRBL_HABILITAR_AVERIAS))
            // Each emission replaces only queryHome; collection ends when the flow completes or
            // viewModelScope is cancelled.
            getQueryHomeUseCase().collect { queryHome ->
                updateState { it.copy(queryHome = queryHome) }
            }
        }
    }
}
