/*
 * Runs each of two use-case calls on the ViewModel's coroutine scope and posts its reply to its
 * own LiveData for observers; the two calls share no state and need no order.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.abako.data.model.request.SeguimientoFuncionalidadesRequest
import co.jaldenia.abako.abako.abako.data.model.respose.SetNotificaiconLeidaResponse
import co.jaldenia.abako.abako.abako.data.model.respose.SetSeguimientoFuncionalidadResponse
import co.jaldenia.abako.abako.abako.domain.usecase.CodiUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class NotificacitionViewModel@Inject constructor(
    private val codiUseCase: CodiUseCase,
) : ViewModel() {

    /**
     * Set from the coroutine through postValue, so rapid calls may leave observers with only the
     * latest reply.
     */
    val orderResponseModel: MutableLiveData<SetNotificaiconLeidaResponse> = MutableLiveData()
    val seguimientoResponseModel: MutableLiveData<SetSeguimientoFuncionalidadResponse> = MutableLiveData()

    fun setNotificacionMensajeLeida(codigo: Int) {
        // viewModelScope cancels this work when the ViewModel is cleared, so a late reply is never
        // posted.
        viewModelScope.launch {
            val orderResponse = codiUseCase.setNotificacionMensajeLeida(codigo)
            orderResponseModel.postValue(orderResponse)
        }

    }

    fun setSeguimientoFuncionalidades(codigo: SeguimientoFuncionalidadesRequest) {
        viewModelScope.launch {
            // If this call throws, the coroutine ends before posting, so the LiveData keeps its
            // previous value.
            val orderResponse = codiUseCase.setSeguimientoFuncionalidades(codigo)
            seguimientoResponseModel.postValue(orderResponse)
        }

    }
}
