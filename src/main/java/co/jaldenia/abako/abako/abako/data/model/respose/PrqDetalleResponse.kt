/*
 * Holds the decoded detail reply for one pqr. Gson fills each property from the JSON key named in
 * its annotation, giving the message, request, solution list and API status.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus

import com.google.gson.annotations.SerializedName

data class PrqDetalleResponse(
    @SerializedName("mensaje") val mensaje: MensajeDetallePqr,
    @SerializedName("id") val id: Int,
    @SerializedName("pqr") val pqr: Int,
    @SerializedName("solicitud") val solicitud: Solicitud,
    @SerializedName("soluciones") val soluciones: List<Solucion>,
    @SerializedName("apiStatus") val apiStatus: ApiStatus
)
