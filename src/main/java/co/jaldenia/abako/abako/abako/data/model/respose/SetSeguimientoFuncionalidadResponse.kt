/*
 * Gson maps the msgId, msgStr and apiStatus keys of a reply onto these three properties, none of
 * which has a default.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import com.google.gson.annotations.SerializedName

data class SetSeguimientoFuncionalidadResponse(
    @SerializedName("msgId")
    val msgId: Int,

    @SerializedName("msgStr")
    val msgStr: String,

    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
