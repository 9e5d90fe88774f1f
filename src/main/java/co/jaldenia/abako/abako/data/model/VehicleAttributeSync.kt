/*
 * Gson fills these fields from capitalised JSON keys; every parameter has a default, so a
 * no-argument constructor exists.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class VehicleAttributeSync(
    @SerializedName("IdVhAtr")
    val idVhAtr: Int = 0,
    @SerializedName("Atr")
    val atr: String = "",
    @SerializedName("Mtdt")
    val mtdt: String? = "",
    @SerializedName("Fn")
    val fn: String? = "",
    @SerializedName("Ord")
    val ord: Int = 0
){
    /**
     * String conversion yields only atr, not the other fields.
     */
    override fun toString(): String {
        return atr
    }
}
