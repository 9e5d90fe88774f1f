/*
 * Gson target for a response carrying three typed lists, a message id and text, and an ApiStatus.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Gson skips this constructor and a key missing from the JSON
 * leaves its non-null property null.
 */
data class ConfiguracionCarteraResponse(

    @SerializedName("tiposFormaPago")
    val tiposFormaPago: List<TipoFormaPago>,

    @SerializedName("subTiposCartera")
    val subTiposCartera: List<SubTipoCartera>,

    @SerializedName("bancos")
    val bancos: List<BancosModel>,

        @SerializedName("msgId")
        val msgId: Int,
        @SerializedName("msgStr")
        val msgStr: String,
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus

)
