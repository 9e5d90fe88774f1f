/*
 * Records a delivery by marking the current invoice delivered, then sending one 'delivered' GPS
 * point for the user, and reports the outcome as events. Missing invoice data or failures thrown
 * by the use cases end in the outer catch, which clears loading and shows an error message.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import android.location.Location
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.apijitpack.data.model.request.general.GPSType
import co.jaldenia.abako.apijitpack.data.model.request.general.GpsDetailRequest
import co.jaldenia.abako.apijitpack.data.model.request.general.GpsTourRequest
import co.jaldenia.abako.common.utils.DefaultTitle
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Marks the current invoice as delivered and records the 'delivered' GPS location.
 *
 * @param location The GPS location of the delivery.
 */
internal fun DeliveryOrReturnViewModel.sendDeliveredGps(location: Location) = viewModelScope.launch {
    mutableEvent.emit(DeliveryOrReturnEvent.ShowProgressDialog(SEND_GPS_TOUR))
    try {
        // Without an invoice in state, the thrown exception jumps straight to the catch below, so
        // nothing is marked or sent.
        val invoiceSync = currentState.invoiceSync
            ?: throw Exception(ERROR_GET_ID_INVOICE)
        // The invoice is marked delivered before the GPS request, so it stays delivered even if
        // that request fails.
        updateInvoiceAsDeliveredUseCase(idInvoice = invoiceSync.idSales)
        val idPerson = getUserUseCase().idPersona
        val gpsTourRequest = GpsTourRequest(
            idUser = idPerson,
            dll = listOf(
                GpsDetailRequest(
                    longitude = location.longitude,
                    latitude = location.latitude,
                    creationDate = Date(),
                    type = GPSType.DELIVERED.value
                )
            )
        )
        // The catch operator only handles errors from the upstream flow, while errors thrown
        // during collection reach the outer catch instead.
        insertGpsTourUseCase(gpsTourRequest).catch {
            validException(it)
            updateState { it.copy(isLoading = false) }
        }.collect {
            updateState { it.copy(isLoading = false) }
            mutableEvent.emit(
                DeliveryOrReturnEvent.ShowMessage(
                    message = MESSAGE_DELIVERY_COMPLETED,
                    title = TITLE_DELIVERY_COMPLETED,
                    isVisibleCancel = false,
                    isFinish = true
                )
            )
        }
    } catch (error: Exception) {
        updateState { it.copy(isLoading = false) }
        mutableEvent.emit(
            DeliveryOrReturnEvent.ShowMessage(
                message = error.message!!,
                title = DefaultTitle.Error.name
            )
        )
    }
}
