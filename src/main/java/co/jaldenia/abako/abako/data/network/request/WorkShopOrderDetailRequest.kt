/*
 * Workshop order line item that Gson serializes.
 */
package co.jaldenia.abako.abako.data.network.request

import com.google.gson.annotations.SerializedName

data class WorkShopOrderDetailRequest(@SerializedName("cod") val cod: String,
    @SerializedName("idArt") val idArt: Int,
    @SerializedName("sglUM") val sglUm: String,
    @SerializedName("subTT") val subTT: Double) {
    /**
     * Declared in the body, not the constructor, so Cant always goes out as 1 and equals ignores
     * it.
     */
    @SerializedName("Cant")
    val cant = 1
}
