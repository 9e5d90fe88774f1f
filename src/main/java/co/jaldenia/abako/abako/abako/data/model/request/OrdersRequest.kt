/*
 * Describes the JSON body of an order request for Gson. @SerializedName fixes each wire key, so
 * capitalised Kotlin names such as Tp or OtDcto are sent as tp and otDcto.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import co.jaldenia.abako.abako.abako.data.model.ChangeModel
import co.jaldenia.abako.abako.abako.data.model.OrderDetailsModel

import com.google.gson.annotations.SerializedName

/**
 * Fields up to dllCmb must be passed in. Later ones default to empty lists, zeros or an empty
 * string and, like rfv, are var so they can be set after construction. Only atr is nullable.
 */
data class OrdersRequest(
    @SerializedName("idEmp")
    val idEmp: Double,
    @SerializedName("tp")
    val Tp: String,
    @SerializedName("otDcto")
    val OtDcto: Double,
    @SerializedName("obs")
    val Obs: String,
    @SerializedName("cnt")
    val cnt: Double,
    @SerializedName("usr")
    val Usr: Int,
    @SerializedName("fnt")
    val Fnt: Int,
    @SerializedName("dir")
    val Dir : Int,
    @SerializedName("fcent")
    val Fcent:String,
    @SerializedName("fc")
    val Fc: String,
    @SerializedName("agn")
    val Agn: String,
    @SerializedName("lon")
    val Lon: Double,
    @SerializedName("lat")
    val Lat: Double,
    @SerializedName("rfv")
    var rfv: String,
    @SerializedName("dll")
    val dll: List<OrderDetailsModel>,
    @SerializedName("dllCmb")
    val DllCmb: List<ChangeModel>,
    @SerializedName("atr")
    var atr: List<Atr>? = emptyList(),
    @SerializedName("detalleOfertasVirtuales")
    var detalleOfertasVirtuales: List<DetalleOfertasVirtuales> = emptyList(),
    @SerializedName("atributosEspeciales")
    var atributosEspeciales: List<AtributosEspeciales> = emptyList(),
    @SerializedName("coreIdDocumento")
    var coreIdDocumento: Int = 0,
    @SerializedName("coreId")
    var coreId: Int = 0,
    @SerializedName("coreEstado")
    var coreEstado: Int = 0,
    @SerializedName("coreFe")
    var coreFe: String = ""
)
