/*
 * Carries an invoice response decoded by Gson, with sale and order ids, state and inventory lists,
 * the status, the invoice number and coreRfv text.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.InventoryApiModel
import co.jaldenia.abako.abako.abako.data.model.StateApiModel

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a missing key leaves 0.0, 0, an empty list or an empty string, but
 * a nullable field still takes a JSON null.
 */
data class InvoiceF000ModelResponse(
    @SerializedName("idVta")
    val idVenta: Double = 0.0,
    @SerializedName("idPedido")
    val idPedido: Double? = 0.0,
    @SerializedName("estado")
    var estado: List<StateApiModel>? = emptyList(),
    @SerializedName("inventario")
    var inventario: List<InventoryApiModel>? = emptyList(),
    @SerializedName("apiStatus")
    val apiStatus:ApiStatus = ApiStatus(),
    @SerializedName("factura")
    var factura: Int? = 0,
    @SerializedName("coreRfv")
    var coreRfv:String? = ""
)
