/*
 * Supplies PQR data to the UI. Each public method starts a coroutine in viewModelScope, calls one
 * PqrsUseCase method and publishes the result into its own MutableLiveData for observers. The
 * methods share no state, so they can be called in any order. Pending work is cancelled when the
 * ViewModel is cleared.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.abako.data.model.request.GetDetalleSolicitudReques
import co.jaldenia.abako.abako.abako.data.model.respose.GetDetalleSolicitudResponse
import co.jaldenia.abako.abako.abako.data.model.respose.GetHistorialLista
import co.jaldenia.abako.abako.abako.data.model.respose.PrqDetalleResponse
import co.jaldenia.abako.abako.abako.domain.usecase.PqrsUseCase
import co.jaldenia.abako.abako.abako.ui.view.DataMaestrosPqr
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PqrsViewModel @Inject constructor(private val pqrsUseCase: PqrsUseCase): ViewModel() {

    val pqrHistorialModel = MutableLiveData<GetHistorialLista>()
    val prqDetalle = MutableLiveData<PrqDetalleResponse>()
    val setCrearModel = MutableLiveData<GetDetalleSolicitudResponse>()
    val dataMaestrosPqrModel = MutableLiveData<DataMaestrosPqr>()

    fun getHistorial(idEmpresa: Int){
        viewModelScope.launch {
            val pqr = pqrsUseCase.getPQRHistorial(idEmpresa)
            // Reorders the list by id, highest first, for example ids 3, 7, 5 become 7, 5, 3. The
            // sorted copy replaces the list on the same response object before it is published.
            pqr.lista = pqr.lista.sortedByDescending { sort -> sort.id }
            // Assigns value directly, which is allowed because viewModelScope runs on the main
            // thread.
            pqrHistorialModel.value = pqr
        }
    }

    fun getPqrsDetalleSolicitud(getDetalleSolicitudReques: GetDetalleSolicitudReques){
        viewModelScope.launch {
            val pqr = pqrsUseCase.getPqrsDetalleSolicitud(getDetalleSolicitudReques)
            // The detail-request result goes to setCrearModel, not prqDetalle.
            setCrearModel.postValue(pqr)
        }
    }

    fun getDetalleSolicitud(getDetalleSolicitudReques: GetDetalleSolicitudReques){
        viewModelScope.launch {
            val pqr = pqrsUseCase.getDetallePqr(getDetalleSolicitudReques)
            // postValue keeps only the last value if several posts come before the main thread
            // dispatches them.
            prqDetalle.postValue(pqr)
        }
    }

    fun getMaestrosLocal() {
        viewModelScope.launch {
            val pqr = pqrsUseCase.getMaestrosLocal()
            dataMaestrosPqrModel.postValue(pqr)
        }
    }
}
