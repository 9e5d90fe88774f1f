/*
 * Gson fills these fields from keys idVeh, nmbAtb, vlr and ord; only nmbAtb and vlr are declared
 * nullable.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class VehicleAttributeDetailSync(
    @SerializedName("idVeh")
    val idVeh: Int,
    @SerializedName("nmbAtb")
    val nmbAtb: String?,
    @SerializedName("vlr")
    val vlr: String?,
    @SerializedName("ord")
    val ord: Int
)
