/*
 * Gson maps the JSON key "idPref" onto idPref and "prefijo" onto prefix.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class LocationPrefixSync(
        @SerializedName("idPref") val idPref: Int,
        @SerializedName("prefijo") val prefix: String
)
