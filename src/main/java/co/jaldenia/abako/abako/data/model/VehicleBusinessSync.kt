/*
 * Carries one business record decoded by Gson; plc is declared outside the constructor, so equals,
 * hashCode, copy and toString ignore it.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class VehicleBusinessSync(
    @SerializedName("idEpm") val idEmp: Int,
    @SerializedName("cod") val cod: String,
    @SerializedName("idt") val idt: String,
    @SerializedName("rzon") val rzon: String,
    @SerializedName("nomCom") val nomCom: String?,
    @SerializedName("idLP") val idLp: Int,
    @SerializedName("lp") val lp: String?
) {
    var plc: String? = null
}
