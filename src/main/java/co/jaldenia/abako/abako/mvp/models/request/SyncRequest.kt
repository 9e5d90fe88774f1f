/*
 * A Gson-mapped sync request with capitalized JSON keys; every property has a default, so it can
 * be built with no arguments.
 */
package co.jaldenia.abako.abako.mvp.models.request

import com.google.gson.annotations.SerializedName

data class SyncRequest(
    @SerializedName("IdPersona") var idPersona: Int = 0,
    @SerializedName("Fecha") var fecha: String = "",
    @SerializedName("Entidad") var entidad: String = "",
    var timeOut: Long = 60L,
    @SerializedName("EsTodo") var esTodo: String = "S",
    @SerializedName("Agencia") var agencia: String = "",
    @SerializedName("IdMovimiento") var idMovimiento: String = ""
)
