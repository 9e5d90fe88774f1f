/*
 * Holds a Gson-parsed reply that carries status messages, order headers and order lines as three
 * separate lists, plus an API status object.
 */
package co.jaldenia.abako.abako.data.entities.bodega

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.data.network.response.MessageResponse
import com.google.gson.annotations.SerializedName

/**
 * When a key is absent, the constructor defaults leave an empty list or a new ApiStatus in its
 * place.
 */
data class OrdenCompraCertificarResponse(

        @SerializedName("estado")
        var estado: List<MessageResponse> = listOf(),

        @SerializedName("encabezados")
        var encabezados: List<OrdenCompraSync> = listOf(),

        @SerializedName("detalles")
        var detalles: List<OrdenCompraDetalleSync> = listOf(),

        @SerializedName("apiStatus")
        val apiStatus: ApiStatus = ApiStatus()

)
