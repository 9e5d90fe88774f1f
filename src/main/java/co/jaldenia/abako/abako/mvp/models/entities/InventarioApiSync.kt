/*
 * Maps an inventory record from JSON with lowercase keys onto mutable fields.
 */
package co.jaldenia.abako.abako.mvp.models.entities

import com.google.gson.annotations.SerializedName

/**
 * The nullable types let a JSON null be stored; a missing key keeps the default.
 */
class InventarioApiSync {
    @SerializedName("idArt") var idArt: Int = 0
    @SerializedName("stk") var stk: Double? = 0.0
    @SerializedName("tst") var tst: Double? = 0.0
    @SerializedName("pd") var pd: Double? = 0.0
    @SerializedName("agc") var agc: String? = ""
}
