package co.jaldenia.abako.abako.mvp.models.response

import co.jaldenia.abako.abako.mvp.models.entities.DetalleConteo
import co.jaldenia.abako.common.data.old.MensajeResponse
import com.google.gson.annotations.SerializedName

/**
 * Maps lowercase Spanish keys to English names; mapper converts it for code expecting
 * InventarioConteoResponse.
 */
data class InventoryReCountResponse(
        @SerializedName("id")
        val reCountId: Int = 0,
        @SerializedName("reconteo")
        val reCount: Int = 0,
        @SerializedName("fecha")
        val date: String = "",
        @SerializedName("agencia")
        val agency: String = "",
        @SerializedName("detalleaContar")
        val detailToCount: List<DetalleConteo>,
        @SerializedName("mensajes")
        val message: List<MensajeResponse>
) {
    /**
     * estado is not passed, so it keeps InventarioConteoResponse's default.
     */
    fun mapper() = InventarioConteoResponse(
            id = reCountId,
            conteo = reCount,
            fecha = date,
            agencia = agency,
            detalleaContar = detailToCount,
            mensajes = message
    )
}
