/*
 * Gson fills idTpDoc and tipo from JSON, and both default to zero or empty.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class LocationDocumentTypeModel(@SerializedName("idTpDoc") val idTpDoc: Int = 0, @SerializedName("tipo") val tipo: String = "")
