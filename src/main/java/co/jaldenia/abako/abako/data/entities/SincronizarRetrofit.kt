/*
 * Holds sync request fields that Gson maps to the capitalized JSON keys named in each annotation.
 */
package co.jaldenia.abako.abako.data.entities

import com.google.gson.annotations.SerializedName

/**
 * All fields have defaults, so no-argument construction works; three of the strings may also be
 * null.
 */
data class SincronizarRetrofit (
    @SerializedName("IdPersona") var idPersona: Int = 0,
    @SerializedName("Fecha") var fecha: String = "",
    @SerializedName("EsTodo") var esTodo: String = "S",
    @SerializedName("Entidad") var entidad: String? = "",
    @SerializedName("Agencia") var agencia: String = "",
    @SerializedName("FechaUltimaSincronizacion") var fechaUltimaSincronizacion: String? = "",
    @SerializedName("IdMovimiento") var idMovimiento: String? = ""
)
