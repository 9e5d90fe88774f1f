package co.jaldenia.abako.abako.mvp.models.response

import co.jaldenia.abako.abako.mvp.models.entities.DetalleConteo
import co.jaldenia.abako.common.data.old.MensajeResponse

/**
 * All parameters have defaults, so a no-arg constructor exists and absent keys keep them.
 */
data class InventarioConteoResponse(
        var id: Int = 0,
        var conteo: Int = 0,
        var agencia: String = "",
        var fecha: String = "",
        var estado: Int = 0,
        var detalleaContar: List<DetalleConteo>? = ArrayList(),
        var mensajes: List<MensajeResponse>? = ArrayList()
)
