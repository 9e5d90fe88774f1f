/*
 * Gson model of one notification entry.
 */
package co.jaldenia.abako.common.data.old

import com.google.gson.annotations.SerializedName

/**
 * id is a Double, so a JSON id of 5 reads as 5.0; estado and longitud are the only fields that may
 * be null.
 */
data class NotificacionResponse(
    @SerializedName("id")
    var id: Double = 0.0,
    @SerializedName("fecha")
    var fecha: String = "",
    @SerializedName("titulo")
    var titulo: String = "",
    @SerializedName("mensaje")
    var mensaje: String = "",
    @SerializedName("estado")
    var estado: Boolean? = false,
    @SerializedName("longitud")
    var longitud: Long? = 0,
)
