/*
 * Maps a JSON invoice reply through Gson into sale, order and invoice numbers, a prefix, a text
 * field and an ApiStatus.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class InvoiceModelResponse(
    @SerializedName("idVenta")
    val idVenta: Double = 0.0,
    @SerializedName("idPedido")
    val idPedido: Double? = 0.0,
    @SerializedName("prefijo")
    val prefijo: String = "",
    @SerializedName("factura")
    val factura: Double = 0.0,
    @SerializedName("coreRfv")
    var coreRfv: String? = "",
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus = ApiStatus(),
)
