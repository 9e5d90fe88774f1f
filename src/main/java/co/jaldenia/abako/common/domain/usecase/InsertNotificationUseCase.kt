/*
 * Passes one NotificationEntity to NotificationRepository.insertNotification.
 * GetNotificationUseCase and DeleteNotificationUseCase list and remove entries through the same
 * repository.
 */
package co.jaldenia.abako.common.domain.usecase

import co.jaldenia.abako.common.data.model.NotificationEntity
import co.jaldenia.abako.common.domain.repository.NotificationRepository
import javax.inject.Inject

/***
 * Insert notification
 */
class InsertNotificationUseCase @Inject constructor(private val notificationRepository: NotificationRepository) {

    suspend operator fun invoke(notificationBusiness: NotificationEntity) =
        notificationRepository.insertNotification(notificationBusiness)
}
