/*
 * Vehicle record decoded by Gson, with plc, mrc and clr as non-null strings.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class VehicleSync(
    @SerializedName("idVeh") val idVeh: Int,
    @SerializedName("plc") val plc: String,
    @SerializedName("mrc") val mrc: String,
    @SerializedName("clr") val clr: String
)
