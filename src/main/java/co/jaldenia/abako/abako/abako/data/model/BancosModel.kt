package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

/**
 * Banco de la configuracion de cartera (GetConfigCartera).
 */
data class BancosModel(
    @SerializedName("idBc") val idBc: Int = 0,
    @SerializedName("bc") val bc: String = ""
)
