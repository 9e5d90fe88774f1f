/*
 * Serves a screen's data through Hilt-injected use cases, with one MutableLiveData holder per kind
 * of result. Each trigger method launches a coroutine in viewModelScope, awaits one use-case call
 * and writes the result into its holder. Writes use value, which runs on the main thread under
 * viewModelScope, or postValue, which queues the update. The UI takes the holders from the getters
 * and observes them. The set...Model methods swap a whole holder, so observers must attach after
 * any swap to see later results.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity
import co.jaldenia.abako.abako.abako.data.model.CampanaModelResponse
import co.jaldenia.abako.abako.abako.data.model.GeoDataModel
import co.jaldenia.abako.abako.abako.data.model.InformSyncWrapper40
import co.jaldenia.abako.abako.abako.data.model.RecuperarBusquedaRequest
import co.jaldenia.abako.abako.abako.data.model.RecuperarBusquedaResponde
import co.jaldenia.abako.abako.abako.data.model.request.DetalleIngresoInventario
import co.jaldenia.abako.abako.abako.data.model.request.ImagenesRequest
import co.jaldenia.abako.abako.abako.data.model.request.IngresoInventarioRespuesta
import co.jaldenia.abako.abako.abako.data.model.request.InquestRequest
import co.jaldenia.abako.abako.abako.data.model.respose.CargarImagenesModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.InquestModelResponse
import co.jaldenia.abako.abako.abako.domain.usecase.ClientsUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.CodiUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.ContactosUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.InquestUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.ReportsUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.RuteroUseCase
import co.jaldenia.abako.abako.activities.general.InformeSupervisor
import co.jaldenia.abako.abako.mvp.models.request.OrdenRuteroRequest
import co.jaldenia.abako.abako.mvvm.crearClienteFragment.data.SentClient
import co.jaldenia.abako.abako.retrofit.response.OrdenRuteroResponse
import co.jaldenia.abako.apijitpack.data.model.request.report.DocumentReportRequest
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.GetReportResponseUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PedidosFragmentViewModel @Inject constructor(
    private val codiUseCase: CodiUseCase,
    private val clientsUseCase: ClientsUseCase,
    private val contactosUseCase: ContactosUseCase,
    internal val inquestUseCase: InquestUseCase,
    private val inventoryUseCase: InventoryUseCase,
    private val getReportResponseUseCase: GetReportResponseUseCase,
    internal val reportsUseCase: ReportsUseCase,
    private val ruteroUseCase: RuteroUseCase
) : ViewModel() {

    /**
     * Holds the task-state counters; only estadoTareas writes it.
     */
    private val estadoModel: MutableLiveData<EstadoTareas> = MutableLiveData()
    /**
     * A var rather than a val so that setContinuarModel can replace the holder; recuperarBusqueda
     * writes into whichever holder is current.
     */
    private var continuarModel: MutableLiveData<RecuperarBusquedaResponde> = MutableLiveData()
    private var camapanModel: MutableLiveData<CampanaModelResponse> = MutableLiveData()
    private var envioModel: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Internal, so code in the same module can read and write this holder directly as well as
     * through its getter.
     */
    internal val inquestResponseModel: MutableLiveData<InquestModelResponse> = MutableLiveData()
    private val inquestSendResponseModel: MutableLiveData<InquestModelResponse> = MutableLiveData()
    private val ingresoInventarioRespuesta: MutableLiveData<IngresoInventarioRespuesta> =
        MutableLiveData()
    internal val cargarImagenesModelResponse: MutableLiveData<CargarImagenesModelResponse> =
        MutableLiveData()
    private val informSyncWrapper40: MutableLiveData<InformSyncWrapper40> = MutableLiveData()
    /**
     * Internal like inquestResponseModel, so other code in the module can write the available
     * amount directly.
     */
    internal val cupoDisponible: MutableLiveData<Double> = MutableLiveData()
    private val budgetAdvisorModel: MutableLiveData<BudgetAdvisorEntity> = MutableLiveData()
    private val responseSetRecorrido: MutableLiveData<String> = MutableLiveData()
    private val ordenRuteroResponseModel: MutableLiveData<OrdenRuteroResponse> = MutableLiveData()


    fun getEstadoModel(): MutableLiveData<EstadoTareas> {
        return estadoModel
    }

    fun getResponseSetRecorrido(): MutableLiveData<String> {
        return responseSetRecorrido
    }

    fun getBudgetAdvisorModel(): MutableLiveData<BudgetAdvisorEntity> {
        return budgetAdvisorModel
    }

    fun getCupoDisponible(): MutableLiveData<Double> {
        return cupoDisponible
    }

    fun getIngresoInventarioRespuesta(): MutableLiveData<IngresoInventarioRespuesta> {
        return ingresoInventarioRespuesta
    }

    fun getContinuarModel(): MutableLiveData<RecuperarBusquedaResponde> {
        return continuarModel
    }

    /**
     * Replaces the holder reference. Observers still attached to the previous holder get no later
     * results from recuperarBusqueda.
     */
    fun setContinuarModel(continuarModel: MutableLiveData<RecuperarBusquedaResponde>) {
        this.continuarModel = continuarModel
    }

    fun getCamapanModel(): MutableLiveData<CampanaModelResponse> {
        return camapanModel
    }

    /**
     * Replaces the holder reference, so later results from getSetCampana reach only observers of
     * the new holder.
     */
    fun setCamapanModel(camapanModel: MutableLiveData<CampanaModelResponse>) {
        this.camapanModel = camapanModel
    }

    fun getEnvioModel(): MutableLiveData<Boolean> {
        return envioModel
    }

    /**
     * Replaces the holder reference that getClients posts its completion flag to.
     */
    fun setEnvioModel(envioModel: MutableLiveData<Boolean>) {
        this.envioModel = envioModel
    }

    fun getInquestResponseModel(): MutableLiveData<InquestModelResponse> {
        return inquestResponseModel
    }

    fun getInquestSendResponseModel(): MutableLiveData<InquestModelResponse> {
        return inquestSendResponseModel
    }

    fun getCargarImagenesModelResponse(): MutableLiveData<CargarImagenesModelResponse> {
        return cargarImagenesModelResponse
    }

    fun getInformSyncWrapper40(): MutableLiveData<InformSyncWrapper40> {
        return informSyncWrapper40
    }
    fun getOrdenRuteroResponseModel(): MutableLiveData<OrdenRuteroResponse> {
        return ordenRuteroResponseModel
    }


    /**
     * The use-case call runs on Dispatchers.IO, then withContext resumes on the caller's context
     * before the value is assigned. Because it assigns value, callers must call this from the main
     * thread.
     */
    suspend fun setOrdenRutero(ordenRuteroRequest: OrdenRuteroRequest){
        val ordenRuteroResponse = withContext(Dispatchers.IO){
            ruteroUseCase.setOrdenRutero(ordenRuteroRequest)
        }
        ordenRuteroResponseModel.value = ordenRuteroResponse
    }

    /**
     * Collects the report flow so that the use case runs; emitted values are not stored in any
     * holder here. Upstream errors go to the catch operator, and other exceptions go to the
     * surrounding try.
     */
    fun getQuote(documentReportRequest : DocumentReportRequest) {
        viewModelScope.launch {
            try {
                getReportResponseUseCase(documentReportRequest)
                    .catch {
                    }
                    .collect {
                    }
            } catch (exception: Exception) {
            }
        }
    }

    /**
     * The use case is called and awaited, but its result is not published. Use setRecorridoGPSDia
     * when the UI needs the answer.
     */
    fun setRecorridoGPS(geoDataModel: GeoDataModel) {
        viewModelScope.launch {
            val respuesta = reportsUseCase.setRecorridoGPS(geoDataModel)
        }
    }


    /**
     * The tipo string is passed through unchanged, and the returned string is assigned on the main
     * thread.
     */
    fun setRecorridoGPSDia(geoDataModel: GeoDataModel, tipo: String) {
        viewModelScope.launch {
            val respuesta = reportsUseCase.setRecorridoGPSDia(geoDataModel,tipo)
            responseSetRecorrido.value = respuesta
        }
    }

    /**
     * Publishes only the first entry of the returned list; for example, a list of three advisors
     * publishes element 0. An empty list leaves the previous value in place.
     */
    fun loadBudgetAdvisor() {
        viewModelScope.launch {
            val respuesta = reportsUseCase.getBudgetAdvisor()
            if (respuesta.isNotEmpty()) {
                budgetAdvisorModel.value = respuesta[0]
            }
        }
    }



    /**
     * Awaits the inventory article load for the company; the result is not published to any
     * holder.
     */
    fun getArticulos(idEmpresa: Int) {
        viewModelScope.launch {
            val articleModelResponse = inventoryUseCase.getArticulosInventarios(idEmpresa)
        }
    }

    /**
     * Posts fixed counter values built here rather than fetched from a use case.
     */
    fun estadoTareas() {
        viewModelScope.launch {
            estadoModel.postValue(EstadoTareas(10, 20, 0, 0, 0))
        }
    }

    /**
     * Sends the observations and detail lines in one call, then posts the use case's reply for the
     * screen to observe.
     */
    fun setIngresoInventario(
        idEmpresa: Int,
        observaciones: String,
        detalle: List<DetalleIngresoInventario>
    ) {
        viewModelScope.launch {
            val respuesta = inventoryUseCase.setIngresoInventario(
                idEmpresa,
                observaciones,
                detalle
            )
            ingresoInventarioRespuesta.postValue(respuesta)
        }
    }

    /**
     * Assigns with value, which is allowed because the viewModelScope coroutine resumes on the
     * main thread.
     */
    fun recuperarBusqueda(recuperarBusquedaRequest: RecuperarBusquedaRequest) {
        viewModelScope.launch {
            val recuperarBusquedaResponde = codiUseCase.recuperarBusqueda(recuperarBusquedaRequest)
            continuarModel.value = recuperarBusquedaResponde
        }
    }

    /**
     * Posts the reply to inquestSendResponseModel. This is separate from inquestResponseModel, so
     * a send never overwrites the loaded inquest.
     */
    fun seInquest(inquestRequest: InquestRequest) {
        viewModelScope.launch {
            val inquest = inquestUseCase.setInquest(inquestRequest)
            inquestSendResponseModel.postValue(inquest)
        }
    }

    /**
     * Passes the Activity straight into the use case; nothing is published from here.
     */
    fun getNotificaciones(activity: Activity) {
        viewModelScope.launch {
            inquestUseCase.getNotificaciones(activity)
        }
    }

    fun getInquest(tipo: String) {
        // The work runs in a second coroutine started from the first one.
        viewModelScope.launch {
            viewModelScope.launch {
                handleInquest(tipo)
            }
        }
    }

    /**
     * Delegates to the three-argument getInquestValidarion overload with the arguments in a
     * different order (listener, tipo, idEmpresa). The result reaches the caller through the
     * InquestState listener, not through a holder.
     */
    fun getInquestValidarion(idEmpresa: Int, tipo: String, listener: InquestState) {
        viewModelScope.launch {
            viewModelScope.launch {
                getInquestValidarion(listener, tipo, idEmpresa)
            }
        }
    }


    /**
     * Like getInquestValidarion, this reports through the given InquestState listener, passing the
     * company id and date unchanged.
     */
    fun getInquestPendiente(idEmpresa: Int, fecha: String, listener: InquestState) {
        viewModelScope.launch {
            viewModelScope.launch {
                handleInquestPendiente(listener, idEmpresa, fecha)
            }
        }
    }

    /**
     * Posts the upload reply to cargarImagenesModelResponse, which is internal, so module code can
     * also observe it directly.
     */
    fun setCargarImagenes(imagenesRequest: ImagenesRequest) {
        viewModelScope.launch {
            viewModelScope.launch {
                cargarImagenesModelResponse.postValue(inquestUseCase.cargarImagenes(imagenesRequest))
            }
        }
    }

    /**
     * Loads contacts first and then clients, one after the other. True is posted to envioModel
     * only after both calls return; if either throws, no flag is posted.
     */
    fun getClients() {
        viewModelScope.launch {
            contactosUseCase.getContactos()
            clientsUseCase.getClients()
            envioModel.postValue(true)
        }
    }

    /**
     * Sends the client, but publishes no result to any holder.
     */
    fun setCrearCliente(clienteRequest: SentClient) {
        viewModelScope.launch {
            clientsUseCase.setCrearCliente(clienteRequest)
        }
    }

    /**
     * The supervisor report object is handed to handleInformeSupervisor, and any output goes
     * through that call rather than a holder here.
     */
    fun getInformeSupervisor(informeSupervisor: InformeSupervisor) {
        viewModelScope.launch {
            handleInformeSupervisor(informeSupervisor)
        }
    }

    /**
     * The company id is sent as text, so 15 becomes "15". The reply is assigned with value on the
     * main thread.
     */
    fun getInforme(idEmpresa: Int) {
        viewModelScope.launch {
            val InformSyncDetail = inventoryUseCase.getInformeMercaderista(idEmpresa.toString())
            informSyncWrapper40.value = InformSyncDetail
        }
    }

    /**
     * Assigns to whichever campaign holder is current, which may be one installed by
     * setCamapanModel.
     */
    fun getSetCampana() {
        viewModelScope.launch {
            val setCampana = codiUseCase.getSetCampana()
            camapanModel.value = setCampana
        }
    }


}
