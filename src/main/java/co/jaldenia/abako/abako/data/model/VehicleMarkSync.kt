/*
 * Mark option decoded by Gson; toString returns only mc, so string displays show just that text.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class VehicleMarkSync(
    @SerializedName("IdMc") val idMc: Int = 0,
    @SerializedName("Mc") val mc: String = ""
) {
    override fun toString(): String {
        return mc
    }
}
