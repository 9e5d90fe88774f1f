/*
 * Carries a client id, a list of status messages, a message id and the API status from one
 * response, and the message list defaults to empty.
 */
package co.jaldenia.abako.abako.data.entities.pedidos

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.common.data.old.MensajeResponse

import com.google.gson.annotations.SerializedName

data class CrearEditarClientesResponse (
        @SerializedName("idCliente")
        var idCliente : Int = 0,
        @SerializedName("estado")
        var estado : List<MensajeResponse> = emptyList(),
        @SerializedName("msgId")
        var msgId : Int = 0,
        @SerializedName("apiStatus")
        val apiStatus : ApiStatus
)
