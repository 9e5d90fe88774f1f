/*
 * Gson maps the JSON keys "idSeg" and "seg" onto the same-named fields.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class LocationSegmentSync(
        @SerializedName("idSeg") val idSeg: Int,
        @SerializedName("seg") val seg: String
)
