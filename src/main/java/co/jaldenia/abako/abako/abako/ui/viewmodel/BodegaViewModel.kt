/*
 * Connects warehouse screens to BodegaUseCase. Each public method starts a coroutine in
 * viewModelScope, runs one use-case call on the IO dispatcher and passes the result to the
 * listener given with that call. Success is decided only by apiStatus.code being exactly 200; any
 * other code sends apiStatus.error to onError. Because viewModelScope is cancelled when the
 * ViewModel is cleared, a request still in flight at that point never reports back.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.abako.data.model.request.CertificarOrdenCompraBodegaRequest
import co.jaldenia.abako.abako.abako.data.model.respose.SetCertificarOrdenCompraResponse
import co.jaldenia.abako.abako.abako.domain.usecase.BodegaUseCase
import co.jaldenia.abako.abako.data.entities.taller.OrdenCompraRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt builds this ViewModel and injects the use case. The methods read and write no shared state,
 * so they may be called in any order or at the same time, each reporting to its own listener.
 */
@HiltViewModel
class BodegaViewModel @Inject constructor(private val bodegaUseCase: BodegaUseCase) : ViewModel() {

    val certificarBodegaResponseModel =
        MutableLiveData<SetCertificarOrdenCompraResponse>()

    fun getCertificateBodega(codigo: CertificarOrdenCompraBodegaRequest, responseCertificateBodega: ResponseCertificateBodega) {
        viewModelScope.launch {
            // withContext suspends until the use-case call finishes on an IO thread, then resumes
            // on viewModelScope's main-thread dispatcher, so listener callbacks run on the main
            // thread.
            val response = withContext(Dispatchers.IO) {
                bodegaUseCase.setCerticarOrdenBodega(codigo)
            }
            // Only an exact 200 counts: a response with code 201 or 500 goes to onError. An
            // exception thrown by the use case is not caught here, so neither callback runs.
            if (response.apiStatus.code == 200) responseCertificateBodega.onSuccess(response) else responseCertificateBodega.onError(response.apiStatus.error)
        }
    }

    /**
     * Reuses the ResponseCertificateBodega listener type from getCertificateBodega, with the same
     * check for exactly 200.
     */
    fun setOrdenCompra(ordenCompraRequest: OrdenCompraRequest, responseCertificateBodega: ResponseCertificateBodega) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                bodegaUseCase.setOrdenCompra(ordenCompraRequest)
            }
            if (response.apiStatus.code == 200) responseCertificateBodega.onSuccess(response) else responseCertificateBodega.onError(response.apiStatus.error)
        }
    }

    fun getOrdenCompraCertificar(numeroOrden: String, ordenCompraCertificarResponse: InterfaceOrdenCompraCertificarResponse) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                bodegaUseCase.getOrdenCompraCertificar(numeroOrden)
            }
            if (response.apiStatus.code == 200) ordenCompraCertificarResponse.onSuccess(response) else ordenCompraCertificarResponse.onError(response.apiStatus.error)
        }
    }

    /**
     * Shares InterfaceGetCertificarResponse with getEntregaCertificar. The caller can tell the two
     * results apart only by which listener instance it passed.
     */
    fun getFacturaVentaCertificar(numeroOrden: String, getCertificarResponse: InterfaceGetCertificarResponse) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                bodegaUseCase.getFacturaVentaCertificar(numeroOrden)
            }
            if (response.apiStatus.code == 200) getCertificarResponse.onSuccess(response) else getCertificarResponse.onError(response.apiStatus.error)
        }
    }

    fun getEntregaCertificar(numeroOrden: String, getCertificarResponse: InterfaceGetCertificarResponse) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                bodegaUseCase.getEntregaCertificar(numeroOrden)
            }
            if (response.apiStatus.code == 200) getCertificarResponse.onSuccess(response) else getCertificarResponse.onError(response.apiStatus.error)
        }
    }

    /**
     * numeroOrden and tipo are passed through unchanged. getCertificarLiberar follows the same
     * flow and differs only in the use-case call it makes.
     */
    fun getCertificar(numeroOrden: String, tipo: String, interfaceCertificarResponse: InterfaceCertificarResponse) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                bodegaUseCase.getCertificar(numeroOrden,tipo)
            }
            if (response.apiStatus.code == 200) interfaceCertificarResponse.onSuccess(response) else interfaceCertificarResponse.onError(response.apiStatus.error)
        }
    }

    fun getCertificarLiberar(numeroOrden: String, tipoDoc: String, interfaceCertificarResponse: InterfaceCertificarResponse) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                bodegaUseCase.getCertificarLiberar(numeroOrden,tipoDoc)
            }
            if (response.apiStatus.code == 200) interfaceCertificarResponse.onSuccess(response) else interfaceCertificarResponse.onError(response.apiStatus.error)
        }
    }

    /**
     * idProveedor is passed through as given. On a code other than 200 the listener receives only
     * the error, not the response.
     */
    fun getArticulosProveedores(idProveedor: String, listenerArticulosProveedores: ListenerArticulosProveedores) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                bodegaUseCase.getArticulosProveedores(idProveedor)
            }
            if (response.apiStatus.code == 200) listenerArticulosProveedores.onSuccess(
                response
            ) else listenerArticulosProveedores.onError(response.apiStatus.error)
        }
    }

    /**
     * Takes no input and follows the same IO-then-listener flow as the other methods.
     */
    fun getProveedor(listenerProveedores: ListenerProveedores) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                bodegaUseCase.getProveedor()
            }
            if (response.apiStatus.code == 200) listenerProveedores.onSuccess(
                response
            ) else listenerProveedores.onError(response.apiStatus.error)
        }

    }
}
