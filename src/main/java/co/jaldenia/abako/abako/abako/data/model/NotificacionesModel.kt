/*
 * Pairs a to string with a Notificacion, sent under JSON key notification, not notificacion.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class NotificacionesModel(
    @SerializedName("to")
    val to: String = "",
    @SerializedName("notification")
    val notificacion: Notificacion
)
