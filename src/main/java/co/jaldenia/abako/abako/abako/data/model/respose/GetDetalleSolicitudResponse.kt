/*
 * Gson wrapper holding a MensajePqr, two integers, SolucionDetalle entries and the ApiStatus.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.request.SolucionDetalle
import com.google.gson.annotations.SerializedName

/**
 * With apiStatus lacking a default, no no-arg constructor exists, so the other defaults apply only
 * to instances built in Kotlin.
 */
data class GetDetalleSolicitudResponse(
    @SerializedName("mensaje")
    val mensaje: MensajePqr = MensajePqr(),
    @SerializedName("id")
    val id: Int=0,
    @SerializedName("pqr")
    val pqr: Int=0,
    @SerializedName("soluciones")
    val soluciones : List<SolucionDetalle> = emptyList(),
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
