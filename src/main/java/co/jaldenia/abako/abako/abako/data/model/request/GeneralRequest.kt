package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the location masters download (MaestrosLocalizacion): from date, person and full ("S") or partial ("N").
 */
data class GeneralRequest(
    @SerializedName("fecha")
    val fecha: String = "",
    @SerializedName("idPersona")
    val idPersona: Int = 0,
    @SerializedName("esTodo")
    val esTodo: String = ""
)
