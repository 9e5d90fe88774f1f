package co.jaldenia.abako.abako.data.network.response

import com.google.gson.annotations.SerializedName

// Respuesta del Servicio del Taller de las Ordenes.
data class WorkShopOrderResponse(
    @SerializedName("id")
    //id de Respuesta
    val id: Int,
    @SerializedName("ordenCompra")
    // Respuesta de la orden de compra
    val order: Int,
    @SerializedName("estado")
    // Respuesta del estado de la orden.
    val state: List<MessageResponseOld>
)
