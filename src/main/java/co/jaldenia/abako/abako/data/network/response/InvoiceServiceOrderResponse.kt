/*
 * Gson maps an invoice reply into an integer read from "factura" plus MessageResponse status
 * entries.
 */
package co.jaldenia.abako.abako.data.network.response

import com.google.gson.annotations.SerializedName

data class InvoiceServiceOrderResponse(
    @SerializedName("factura")
    val invoice: Int,

    @SerializedName("estado")
    val states: List<MessageResponse>
)
