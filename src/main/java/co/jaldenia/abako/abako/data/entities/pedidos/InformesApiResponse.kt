/*
 * Carries a report reply in which encabezado and detalle arrive as plain strings, alongside a
 * message id, message text and ApiStatus, each bound to a key by @SerializedName.
 */
package co.jaldenia.abako.abako.data.entities.pedidos

import co.jaldenia.abako.abako.abako.data.model.ApiStatus

import com.google.gson.annotations.SerializedName

data class InformesApiResponse(
        @SerializedName("encabezado")
        var encabezado: String? = null,

        @SerializedName("detalle")
        var detalle: String? = null,

        @SerializedName("msgId")
        var msgId: Int = 0,

        @SerializedName("msgStr")
        var msgStr: String? = null,

        @SerializedName("apiStatus")
        val apiStatus: ApiStatus
)
