/*
 * Use case that forwards a notification id to NotificationRepository.deleteNotification and
 * returns whatever that call returns.
 */
package co.jaldenia.abako.common.domain.usecase

import co.jaldenia.abako.common.domain.repository.NotificationRepository
import javax.inject.Inject

/**
 * Delete notification
 */
class DeleteNotificationUseCase @Inject constructor(private val repository: NotificationRepository) {

    suspend operator fun invoke(notificationId: String) = repository.deleteNotification(notificationId)
}
