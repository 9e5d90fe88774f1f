/*
 * Backs the purchase-order detail screen. It loads order lines by order id and EAN through
 * InventoryUseCase and sends certification requests through BodegaUseCase. Both certification
 * methods write to the same certifyPurchaseOrdenModel, so observers cannot tell which call
 * produced a value. If both run, the later completion wins.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.abako.data.model.request.CertificarOrdenCompraBodegaRequest
import co.jaldenia.abako.abako.abako.data.model.respose.SetCertificarRequest
import co.jaldenia.abako.abako.abako.domain.usecase.BodegaUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase
import co.jaldenia.abako.abako.data.entities.bodega.CertificarResponse
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraDetalleSync
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PurchaseOrderDetailViewModel @Inject constructor(private val inventoryUseCase: InventoryUseCase,

                                                       private val bodegaUseCase: BodegaUseCase): ViewModel() {

    /**
     * Declared var: assigning a new MutableLiveData would leave existing observers on the old
     * instance.
     */
    var responseViewModel = MutableLiveData<List<OrdenCompraDetalleSync>>()
    var certifyPurchaseOrdenModel = MutableLiveData<CertificarResponse>()

    fun getPurchaseOrder(idPedido: Int, ean: String) {
        viewModelScope.launch {
            // Each call replaces the whole list; results are not merged.
            responseViewModel.value = inventoryUseCase.getPurchaseOrder(idPedido, ean)
        }
    }

    fun setCertifyPurchaseOrder(certifyPurchaseOrderRequest: CertificarOrdenCompraBodegaRequest) {
        viewModelScope.launch {
            val setCertificarOrdenCompraResponse = bodegaUseCase.setCerticarOrdenBodega(
                certifyPurchaseOrderRequest)
            // Set on the main thread from viewModelScope, so observers are notified synchronously.
            certifyPurchaseOrdenModel.value = setCertificarOrdenCompraResponse
        }
    }

    fun setCertificarDocumento(certifyPurchaseOrderRequest: SetCertificarRequest) {
        viewModelScope.launch {
            val setCertificarOrdenCompraResponse = bodegaUseCase.setCertificarDocumento(
                certifyPurchaseOrderRequest)
            // Shares the certify LiveData with setCertifyPurchaseOrder.
            certifyPurchaseOrdenModel.value = setCertificarOrdenCompraResponse
        }
    }
}
