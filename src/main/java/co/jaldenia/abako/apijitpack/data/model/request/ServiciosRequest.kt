/*
 * Request body of the set-services call, its detail rows and the call's message answer.
 */
package co.jaldenia.abako.apijitpack.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Services done on a visit; the fifth field carries the end time or the client's mail.
 */
data class ServiciosRequest(
    @SerializedName("id") val idEmpresa: Int,
    @SerializedName("idprogramacion") val idOrdenServicio: Int,
    @SerializedName("idUsuario") val idPersona: Int,
    @SerializedName("horaFin") val horaFin: String,
    @SerializedName("dll") val dll: List<DllItem>
) {
    /**
     * These getters have no backing fields, so Gson does not write them; they only expose the
     * values under the JSON key names.
     */
    val id get() = idEmpresa
    val idprogramacion get() = idOrdenServicio
    val idUsuario get() = idPersona
}

data class DllItem(
    @SerializedName("idTipo") val idTipo: Int,
    @SerializedName("text") val text: String,
    @SerializedName("qty") val qty: String
)

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys missing from
 * the answer leave 0 and empty text.
 */
data class MessageServiceResponse(
    @SerializedName("msgId") val msgId: Int = 0,
    @SerializedName("msgStr") val msgStr: String = ""
)
