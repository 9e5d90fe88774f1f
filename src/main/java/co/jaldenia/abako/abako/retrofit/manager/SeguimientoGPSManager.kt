/*
 * Stores GPS points for the current employee through a GpsDTO and uploads the stored points to a
 * REST service. Both save methods build a GpsDetalle from coordinates, type and timestamp and
 * insert it. A check-out save, or any saveSegGpsGC call, then starts sendSegGps. That method posts
 * the stored points on an IO coroutine and, on a non-null response, marks each one and calls
 * deleteTrackingSend. Errors are shown through the optional IVisualInteraction, when one is given.
 */
package co.jaldenia.abako.abako.retrofit.manager

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.GPS_CHECK_IN
import co.jaldenia.abako.abako.GPS_CHECK_OUT
import co.jaldenia.abako.abako.GPS_TRACING
import co.jaldenia.abako.abako.connect.ApiRest
import co.jaldenia.abako.abako.data.mvp.Gps.GpsDetalle
import co.jaldenia.abako.abako.data.mvp.Gps.GpsRequest
import co.jaldenia.abako.abako.database.dto.GpsDTO
import co.jaldenia.abako.abako.mvp.interactions.IVisualInteraction
import co.jaldenia.abako.abako.utils.getOnlyDate
import co.jaldenia.abako.abako.utils.validException
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SeguimientoGPSManager(private val iVisualInteraction: IVisualInteraction? = null) {
    private val gpsDTO: GpsDTO = GpsDTO()

    /**
     * Returns null if the query throws, after showing the error. Otherwise it returns
     * validIsCheck's answer for this employee and type, with Fc between getOnlyDate() and
     * getOnlyDate(23, 59).
     */
    fun validCheckInOut(idEmp: Int, tp: String = GPS_CHECK_IN): Boolean? {
        val textQuery =
            "IdEmp = $idEmp AND Tp = '$tp' AND Fc BETWEEN '${App.dateTimeFormat.format(getOnlyDate())}' AND '${App.dateTimeFormat.format(getOnlyDate(23, 59))}'"
        var result: Boolean? = null
        try {
            result = gpsDTO.validIsCheck(textQuery)
        } catch (ex: Exception) {
            iVisualInteraction?.showMessage(null, ex.message.validException(), tipo = 3)
        }
        return result
    }

    fun ultimoRegistroGps(): List<GpsDetalle> {
        // Gives an empty list when ultimoChek is null.
        return gpsDTO.ultimoChek ?: listOf()
    }

    @Throws(Exception::class)
    fun saveSegGps(
        lon: Double,
        lat: Double,
        tp: String = GPS_TRACING,
        idEmp: Int = 0,
        fc: String = App.dateTimeFormat2.format(Date())
    ) {
        // The employee id from the local database is passed as the insert's user. It is separate
        // from idEmp on the point, which defaults to 0.
        val user: Int = App.myDbHelper.recuperarInfoEmpleado().idEmpleado
        val gpsDetalle = GpsDetalle().apply {
            this.idEmp = idEmp
            this.lon = lon
            this.lat = lat
            this.fc = fc
            this.tp = tp
        }
        gpsDTO.insert(user, gpsDetalle)
        // A check-out uploads the points stored so far (nothing else starts the upload).
        if (tp == GPS_CHECK_OUT) sendSegGps()
    }

    /**
     * Same as saveSegGps, except that it uploads after every insert, whatever tp is.
     */
    @Throws(Exception::class)
    fun saveSegGpsGC(
        lon: Double,
        lat: Double,
        tp: String = GPS_TRACING,
        idEmp: Int = 0,
        fc: String = App.dateTimeFormat2.format(Date())
    ) {
        val user: Int = App.myDbHelper.recuperarInfoEmpleado().idEmpleado
        val gpsDetalle = GpsDetalle().apply {
            this.idEmp = idEmp
            this.lon = lon
            this.lat = lat
            this.fc = fc
            this.tp = tp
        }
        gpsDTO.insert(user, gpsDetalle)
        sendSegGps()
    }

    fun sendSegGps() {
        runCatching {
            // The upload runs on the IO dispatcher, so callers return before it finishes and never
            // see its errors.
            CoroutineScope(Dispatchers.IO).launch {
                // ApiRest is created on the first upload that finds none.
                if (App.iApiRest == null) {
                    App.iApiRest = ApiRest()
                }
                val gpsDetails: List<GpsDetalle>? = try {
                    gpsDTO.get()
                } catch (ex: Exception) {
                    null
                }
                // If reading the stored points fails, the upload stops without a message.
                gpsDetails ?: return@launch
                val request = GpsRequest().apply {
                    usr = App.myDbHelper.recuperarInfoEmpleado().idEmpleado
                    dll = gpsDetails
                }
                val response: Any? = try {
                    App.iApiRest!!.sendRecorridoGps(request)
                } catch (ex: Exception) {
                    null
                }
                // A null response, whether from a thrown call or a null result, leaves every
                // stored point unmarked.
                if (response == null) {
                    iVisualInteraction?.showMessage(null, "Error al obtener respuesta del servicio GPSMANAGER", tipo = 3)
                    return@launch
                }
                // If this fails partway, earlier points stay marked and later ones do not.
                try {
                    gpsDetails.forEach { detail ->
                        gpsDTO.updateState(detail.id)
                    }
                    gpsDTO.deleteTrackingSend()
                } catch (ex: Exception) {
                    // Marking the records as sent is best effort
                }
            }
        }
    }
}
