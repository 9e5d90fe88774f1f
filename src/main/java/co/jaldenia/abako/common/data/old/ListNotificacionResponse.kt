/*
 * Holds the notificaciones list of NotificacionResponse items, empty when built without arguments.
 */
package co.jaldenia.abako.common.data.old

import com.google.gson.annotations.SerializedName

data class ListNotificacionResponse(
    @SerializedName("notificaciones")
    var notificaciones: List<NotificacionResponse> = emptyList()
)
