/*
 * Connects the screens for orders, invoices, inventory, reports and novelties to the injected use
 * cases and a send manager. Most calls run in viewModelScope, so they are cancelled when the
 * ViewModel is cleared. Results come back either through the public MutableLiveData fields, which
 * screens observe, or through callback objects the caller passes in. Remission, merchandiser and
 * invoice submissions are handed to lambda classes that get this ViewModel along with the request.
 * The motive lookups run synchronously on the caller's thread, and setNovedadRutero is a suspend
 * function the caller must run in its own coroutine.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity
import co.jaldenia.abako.abako.abako.data.database.entity.MotivosCambiosEntity
import co.jaldenia.abako.abako.abako.data.model.CampanaModelResponse
import co.jaldenia.abako.abako.abako.data.model.PedirAutorizacionRequest
import co.jaldenia.abako.abako.abako.data.model.request.DetalleIngresoInventario
import co.jaldenia.abako.abako.abako.data.model.request.ImagenesRequest
import co.jaldenia.abako.abako.abako.data.model.request.IngresoInventarioRespuesta
import co.jaldenia.abako.abako.abako.data.model.request.SeguimientoFuncionalidadesRequest
import co.jaldenia.abako.abako.abako.data.model.respose.CargarImagenesModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.InvoiceF000ModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.InvoiceModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.RemisionModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.SetSeguimientoFuncionalidadResponse
import co.jaldenia.abako.abako.abako.domain.usecase.CodiUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.DocumentsUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.InquestUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.NovedadesUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.OrdersUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.ReportsUseCase
import co.jaldenia.abako.abako.abako.manager.CoreInvoceSendManager
import co.jaldenia.abako.abako.activities.general.InformeLista
import co.jaldenia.abako.abako.activities.general.InformeSupervisor
import co.jaldenia.abako.abako.data.mvp.novedad.NovedadRequest
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.presenter.EnvioNovedadInterface
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies every constructor dependency. The orders, inquest and reports use cases are public
 * vals, so code that holds this ViewModel can call them directly.
 */
