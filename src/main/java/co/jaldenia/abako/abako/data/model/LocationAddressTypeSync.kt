/*
 * Gson maps the JSON keys "idTpDr" and "tipo" onto idTpDr and type.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class LocationAddressTypeSync(
        @SerializedName("idTpDr")
        val idTpDr: Int,
        @SerializedName("tipo")
        val type: String
)
