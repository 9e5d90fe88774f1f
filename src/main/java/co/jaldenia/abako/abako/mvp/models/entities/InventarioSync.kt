/*
 * Maps an inventory record from JSON with capitalized keys, such as IdArt and Stk.
 */
package co.jaldenia.abako.abako.mvp.models.entities

import com.google.gson.annotations.SerializedName

/**
 * Same fields as InventarioApiSync; only the JSON key casing differs.
 */
class InventarioSync {
    @SerializedName("IdArt") var idArt: Int = 0
    @SerializedName("Stk") var stk: Double? = 0.0
    @SerializedName("Tst") var tst: Double? = 0.0
    @SerializedName("Pd") var pd: Double? = 0.0
    @SerializedName("Agc") var agc: String? = ""
}
