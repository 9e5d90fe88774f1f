package co.jaldenia.abako.abako.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * Old API answer: content is the zipped, base64 JSON of the real response.
 */
data class JsonCompressResponse(
    @SerializedName("content")
    val content: String
)
