/*
 * Gson maps the JSON keys "idTpMl" and "tipo" onto idTpMl and type.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class LocationMailTypeSync(
        @SerializedName("idTpMl") val idTpMl: Int,
        @SerializedName("tipo") val type: String
)
