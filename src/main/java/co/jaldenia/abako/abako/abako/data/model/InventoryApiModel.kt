/*
 * Inventory row as read from the API, with every number, the article id included, held as a Double
 * and turned into an entity by toModelInventori.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class InventoryApiModel(
    @SerializedName("idArt")
    var IdArt: Double = 0.0,
    @SerializedName("stk")
    var Stk: Double = 0.0,
    @SerializedName("tst")
    var Tst: Double = 0.0,
    @SerializedName("pd")
    var Pd: Double = 0.0,
    @SerializedName("agc")
    var Agc: String? = null,
)
