package co.jaldenia.abako.delivery.view.deliveryReturn

import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.apijitpack.data.model.request.InquestRequest
import co.jaldenia.abako.apijitpack.data.model.response.ImagenesRequest
import co.jaldenia.abako.apijitpack.domain.client.usecase.CargarImagenesUseCase
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.delivery.data.dao.GpsSyncDAO
import co.jaldenia.abako.delivery.data.model.InquestDllEntity
import co.jaldenia.abako.delivery.domain.data.InformationView
import co.jaldenia.abako.delivery.domain.repository.DeliveryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

// View model with the coroutine-based operations that load and send check-in data,
// images, surveys and invoices.
class DeliveryOrReturnViewModel  (
    private val cargarImagenesUseCase: CargarImagenesUseCase,
    private val gpsSyncDAO: GpsSyncDAO,
    private val deliveryRepository: DeliveryRepository
) : BaseViewModel<DeliveryOrReturnState, DeliveryOrReturnEvent>() {

    fun getCheckEnvio(idEmpresa: Double) {

        viewModelScope.launch {
            val list_gps_info = gpsSyncDAO.getEmp(
                idEmpresa,
                "IN"
            )
            if (list_gps_info.isNotEmpty()) {
                // Only the first row is used; on an empty result nothing is posted and the earlier
                // value stays.
                checkInHoraModel.postValue(list_gps_info[0])
            }

            val list_gps_finaliza = gpsSyncDAO.getEmp(
                idEmpresa,
                "OUT"
            )
            if (list_gps_finaliza.isNotEmpty()) {
                checkInFinModel.postValue(list_gps_finaliza[0])
            }
            // Posted after both lookups even when neither found a row, so observers learn the
            // check finished either way.
            checkEnvio.postValue(true)
        }
    }

    fun setCargarImagenes(imagenesRequest: ImagenesRequest) {
        viewModelScope.launch {
            // flowOn moves only the upload to IO; catch covers upstream errors, not ones thrown by
            // the collector.
            cargarImagenesUseCase.invoke(imagenesRequest)
                .flowOn(Dispatchers.IO)
                .catch(setCargarImagenesErrorHandler())
                .collect(setCargarImagenesCollector(this@DeliveryOrReturnViewModel))
        }
    }

    fun setCargarImagenesFirma(imagenesRequest: ImagenesRequest) {
        viewModelScope.launch {
            cargarImagenesUseCase.invoke(imagenesRequest)
                .flowOn(Dispatchers.IO)
                .catch(setCargarImagenesFirmaErrorHandler())
                .collect(setCargarImagenesFirmaCollector(this@DeliveryOrReturnViewModel))
        }
    }

    fun setInquest(inquestRequest: InquestRequest) {
        viewModelScope.launch {
            deliveryRepository.fetchEncuestas(inquestRequest, false)
            // Posted only after fetchEncuestas returns without throwing.
            inquestSendResponseModel.postValue(true)
        }
    }

    fun insertInquestDll(inquestDllEntity: InquestDllEntity) {
        viewModelScope.launch{
            withContext(Dispatchers.IO) {
                saveInquestDll(inquestDllEntity)
            }
        }
    }

    fun getInquest(tipo: String) {
        viewModelScope.launch{
            viewModelScope.launch {
                    loadInquest()
            }
        }
    }

    fun fetchInvoiceFromJson() {
        viewModelScope.launch {
            // The invoice read runs on IO; the event and state update that follow run back in
            // viewModelScope.
            val response = withContext(Dispatchers.IO) { fetchInvoiceSync() }
            // && binds tighter than ||, so options are disabled when the invoice was delivered, or
            // when it has credit notes and is a full return. Example: wasDelivered false,
            // wasCreditNotes 2, isReturnAll() true disables them.
            if (response.wasDelivered || response.wasCreditNotes > 0 && response.isReturnAll())
                mutableEvent.emit(DeliveryOrReturnEvent.DisabledOptions)
            val informationList = listOf<InformationView>(
                response.mapperToInvoiceInformation(),
                response.mapperClientToContactInformation(),
                response.mapperAdviserToContactInformation()
            )
            updateState(fetchInvoiceState(response, informationList))
        }
    }
}
