/*
 * Use case that returns the notification list from NotificationRepository unchanged, with no
 * filtering or sorting done here.
 */
package co.jaldenia.abako.common.domain.usecase

import co.jaldenia.abako.common.data.model.NotificationEntity
import co.jaldenia.abako.common.domain.repository.NotificationRepository
import javax.inject.Inject

/**
 * Get notification
 */
class GetNotificationUseCase @Inject constructor(private val repository: NotificationRepository) {

    suspend operator fun invoke(): List<NotificationEntity> = repository.getNotification()
}
