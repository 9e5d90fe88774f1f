package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * One order header of the day (DocumentDayResponse), stored locally by DocumentDTO.upsetDocumentApi
 * with its lines in dll.
 */
data class EncabezadoPedido(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("idpd") var idpd: Int = 0,
    @SerializedName("ped") var ped: String = "",
    @SerializedName("idEmp") var idEmp: Int = 0,
    @SerializedName("tp") var tp: String = "",
    @SerializedName("otDcto") var otDcto: Double = 0.0,
    @SerializedName("obs") var obs: String = "",
    @SerializedName("cnt") var cnt: Int = 0,
    @SerializedName("usr") var usr: Int = 0,
    @SerializedName("dir") var dir: Int = 0,
    @SerializedName("rfv") var rfv: String? = null,
    @SerializedName("agn") var agn: String = "",
    @SerializedName("pfj") var pfj: String = "",
    @SerializedName("fc") var fc: String = "",
    @SerializedName("fcent") var fcent: String = "",
    @SerializedName("fe") var fe: String = "",
    @SerializedName("lat") var lat: Double = 0.0,
    @SerializedName("lon") var lon: Double = 0.0,
    @SerializedName("total") var vrTotal: Double = 0.0,
    var idDocument: Int = 0,
    var idExterno: Int = 0,
    var tipoDoc: Int = 0,
    var estado: Int = 0,
    var dll: MutableList<DetallePedido>? = null
)
