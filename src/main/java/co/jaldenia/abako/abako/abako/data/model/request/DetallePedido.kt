package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * One line of a day's order (DocumentDayResponse.detallePedido), joined to its header by idpd.
 */
data class DetallePedido(
    @SerializedName("idpd") var idpd: Int? = null,
    @SerializedName("idArt") var idArt: Int = 0,
    @SerializedName("cant") var cant: Double = 0.0,
    @SerializedName("descu") var descu: Double = 0.0,
    @SerializedName("um") var um: String = "",
    var lp: Int = 0
)
