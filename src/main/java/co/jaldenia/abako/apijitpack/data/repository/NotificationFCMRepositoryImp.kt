/*
 * Binds NotificationFCMRepository to an implementation that holds the injected
 * NotificationFCMApiService and declares no members of its own.
 */
package co.jaldenia.abako.apijitpack.data.repository

import co.jaldenia.abako.apijitpack.data.network.NotificationFCMApiService
import co.jaldenia.abako.apijitpack.domain.notification.NotificationFCMRepository
import javax.inject.Inject

class NotificationFCMRepositoryImp @Inject constructor(
    private val notificationFCMApiService: NotificationFCMApiService
) : NotificationFCMRepository
