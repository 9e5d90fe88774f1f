/*
 * Color option decoded by Gson; toString returns only clr, so string displays show just the color
 * text.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class VehicleColorSync(
    @SerializedName("IdClr") val idClr: Int = 0,
    @SerializedName("Clr") val clr: String = ""
){
    override fun toString(): String{
        return clr
    }
}
