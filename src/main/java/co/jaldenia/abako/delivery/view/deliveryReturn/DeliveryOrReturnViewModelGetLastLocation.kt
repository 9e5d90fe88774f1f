/*
 * Records a GPS check-in or check-out for the delivery view model in three stages. First it shows
 * a progress dialog and sends a one-point tour request through insertGpsTourUseCase. Next it saves
 * a local GpsSync row for the company. Last it posts the first stored OUT row for that company to
 * checkInFinModel. Each stage returns on an exception, so a later stage runs only when the earlier
 * ones have finished.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import android.location.Location

import co.jaldenia.abako.apijitpack.data.model.request.general.GPSType
import co.jaldenia.abako.apijitpack.data.model.request.general.GpsDetailRequest
import co.jaldenia.abako.apijitpack.data.model.request.general.GpsTourRequest
import co.jaldenia.abako.delivery.data.model.GpsSync

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.catch

suspend fun DeliveryOrReturnViewModel.getLastLocation(
    location: Location,
    isIn: Boolean,
    idEmpresa: Double
) {
    mutableEvent.emit(DeliveryOrReturnEvent.ShowProgressDialog(SEND_GPS_TOUR))

    try {
        val usuario = getUserUseCase.invoke()
        val idPersona = usuario.idPersona
        val longitude = location.longitude
        val latitude = location.latitude

        val gpsType = if (isIn) GPSType.CHECK_IN.value else GPSType.CHECK_OUT.value

        val request = GpsTourRequest(
            idUser = idPersona,
            dll = listOf(
                GpsDetailRequest(
                    longitude = longitude,
                    latitude = latitude,
                    creationDate = Date(System.currentTimeMillis()),
                    type = gpsType
                )
            )
        )
        // The flow's catch swallows upstream errors and hides the dialog, so execution still goes
        // on to the local save; each collected value also hides the dialog.
        insertGpsTourUseCase.invoke(request)
            .catch {
                mutableEvent.emit(DeliveryOrReturnEvent.HideProgressDialog)
            }
            .collect {
                mutableEvent.emit(DeliveryOrReturnEvent.HideProgressDialog)
            }
    } catch (e: Exception) {
        // Only failures outside the flow's catch land here, such as those from getUserUseCase or
        // from collect itself, and they skip both local steps.
        mutableEvent.emit(DeliveryOrReturnEvent.HideProgressDialog)
        return
    }

    try {
        val gpsType = if (isIn) GPSType.CHECK_IN.value else GPSType.CHECK_OUT.value
        val locale = Locale.getDefault()
        // The stored time has minute precision and uses the device's default locale.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", locale)
        val fechaHora = dateFormat.format(Date())

        gpsSyncDAO.insert(
            GpsSync(
                idEmpresa = idEmpresa,
                tipo = if (isIn) "IN" else "OUT",
                fecha = fechaHora,
            )
        )
    } catch (e: Exception) {
        return
    }

    try {
        // Latest check-out record stored locally for this company
        val locationInDb = gpsSyncDAO.getEmp(idEmpresa, "OUT")

        if (locationInDb.isNotEmpty()) {
            checkInFinModel.postValue(locationInDb.first())
        }
    } catch (e: Exception) {
        return
    }

}
