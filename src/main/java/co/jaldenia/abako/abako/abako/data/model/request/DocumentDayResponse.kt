package co.jaldenia.abako.abako.abako.data.model.request

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import com.google.gson.annotations.SerializedName

/**
 * GetDocumentosDiaActual of the new API: the day's order headers, their lines (matched by idpd) and
 * the visit novelties.
 */
data class DocumentDayResponse(
    @SerializedName("encabezadoPedido")
    val encabezadoPedido: List<EncabezadoPedido> = emptyList(),
    @SerializedName("detallePedido")
    val detallePedido: List<DetallePedido> = emptyList(),
    @SerializedName("novedades")
    val novedades: List<NovedadesModelo> = emptyList(),
    @SerializedName("msgId")
    val msgId: Int = 0,
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus = ApiStatus()
)
