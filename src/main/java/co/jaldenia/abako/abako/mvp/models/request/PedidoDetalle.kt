/*
 * Order detail line, the element type of PedidoRequest's Dll and DllCmb lists, holding quantity,
 * discounts, unit and price.
 */
package co.jaldenia.abako.abako.mvp.models.request

import com.google.gson.annotations.SerializedName

class PedidoDetalle {

    @SerializedName("Cant")
    var cant: Double = 0.0

    @SerializedName("Desc")
    var desc: Double = 0.0

    var descEdit: Double = 0.0

    @SerializedName("Descu")
    var descu: Double = 0.0

    var id: Int = 0

    @SerializedName("IdArt")
    var idArt: Int = 0

    var idDocument: Int = 0

    var idMotivo: Int = 0

    /**
     * Sent as Idpd, the same key PedidoRequest uses for its own id.
     */
    @SerializedName("Idpd")
    var idPd: Int = 0

    var lp: Int = 0

    @SerializedName("Vr")
    var vr: Double = 0.0

    var vrTotal: Double = 0.0

    @SerializedName("UM")
    var um: String = ""

    var codArt: String? = ""

    var descripcion: String? = ""
}
