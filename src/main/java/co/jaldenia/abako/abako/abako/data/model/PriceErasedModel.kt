/*
 * Identifies a price record by id and item id, with vr kept as text.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class PriceErasedModel(
    @SerializedName("id"   ) val id   : Int = 0,
    @SerializedName("idArt") val idArt: Int = 0,
    @SerializedName("vr"   ) val vr    : String = ""
)
