/*
 * Carries a reply holding IniciarCerrarDiaSync records plus a message id, message text and
 * ApiStatus, each bound to its key by @SerializedName.
 */
package co.jaldenia.abako.abako.data.entities.pedidos

import co.jaldenia.abako.abako.abako.data.model.ApiStatus

import com.google.gson.annotations.SerializedName

data class IniciarCerrarDiaResponse(
        @SerializedName("iniciarCerrarDia")
        var iniciarCerrarDia: List<IniciarCerrarDiaSync>? = null,

        @SerializedName("msgId")
        var msgId: Int = 0,

        @SerializedName("msgStr")
        var msgStr: String? = null,

        @SerializedName("apiStatus")
        val apiStatus: ApiStatus
)
