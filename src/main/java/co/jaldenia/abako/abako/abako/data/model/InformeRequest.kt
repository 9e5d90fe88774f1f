/*
 * Carries the report, query and person identifiers that Gson writes under the JSON keys named in
 * each annotation.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class InformeRequest(
    @SerializedName("idInforme")
    val idInforme: Int = 0,
    @SerializedName("idConsulta")
    val idConsulta: String = "",
    @SerializedName("idPersona")
    val idPersona: Int = 0
)
