/*
 * Describes one price entry read through Gson, linking an item id and a unit with a list id and
 * three numeric values.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class PriceDetailModel(
    @SerializedName("id"   ) val id   : Int = 0,
    @SerializedName("idArt") val idArt: Int = 0,
    @SerializedName("um"   ) val um   : String = "",
    @SerializedName("idLp" ) val idLp : Int = 0,
    @SerializedName("pv"   ) val pv   : Double = 0.0,
    @SerializedName("conv" ) val conv : Double = 0.0,
    @SerializedName("ps"   ) val ps   : Double = 0.0
)
