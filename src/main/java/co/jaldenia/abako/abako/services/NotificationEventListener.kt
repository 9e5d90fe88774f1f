/*
 * Callback contract for delivering a parsed notification response.
 */
package co.jaldenia.abako.abako.services

import co.jaldenia.abako.common.data.old.NotificacionResponse

interface NotificationEventListener {
    fun onNotificationReceived(notification: NotificacionResponse)
}
