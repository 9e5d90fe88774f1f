package co.jaldenia.abako.abako.mvp.models.configApp

import com.google.gson.annotations.SerializedName

/**
 * Answer of the notification services: estado "1" when the message was accepted, mensaje the
 * service's text.
 */
data class NotificationResponse(
    @SerializedName("Estado") val estado: String? = null,
    @SerializedName("Mensaje") val mensaje: String? = null
)
