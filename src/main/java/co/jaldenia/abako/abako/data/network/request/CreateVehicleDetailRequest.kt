/*
 * Gson request body; nameAtr has no SerializedName, so it is written under its own name.
 */
package co.jaldenia.abako.abako.data.network.request

import com.google.gson.annotations.SerializedName

data class CreateVehicleDetailRequest(
    @SerializedName("IdVhAtr")
    val idVhAtr: Int,

    val nameAtr: String,

    @SerializedName("Atr")
    var atr: String = ""

)
