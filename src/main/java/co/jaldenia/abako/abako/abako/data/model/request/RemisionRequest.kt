/*
 * Holds the JSON body Gson builds for a remission: the header values, plus the order detail list
 * sent under "dll".
 */
package co.jaldenia.abako.abako.abako.data.model.request

import co.jaldenia.abako.abako.abako.data.model.OrderDetailsModel
import com.google.gson.annotations.SerializedName

data class RemisionRequest(
    @SerializedName("idEmp")
    val IdEmp: Double,
    @SerializedName("cnt")
    val cnt: Double,
    @SerializedName("dir")
    val Dir: Int,
    @SerializedName("obs")
    val Obs: String,
    @SerializedName("fc")
    val Fc: String,
    @SerializedName("usr")
    val Usr: Int,
    @SerializedName("agn")
    val Agn: String,
    @SerializedName("lon")
    val Lon: Double,
    @SerializedName("lat")
    val Lat: Double,
    @SerializedName("rfv")
    val Rfv: String,
    @SerializedName("dll")
    val Dll: List<OrderDetailsModel>,
    @SerializedName("tipoRetorno")
    val tipoRetorno:String = "X"
)
