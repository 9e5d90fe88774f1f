/*
 * Holds a list of NoveltyModel entries with a message id and an ApiStatus, read from the
 * novedades, msgId and apiStatus keys.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.NoveltyModel
import com.google.gson.annotations.SerializedName

data class NoveltyModelResponse(
    @SerializedName("novedades") var novedades: List<NoveltyModel> = listOf(),
    @SerializedName("msgId") var msgId: Int = 0,
    @SerializedName("apiStatus") val apiStatus: ApiStatus
)
