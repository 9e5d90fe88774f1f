/*
 * Saves, lists and deletes notification records locally; deletion is keyed by the notification's
 * string identifier.
 */
package co.jaldenia.abako.common.domain.datasource

import co.jaldenia.abako.common.data.model.NotificationEntity

interface NotificationDataSource {

    suspend fun insertNotification(notification: NotificationEntity)

    suspend fun getNotification(): List<NotificationEntity>

    suspend fun deleteNotification(notificationId: String)

}
