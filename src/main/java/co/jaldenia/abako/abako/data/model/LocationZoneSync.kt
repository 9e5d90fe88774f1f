/*
 * Gson maps the JSON keys "idZn" and "zn" onto the same-named fields.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class LocationZoneSync(
        @SerializedName("idZn") val idZn: Int,
        @SerializedName("zn") val zn: String
)
