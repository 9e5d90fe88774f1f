/*
 * Turns the FCM Retrofit from NetworkModule into one API service and wraps that service in the
 * repository bound to NotificationFCMRepository. Both are singletons, so every consumer shares the
 * same service and repository.
 */
package co.jaldenia.abako.apijitpack.di

import co.jaldenia.abako.apijitpack.data.network.NotificationFCMApiService
import co.jaldenia.abako.apijitpack.data.repository.NotificationFCMRepositoryImp
import co.jaldenia.abako.apijitpack.domain.notification.NotificationFCMRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
@InstallIn(SingletonComponent::class)
internal object NotificationFCMModule {

    /**
     * The Retrofit under this qualifier uses the authorized client, so every call made through
     * this service carries the Authorization header.
     */
    @Provides
    @Singleton
    fun providerNotificationFCMApiService(
        @Named("RETROFIT_URL_FCM_API") retrofit: Retrofit
    ): NotificationFCMApiService = retrofit.create(NotificationFCMApiService::class.java)

    @Provides
    @Singleton
    fun providerNotificationFCMRepository(
        notificationFCMApiService: NotificationFCMApiService
    ): NotificationFCMRepository = NotificationFCMRepositoryImp(
        notificationFCMApiService = notificationFCMApiService
    )
}
