/*
 * Holds three integer ids that Gson writes to JSON under the capitalized SerializedName keys.
 */
package co.jaldenia.abako.abako.mvp.models.request

import com.google.gson.annotations.SerializedName

data class InformeRequest (
    @SerializedName("IdConsulta")
    val idConsulta: Int,
    @SerializedName("IdInforme")
    val idInforme: Int,
    @SerializedName("IdPersona")
    val idPersona: Int
)
