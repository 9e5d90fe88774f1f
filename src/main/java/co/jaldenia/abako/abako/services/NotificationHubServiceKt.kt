/*
 * Reports whether a notification's message text contains a case-sensitive "<!DOCTYPE html>"
 * declaration.
 */
@file:JvmName("NotificationHubServiceKt")

package co.jaldenia.abako.abako.services

import co.jaldenia.abako.common.data.old.NotificacionResponse

fun esMensajeHTML(notificacion: NotificacionResponse): Boolean {
    val regex = Regex("<!DOCTYPE html>")
    return regex.containsMatchIn(notificacion.mensaje)
}
