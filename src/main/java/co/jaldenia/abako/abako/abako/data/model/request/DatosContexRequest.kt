/*
 * Holds context values that Gson serializes under the JSON keys named in each SerializedName
 * annotation; every field defaults to zero or an empty string.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

data class DatosContexRequest(
    @SerializedName("idPersona")
    val idPersona: Int = 0,

    @SerializedName("plataforma")
    val plataforma: String = "",

    @SerializedName("so")
    val so: String = "",

    @SerializedName("ubicacion")
    val ubicacion: String = "",

    @SerializedName("identificacion")
    val identificacion: String = "",

    @SerializedName("version")
    val version: String = ""
)
