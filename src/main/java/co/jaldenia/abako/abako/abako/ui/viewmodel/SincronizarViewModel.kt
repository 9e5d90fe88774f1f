/*
 * Runs the sync steps that load master data. Each suspend method makes one use-case call on the IO
 * dispatcher, then reports the result to a callback through onSuccess or onError. A result counts
 * as success in one of two ways: the use case returns a Boolean true, or it returns a response
 * whose apiStatus.code is exactly 200. fetchServicesSequentially starts a coroutine in
 * viewModelScope and hands this ViewModel to ServicesSequentialSync. The two report requests
 * publish their results through LiveData fields instead of a callback. Only getMaestroLocalizacion
 * catches exceptions; in every other method a thrown use-case error reaches the coroutine that
 * called it.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.jaldenia.abako.abako.abako.domain.usecase.ClientsUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.ContactosUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.InquestUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.LocationUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.NovedadesUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.PqrsUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.ReportsUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.RuteroUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.ServicesUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.WalletUseCase
import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse
import co.jaldenia.abako.abako.data.entities.pedidos.InformesApiResponse
import co.jaldenia.abako.abako.presentation.synchronizedDialog.data.SincronizarOp
import co.jaldenia.abako.abako.presentation.synchronizedFragment.InicioCierreResponse
import co.jaldenia.abako.abako.syncronizers.IRetrofitSyncronizerInteractor

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt builds this ViewModel and supplies every use case through the constructor. reportsUseCase
 * and inquestUseCase are internal rather than private, so any code in the same module that holds
 * this ViewModel can reach them.
 */
