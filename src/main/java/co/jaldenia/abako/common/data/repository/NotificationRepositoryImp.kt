/*
 * Repository for stored notifications that passes insert, read and delete calls unchanged to the
 * injected NotificationDataSource. Each call suspends in the caller's coroutine. It adds no
 * caching, mapping or error handling, so any exception from the source reaches the caller.
 */
package co.jaldenia.abako.common.data.repository

import co.jaldenia.abako.common.data.model.NotificationEntity
import co.jaldenia.abako.common.domain.datasource.NotificationDataSource
import co.jaldenia.abako.common.domain.repository.NotificationRepository

import javax.inject.Inject

class NotificationRepositoryImp @Inject constructor(
    private val notificationDataSource: NotificationDataSource
) : NotificationRepository {

    override suspend fun insertNotification(notificationEntity: NotificationEntity) {
        notificationDataSource.insertNotification(notificationEntity)
    }

    override suspend fun getNotification(): List<NotificationEntity> =
        notificationDataSource.getNotification()

    override suspend fun deleteNotification(notificationId: String) {
        notificationDataSource.deleteNotification(notificationId)
    }

}
