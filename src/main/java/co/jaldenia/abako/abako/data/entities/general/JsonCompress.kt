package co.jaldenia.abako.abako.data.entities.general

import com.google.gson.annotations.SerializedName

/**
 * Legacy service answer: content holds base64 of a 4-byte length and the gzip of the JSON
 * (read with ZipUtils.decompress).
 */
data class JsonCompress(
    @SerializedName("content")
    var content: String? = null
)
