/*
 * Gson fills one price record from JSON; its key idLp differs in case from idLP in PriceListSync.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class PriceSync(
    @SerializedName("idLp")
    val idLp: Int,
    @SerializedName("idArt")
    val idArt: Int,
    @SerializedName("um")
    val um: String,
    @SerializedName("pv")
    val pv: Double,
    @SerializedName("conv")
    val conv: Double,
    @SerializedName("ps")
    val ps: Double
)
