/*
 * Passes notification storage straight to the DAO without extra logic, so list order and conflict
 * handling come from the DAO's queries.
 */
package co.jaldenia.abako.common.data.datasource

import co.jaldenia.abako.common.data.dao.NotificationDAO
import co.jaldenia.abako.common.data.model.NotificationEntity
import co.jaldenia.abako.common.domain.datasource.NotificationDataSource

import javax.inject.Inject

class NotificationDataSourceImp @Inject constructor(private val notificationDAO: NotificationDAO) : NotificationDataSource {
    override suspend fun insertNotification(notification: NotificationEntity) = notificationDAO.insertNotification(notification)

    override suspend fun getNotification(): List<NotificationEntity> = notificationDAO.getNotification()

    /**
     * notificationId is compared with the movementId column, and an id that matches nothing
     * deletes nothing.
     */
    override suspend fun deleteNotification(notificationId: String) = notificationDAO.deleteNotification(notificationId)
}