@HiltViewModel
class SincronizarViewModel @Inject constructor(
    private val clientsUseCase: ClientsUseCase,
    private val novedadesUseCase: NovedadesUseCase,
    private val contactosUseCase: ContactosUseCase,
    private val ruteroUseCase: RuteroUseCase,
    private val inventoryUseCase: InventoryUseCase,
    private val locationUseCase: LocationUseCase,
    private val walletUseCase: WalletUseCase,
    internal val reportsUseCase: ReportsUseCase,
    internal val inquestUseCase: InquestUseCase,
    private val servicesUseCase: ServicesUseCase,
    private val pqrsUseCase: PqrsUseCase
) : ViewModel() {

    var sincronizarData: MutableLiveData<SincronizarData> = MutableLiveData()

    /**
     * getInformeDocumento assigns this on the main thread once its request returns, and observers
     * then receive the new response.
     */
    var infromeDocumentoModel: MutableLiveData<InformesApiResponse> = MutableLiveData()
    /**
     * getInformeID assigns this on the main thread once its request returns, and observers then
     * receive the new grid response.
     */
    var informeGridModelResponse: MutableLiveData<InformeGridResponse> = MutableLiveData()

    fun fetchServicesSequentially(
        services: SincronizarOp,
        type: String,
        esTodo: String,
        viewModel: SincronizarViewModel
    ) {
        // The sequence runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // The viewModel argument and this instance are both passed on, along with esTodo and type.
        viewModelScope.launch {
            ServicesSequentialSync(services, esTodo, viewModel, this@SincronizarViewModel, type).fetch()
        }

    }

    /**
     * Success needs a 200 status and a non-empty barrios list. A 200 response with no barrios
     * still calls onError, with a message different from the one used for a non-200 status.
     */
    suspend fun getMaestroLocalizacion(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        try {
            val response = withContext(Dispatchers.IO) {
                locationUseCase.getMaestroLocalizacion()
            }

            if (response.apiStatus.code == 200) {
                if (response.barrios.isNotEmpty()) {
                    listener.onSuccess()
                }else{
                    listener.onError("Error maestro de Localizazion api.")
                }
            } else {
                listener.onError("Error maestro de clientes.")
            }
        } catch (e: Exception) {
            // After withContext(IO) throws, control is back on the caller's dispatcher, so this
            // switches to Main before MaestroLocalizacionError is invoked with the listener and
            // the exception.
            withContext(Dispatchers.Main) {
                MaestroLocalizacionError(listener, e)()
            }
        }
    }

    /**
     * Boolean pattern: true from the use case maps to onSuccess and false maps to onError. The
     * callback runs on the caller's dispatcher, not on IO, because withContext returns before
     * either branch is reached.
     */
    suspend fun getClients(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) {
            clientsUseCase.getClients()
        }
        if (response) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }


    suspend fun getDocumentosDiaActual(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) {
            inventoryUseCase.getDocumentosDiaActual()
        }
        if (response) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    /**
     * Like getDocumentosDiaActual, this turns the Boolean from the inventory use case into a
     * callback. It does not expose the response; getIniciarCerrarDiaRespose does that.
     */
    suspend fun getIniciarCerrarDia(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) {
            inventoryUseCase.getIniciarCerrarDia()
        }
        if (response) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    /**
     * Unlike the callback loaders, this hands the whole response to InicioCierreResponse.onSuccess
     * when apiStatus.code is 200, so the caller can read its contents. Any other code calls
     * onError with a fixed message.
     */
    suspend fun getIniciarCerrarDiaRespose(listener: InicioCierreResponse) {
        val response = withContext(Dispatchers.IO) {
            inventoryUseCase.getIniciarCerrarDiaRespose()
        }

        if (response.apiStatus.code == 200) {
            listener.onSuccess(response)
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    suspend fun getPredition(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) {
            clientsUseCase.getPredition()
        }
        if (response) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    /**
     * Status pattern: only exactly 200 counts as success. For example, 201 or 204 still leads to
     * onError, and the response body is never passed to the listener.
     */
    suspend fun getNovedades(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) {
            novedadesUseCase.getNovedades()
        }

        if (response.apiStatus.code == 200) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    suspend fun getMotivos(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) {
            novedadesUseCase.getMotivos()
        }
        if (response) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    /**
     * The outcome reported here comes from reportsUseCase.getInforme, not from a call with a
     * budget-specific name.
     */
    suspend fun getPresupuesto(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) {
            reportsUseCase.getInforme()
        }

        if (response) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    suspend fun getProgramming(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) {
            servicesUseCase.getProgramming()
        }

        if (response) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    suspend fun getMaestros(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) {
            pqrsUseCase.getMaestros()
        }

        if (response) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    /**
     * Loads the inquest data in four steps: a delete, then three loads. Each step waits for the
     * previous one, and each runs on IO.
     */
    suspend fun getInquest(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        // delete inquest

        withContext(Dispatchers.IO) {
            // The delete runs before any load. Its return value is discarded, and if it throws,
            // none of the loads run and no callback is called.
            inquestUseCase.deleteInquest()
        }

        val responseUno = withContext(Dispatchers.IO) {
            GetInquestResponseUno(this@SincronizarViewModel)()
        }
        // The method returns at the first false result. For example, if step one fails, steps two
        // and three are never requested and onError fires exactly once.
        if (!responseUno) {
            listener.onError("Error maestro de clientes.")
            return
        }

        val responseDos = withContext(Dispatchers.IO) {
            GetInquestResponseDos(this@SincronizarViewModel)()
        }
        if (!responseDos) {
            listener.onError("Error maestro de clientes.")
            return
        }

        val responseTres = withContext(Dispatchers.IO) {
            GetInquestResponseTres(this@SincronizarViewModel)()
        }
        // onSuccess is reached only when all three loads returned true. A false from this last
        // step still calls onError, so every path calls the listener exactly once, unless an
        // exception is thrown.
        if (responseTres) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    fun getInformeID(idInforme: Int, idConsulta: String) {
        // Fire-and-forget. The request runs on IO, and the result is assigned after control
        // returns to viewModelScope's main dispatcher, where setting value directly is allowed.
        // Nothing is returned to the caller.
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                GetInformeIDResponse(
                    this@SincronizarViewModel, idInforme, idConsulta
                )()
            }

            informeGridModelResponse.value = response
        }
    }

    /**
     * Same flow as getInformeID. The result goes to infromeDocumentoModel instead, and an earlier
     * call's value stays visible until the new request completes.
     */
    fun getInformeDocumento(idInforme: Int, idConsulta: String) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                GetInformeDocumentoResponse(
                    this@SincronizarViewModel,
                    idInforme,
                    idConsulta
                )()
            }

            infromeDocumentoModel.value = response
        }
    }

    /**
     * Two separate sync steps report consecutive numbers: this one, and getConsecutivosCartera for
     * the wallet variant. Both use the Boolean pattern.
     */
    suspend fun getConsecutivos(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {

        val response = withContext(Dispatchers.IO) {
            reportsUseCase.getConsecutivo()
        }

        if (response) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    suspend fun getConsecutivosCartera(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) {
            reportsUseCase.getConsecutivoCartera()
        }

        if (response) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    suspend fun getConfiguraciones(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) {
            reportsUseCase.getConfiguraciones()
        }

        if (response) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    /**
     * Uses the Boolean pattern with reportsUseCase, even though the data concerns the wallet
     * configuration.
     */
    suspend fun getConfigCartera(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) {
            reportsUseCase.getConfigCartera()
        }
        if (response) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    /**
     * Same exact-200 rule as getNovedades, applied to the contactos response.
     */
    suspend fun getContactos(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) {
            contactosUseCase.getContactos()
        }

        if (response.apiStatus.code == 200) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    /**
     * The rutero response counts as success only on status 200. No other field of the response is
     * inspected.
     */
    suspend fun getRutero(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) {
            ruteroUseCase.getRutero()
        }
        if (response.apiStatus.code == 200) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    /**
     * The inventory-family loaders below each check only apiStatus.code: inventario, precios,
     * articulos and articulos focalizados. None of them catches exceptions.
     */
    suspend fun getInventario(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) {
            inventoryUseCase.getInventario()
        }
        if (response.apiStatus.code == 200) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    suspend fun getPrecios(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) {
            inventoryUseCase.getPrecios()
        }

        if (response.apiStatus.code == 200) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    /**
     * Same exact-200 rule, applied to the response from walletUseCase.getCartera.
     */
    suspend fun getCartera(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) {
            walletUseCase.getCartera()
        }
        if (response.apiStatus.code == 200) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    suspend fun getArticulos(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {

        val response = withContext(Dispatchers.IO) {
            inventoryUseCase.getArticulos()
        }

        if (response.apiStatus.code == 200) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    /**
     * Same exact-200 rule, applied to the focused articles request.
     */
    suspend fun getArticulosFocalizados(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) {
            inventoryUseCase.getArticulosFocalizados()
        }
        if (response.apiStatus.code == 200) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }
}
