/*
 * A Gson model of a response that pairs a Mensaje under "mensaje" with an ApiStatus under
 * "apiStatus".
 */
package co.jaldenia.abako.abako.abako.data.model.request

import co.jaldenia.abako.abako.abako.data.model.ApiStatus

import com.google.gson.annotations.SerializedName

data class IngresoInventarioRespuesta(
    @SerializedName("mensaje")
    val mensaje: Mensaje,
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
