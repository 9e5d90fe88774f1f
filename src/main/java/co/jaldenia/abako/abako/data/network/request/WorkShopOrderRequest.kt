/*
 * Gson body for a workshop order: ids, two dates, text fields and an optional list of line items.
 */
package co.jaldenia.abako.abako.data.network.request

import co.jaldenia.abako.abako.utils.DateTimeJson
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

data class WorkShopOrderRequest(
    @SerializedName("idVeh") val idVeh: Int,
    @SerializedName("idEmp") val idEmp: Int,
    @SerializedName("idCont") val idCont: Int,
    @SerializedName("idPna") val idPna: Int,
    @SerializedName("idGp") val idGp: Int,
    @JsonAdapter(DateTimeJson::class)
    @SerializedName("fcEn") val fcEn: Date,
    @SerializedName("agn") val agn: String,
    @SerializedName("obs") val obs: String,
    @JsonAdapter(DateTimeJson::class)
    @SerializedName("fc") val fc: Date,
    @SerializedName("usr") val usr: String,
    @SerializedName("dll") private var dll: List<WorkShopOrderDetailRequest>?){

    /**
     * A body property, so trn is always 1 and equals and copy ignore it.
     */
    @SerializedName("trn")
    val trn = 1
}
