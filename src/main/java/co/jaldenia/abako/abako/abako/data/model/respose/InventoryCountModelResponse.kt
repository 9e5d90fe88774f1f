/*
 * Carries an inventory count response decoded by Gson, with the count and recount numbers, date,
 * agency, the detail lines to count, messages and the call status.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.DetailsCountModel
import co.jaldenia.abako.abako.abako.data.model.MessageModel

import com.google.gson.annotations.SerializedName

data class InventoryCountModelResponse(
    @SerializedName("id")
    val id:Int,
    @SerializedName("conteo")
    val conteo:Int?,
    @SerializedName("reconteo")
    val reconte:Int?,
    @SerializedName("fecha")
    val fecha:String,
    @SerializedName("agencia")
    val agencia:String,
    @SerializedName("detalleaContar")
    val detailsCountModel: List<DetailsCountModel>,
    @SerializedName("mensajes")
    val messagesModel: List<MessageModel>,
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
){
    /**
     * These getters turn a nullable count or recount into 0, so a JSON null for "conteo" reads as
     * conteoPredeterminada 0.
     */
    val conteoPredeterminada: Int
        get() = conteo ?: 0
    val recontePredeterminada: Int
        get() = reconte ?: 0
}
