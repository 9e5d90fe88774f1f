/*
 * One purchase-order line whose quantity and ids are mutable Doubles under capitalized JSON keys,
 * each defaulting to 0.0.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class PurchaseOrderDetailModel (
    @SerializedName("Cant")
    var cant:Double = 0.0,
    @SerializedName("IdArtProv")
    var idArtProv:Double = 0.0,
    @SerializedName("IdArt")
    var idArt:Double = 0.0
)
