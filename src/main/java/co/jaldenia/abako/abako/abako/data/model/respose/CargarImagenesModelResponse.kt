/*
 * Holds the reply to an image upload: a public URL, a private URL, a MessageModel mensaje and
 * apiStatus, each read from its named JSON key.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.MessageModel
import com.google.gson.annotations.SerializedName

data class CargarImagenesModelResponse(
    @SerializedName("urlPublica")
    val urlPublica: String,
    @SerializedName("urlPrivada")
    val urlPrivada: String,
    @SerializedName("mensaje")
    val mensaje: MessageModel,
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