@HiltViewModel
class OrdersViewModel @Inject constructor(
    val ordersUseCase: OrdersUseCase,
    private val documentsUseCase: DocumentsUseCase,
    private val codiUseCase: CodiUseCase,
    private val inventoryUseCase: InventoryUseCase,
    private val novedadesUseCase: NovedadesUseCase,
    val inquestUseCase: InquestUseCase,
    val reporUseCase: ReportsUseCase,
    private val coreInvoceSendManager: CoreInvoceSendManager
) : ViewModel() {
    /**
     * Each LiveData below keeps only its latest result, and an observer that subscribes later
     * receives that last value at once.
     */
    val remisionResponseModel = MutableLiveData<RemisionModelResponse>()
    val invoiceF000ResponseModel = MutableLiveData<InvoiceF000ModelResponse>()
    val invoiceF001ResponseModel = MutableLiveData<InvoiceModelResponse>()
    val camapanModel = MutableLiveData<CampanaModelResponse>()
    val ingresoInventarioRespuesta = MutableLiveData<IngresoInventarioRespuesta>()
    /**
     * This class only ever posts true here, so it signals that the download finished rather than
     * carrying a result.
     */
    val descargaArticulosModel = MutableLiveData<Boolean>()
    val cargarImagenesModelResponse = MutableLiveData<CargarImagenesModelResponse>()
    val budgetAdvisorModel = MutableLiveData<BudgetAdvisorEntity>()

    var motivosCambiosModel: List<MotivosCambiosEntity> = listOf()

    val seguimientoResponseModel = MutableLiveData<SetSeguimientoFuncionalidadResponse>()


    /**
     * Only the first entity returned is published. An empty list leaves any earlier value in
     * place. Assigning value directly works because viewModelScope runs on the main dispatcher by
     * default.
     */
    fun loadBudgetAdvisor() {

        viewModelScope.launch {
            val budgetAdvisorEntity= reporUseCase.getBudgetAdvisor()
            if(budgetAdvisorEntity.isNotEmpty()) {
                this@OrdersViewModel.budgetAdvisorModel.value =budgetAdvisorEntity[0]
            }
        }
    }
    fun setSeguimientoFuncionalidades(codigo: SeguimientoFuncionalidadesRequest) {

        viewModelScope.launch {

            val seguimientoResponse=codiUseCase.setSeguimientoFuncionalidades(codigo)

            // With postValue, several results posted before the main thread runs are merged, and
            // observers see only the last one.
            seguimientoResponseModel.postValue(seguimientoResponse)

        }
    }

    fun getArticulosInventario(idEmpresa: Int) {
        viewModelScope.launch {
            inventoryUseCase.getArticulosInventarios(idEmpresa)
            // The flag is posted only after the inventory call returns. If that call throws,
            // nothing is posted.
            descargaArticulosModel.postValue(true)
        }
    }

    fun getListaInformes(informeLista: InformeLista) {
        viewModelScope.launch {
            loadListaInformes(informeLista)
        }
    }

    /**
     * This overload passes the extra query id on to the consulta variant. The overload below loads
     * the report by its id alone.
     */
    fun getInformeID(idInforme: Int,idConsulta:String, informeSupervisor: InformeSupervisor) {
        viewModelScope.launch {
            loadInformeConsulta(informeSupervisor, idInforme,idConsulta)

        }
    }
    fun getInformeID(idInforme: Int, informeSupervisor: InformeSupervisor) {
        viewModelScope.launch {
            loadInforme(informeSupervisor, idInforme)

        }
    }
    fun getCertificate(idInforme: Int, responseCertificate: ResponseCertificate) {
        viewModelScope.launch {
            loadCertificate(idInforme, responseCertificate)

        }
    }

    /**
     * The company id is converted to its string form because that is what the use case expects.
     */
    fun getInforme(idEmpresa: Int) {
        viewModelScope.launch {
            inventoryUseCase.getInformeMercaderista(idEmpresa.toString())

        }
    }
    /**
     * This is not launched here, so the caller chooses the scope and thread. The outcome goes to
     * the callback instead of to a LiveData.
     */
    suspend fun setNovedadRutero(novedadRequest: NovedadRequest, envioNovedadInterface: EnvioNovedadInterface) {
        val listNovedadResponse=novedadesUseCase.setNovedadRutero( novedadRequest)
        // Only an exact 200 counts as success. Any other code, including other 2xx values, goes to
        // onError with the error from apiStatus.
        if(listNovedadResponse.apiStatus.code==200) {
            envioNovedadInterface.onSuccess(listNovedadResponse)
        }else{
            envioNovedadInterface.onError(listNovedadResponse.apiStatus.error)
        }
    }

    fun setCargarImagenes(imagenesRequest: ImagenesRequest){
        viewModelScope.launch {
            viewModelScope.launch {
                // The lambda object is built with this ViewModel and the request, then invoked at
                // once inside the coroutine.
                SetCargarImagenesLambda(this@OrdersViewModel, imagenesRequest)()
            }
        }
    }

    fun setIngresoInventario(idEmpresa: Int, observaciones: String, detalle: List<DetalleIngresoInventario>) {
        viewModelScope.launch {
            val ingresoInventarioResp = inventoryUseCase.setIngresoInventario(idEmpresa, observaciones, detalle)
            ingresoInventarioRespuesta.postValue(ingresoInventarioResp)
        }
    }

    /**
     * Returns the entities themselves, read synchronously on the calling thread.
     */
    fun getmotivosid(): List<MotivosCambiosEntity>{
        return novedadesUseCase.getMotivosCambios()
    }

    /**
     * Keeps the use case's order. For example, entities with descripcion "A" and "B" produce ["A",
     * "B"], so a list position matches the same position in getmotivosid.
     */
    fun getMotivos(): List<String>{
        val lista= arrayListOf<String>()
        novedadesUseCase.getMotivosCambios().forEach { model ->
            lista.add(model.descripcion)
        }
        return lista
    }


    fun getSetCampana() {
        viewModelScope.launch {
            val campana=codiUseCase.getSetCampana()
            // Direct assignment is possible here for the same main-dispatcher reason as in
            // loadBudgetAdvisor.
            camapanModel.value=campana
        }
    }
    fun setRemision(pedidoRequest: PedidoRequest) {
        viewModelScope.launch {
            SetRemisionLambda(pedidoRequest, this@OrdersViewModel)()
        }
    }
    /**
     * The manager's call runs without writing to any LiveData in this class.
     */
    fun pedirAutorizacion(pedidoRequest: PedirAutorizacionRequest) {
        viewModelScope.launch {
            coreInvoceSendManager.pedirAutorizacion(pedidoRequest)
        }
    }
    fun setMercaderista(pedidoRequest: PedidoRequest) {
        viewModelScope.launch {
            SetMercaderistaLambda(pedidoRequest, this@OrdersViewModel)()

        }
    }

    fun setInvoiceF001(pedidoRequest: PedidoRequest) {
        viewModelScope.launch {
            SetInvoiceF001Lambda(pedidoRequest, this@OrdersViewModel)()
        }
    }

    /**
     * F000 and F001 go through separate lambda classes, and their results are kept in separate
     * LiveData fields with different response types.
     */
    fun setInvoiceF000(pedidoRequest: PedidoRequest) {
        viewModelScope.launch {
            SetInvoiceF000Lambda(pedidoRequest, this@OrdersViewModel)()
        }
    }
}
