/*
 * Gson maps the JSON keys "idTpTl" and "tipo" onto the same-named fields.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class LocationPhoneTypeSync(
        @SerializedName("idTpTl") val idTpTl: Int,
        @SerializedName("tipo") val tipo: String
)
