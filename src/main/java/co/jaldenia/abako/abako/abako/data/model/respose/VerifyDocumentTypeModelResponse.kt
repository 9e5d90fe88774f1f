/*
 * Gson fills this response from the tipo, tope and apiStatus keys, and with no defaults the
 * constructor needs all three values.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import com.google.gson.annotations.SerializedName

data class VerifyDocumentTypeModelResponse (
        @SerializedName("tipo") val tipo: String,
        @SerializedName("tope") val tope: Int,
        @SerializedName("apiStatus") val apiStatus: ApiStatus
)
