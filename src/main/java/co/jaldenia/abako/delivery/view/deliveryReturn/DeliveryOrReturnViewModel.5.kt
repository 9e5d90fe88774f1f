package co.jaldenia.abako.delivery.view.deliveryReturn

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.apijitpack.data.model.request.ServiciosRequest
import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchServiciosUseCase
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.common.utils.location.LocationListenerView
import co.jaldenia.abako.common.utils.location.LocationManager
import co.jaldenia.abako.delivery.data.model.ClientProgramacionSync
import co.jaldenia.abako.delivery.data.model.DetailCreditNotePending
import co.jaldenia.abako.delivery.domain.data.InformationView
import co.jaldenia.abako.delivery.domain.data.QueryProduct
import co.jaldenia.abako.delivery.domain.usecase.UpsertDetailCreditNotePendingUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class DeliveryOrReturnViewModel(
    private val context: Context,
    private val upsertDetailCreditNotePendingUseCase: UpsertDetailCreditNotePendingUseCase,
    private val fetchServiciosUseCase: FetchServiciosUseCase,
) : BaseViewModel<DeliveryOrReturnState, DeliveryOrReturnEvent>() {

    private var isNota: Boolean = false
    private val clienteModel: MutableLiveData<ClientProgramacionSync> = MutableLiveData()

    private suspend fun setTotals(queryProducts: List<QueryProduct>) {
        updateTotals(queryProducts, calculationResponse = { totalReturn, totalDelivery ->
            updateState {
                it.copy(queryProducts = queryProducts, totalReturn = totalReturn, totalDelivery = totalDelivery)
            }
        })
    }

    private suspend fun upsertBackup(queryProduct: QueryProduct) {
        // Without an invoice in state there is no sale id to key the backup on, so nothing is
        // stored.
        val currentInvoiceSync = currentState().invoiceSync ?: return
        val model = DetailCreditNotePending(
            sale = currentInvoiceSync.idSales,
            article = queryProduct.idArticle,
            amount = queryProduct.quantityToReturn,
            isAveria = queryProduct.isAveria
        )
        // Failures become a message event instead of being thrown, so callers keep processing the
        // remaining products.
        try {
            upsertDetailCreditNotePendingUseCase.invoke(model)
        } catch (e: Exception) {
            mutableEvent.emit(
                DeliveryOrReturnEvent.ShowMessage(message = e.message
                        ?: "Error al actualizar la copia de la nota pendiente")
            )
        }
    }

    fun validIfExistProductsToReturn(isService: Boolean) {
        viewModelScope.launch {
            // Only a positive quantity counts, and an empty product list gives false.
            val existProductsToReturn = currentState().queryProducts.any { it.quantityToReturn > 0 }
            mutableEvent.emit(
                DeliveryOrReturnEvent.ExistProductsToReturn(
                    exist = existProductsToReturn,
                    isService = isService
                )
            )
        }
    }

    fun setReasonReturnIndex(index: Int) {
        viewModelScope.launch {
            updateState {
                // getOrNull leaves reasonSync null for an out-of-range index, so confirmReturn
                // asks for a reason instead of failing.
                it.copy(reasonReturnIndex = index, reasonSync = reasonsSync.getOrNull(index))
            }
        }
    }

    fun confirmReturn(observation: String) {
        viewModelScope.launch {
            if (currentState().reasonSync == null) {
                mutableEvent.emit(DeliveryOrReturnEvent.ReasonReturnIsRequired)
                return@launch
            }
            updateState {
                it.copy(observation = observation)
            }

            // The return is completed once the current location is known
            LocationManager(
                context,
                object : LocationListenerView {
                    // The callback is not suspending, so each result updates the coordinates from
                    // a new coroutine.
                    override fun onLocationResult(location: Location) {
                        viewModelScope.launch {
                            updateState {
                                it.copy(latitude = location.latitude, longitude = location.longitude)
                            }
                        }
                    }
                }
            )
        }
    }

    fun confirmReturnService(request: ServiciosRequest) {
        // Without a loaded client the mail is sent as an empty string.
        val mail = clienteModel.value?.mail ?: ""
        val body = ServiciosRequest(
            request.id,
            request.idprogramacion,
            request.idUsuario,
            mail,
            request.dll
        )
        viewModelScope.launch {
            fetchServiciosUseCase(body)
                .flowOn(Dispatchers.IO)
                .catch { cause ->
                    cause.printStackTrace()
                }.collect { response ->
                    mutableEvent.emit(DeliveryOrReturnEvent.ServiceConfirmed(response))
                }
        }
    }

    fun onClick(informationView: InformationView) {
        viewModelScope.launch {
            mutableEvent.emit(DeliveryOrReturnEvent.ShowInformation(informationView))
        }
    }

    fun cleanProducts() {
        viewModelScope.launch {
            // When this holds, nothing is cleared and no event is emitted, so the current
            // quantities and totals stay as they are.
            if (!isNota() && validateIfItWasDeliveredOrIfThereIsACreditNote()) {
                return@launch
            }
            // The adapter is told to clear before quantities are reset and new totals are pushed
            // through setTotals.
            mutableEvent.emit(DeliveryOrReturnEvent.CleanAdapter)
            val queryProducts = ArrayList<QueryProduct>()
            currentState().queryProducts.forEach { queryProduct ->
                val qp = queryProduct.copy(quantityToReturn = 0.0)
                // Each backup is rewritten with a zero quantity so a stored return amount does not
                // outlive the reset. A failed upsert only emits a message, and the loop continues.
                upsertBackup(queryProduct = qp)
                queryProducts.add(qp)
            }
            setTotals(queryProducts = queryProducts)
        }
    }
}
