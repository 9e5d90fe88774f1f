/*
 * Contract for a notification store: insert one NotificationEntity, list them all, or delete one
 * by its String id.
 */
package co.jaldenia.abako.common.domain.repository

import co.jaldenia.abako.common.data.model.NotificationEntity

interface NotificationRepository {

    suspend fun insertNotification(notificationBusiness: NotificationEntity)

    suspend fun getNotification(): List<NotificationEntity>

    suspend fun deleteNotification(notificationId: String)

}
