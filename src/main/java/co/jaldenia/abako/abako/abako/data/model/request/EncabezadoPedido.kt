package co.jaldenia.abako.abako.abako.data.model.request

import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import com.google.gson.annotations.SerializedName

/**
 * An order header of the day's documents (GetDocumentosDiaActual): the fields of PedidoRequest
 * plus the server's order number (ped) and order id (idpd).
 */
open class EncabezadoPedido : PedidoRequest() {
    @SerializedName(value = "ped", alternate = ["Ped"])
    var ped: String = ""

    @SerializedName(value = "idpd", alternate = ["Idpd", "IdPd"])
    var idpd: Int = 0
}
