/*
 * Pairs an order id with a person id, which Gson writes as idOrdenServicio and idPersona.
 */
package co.jaldenia.abako.abako.data.network.request

import com.google.gson.annotations.SerializedName

data class InvoiceServiceOrderRequest(
        @SerializedName("idOrdenServicio") val idOrder: Int,
        @SerializedName("idPersona") val idPeople: Int
)
