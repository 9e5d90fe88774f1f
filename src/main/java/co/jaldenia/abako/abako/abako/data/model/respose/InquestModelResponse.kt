/*
 * Carries one survey response decoded by Gson: each SerializedName ties a JSON key to a property
 * holding surveys, companies, detail rows, a message or the status.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.MessageModel
import co.jaldenia.abako.abako.abako.domain.model.InquestModel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an absent key keeps an empty list or a fresh object.
 */
data class InquestModelResponse(
    @SerializedName("id")
    var id:Int = 0,
    @SerializedName("mensaje")
    var messagesModel: MessageModel = MessageModel(),
    @SerializedName("encuestas")
    var encuestas: List<InquestModel> = emptyList(),
    @SerializedName("empresas")
    var empresas: List<InquestCompany> = emptyList(),
    @SerializedName("detalle")
    var detalle: List<InquestModelDell> = emptyList(),
    @SerializedName("apiStatus")
    var apiStatus: ApiStatus = ApiStatus()

)
