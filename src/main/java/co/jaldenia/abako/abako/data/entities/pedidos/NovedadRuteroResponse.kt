/*
 * Holds a server reply that Gson fills from JSON by the SerializedName keys. Every property has a
 * default except apiStatus, which callers must supply.
 */
package co.jaldenia.abako.abako.data.entities.pedidos

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import com.google.gson.annotations.SerializedName

data class NovedadRuteroResponse(

    @SerializedName("idNovedadRutero")
    var idNovedadRutero: Double = 0.0,

    @SerializedName("msgId")
    var msgId: Int = 0,

    @SerializedName("msgStr")
    var msgStr: String = "",

    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
) {
}
