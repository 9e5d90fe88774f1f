/*
 * Gson maps a client-creation reply: the client id, the new business id from "idEmpresaNueva", a
 * numeric and optional text message, and MessageResponse states.
 */
package co.jaldenia.abako.abako.data.network.response

import com.google.gson.annotations.SerializedName

data class CreateClientResponse(
    @SerializedName("idCliente")
    val idClient: Int,

    @SerializedName("idEmpresaNueva")
    val idEmp: Int,

    @SerializedName("msgId")
    val msgId: Int,

    @SerializedName("msgStr")
    val msgStr: String?,

    @SerializedName("estado")
    val states: List<MessageResponse>
)
