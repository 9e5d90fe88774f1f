/*
 * Hilt module that binds each domain repository interface to its implementation, wiring in the
 * data sources from DataSourceModule. The general repository takes two use cases instead. All
 * providers are @Singleton, so each repository is built once and shared. The chain runs from DAO
 * or preferences, to data source, to repository. Hilt builds it in that order the first time a
 * repository is injected.
 */
package co.jaldenia.abako.common.di

import co.jaldenia.abako.apijitpack.domain.general.usecase.ExchangeRateUseCase
import co.jaldenia.abako.common.data.repository.GeneralRepositoryImp
import co.jaldenia.abako.common.data.repository.GpsTourRepositoryImp
import co.jaldenia.abako.common.data.repository.NotificationRepositoryImp
import co.jaldenia.abako.common.data.repository.UrlBusinessRepositoryImp
import co.jaldenia.abako.common.data.repository.UserInfoRepositoryImp
import co.jaldenia.abako.common.domain.datasource.GpsLocalDataSource
import co.jaldenia.abako.common.domain.datasource.NotificationDataSource
import co.jaldenia.abako.common.domain.datasource.UrlBusinessDataSource
import co.jaldenia.abako.common.domain.datasource.UserInfoDataSource
import co.jaldenia.abako.common.domain.repository.GeneralRepository
import co.jaldenia.abako.common.domain.repository.GpsTourRepository
import co.jaldenia.abako.common.domain.repository.NotificationRepository
import co.jaldenia.abako.common.domain.repository.UrlBusinessRepository
import co.jaldenia.abako.common.domain.repository.UserInfoRepository
import co.jaldenia.abako.common.domain.usecase.InsertExchangeRateSyncUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Unlike the other repositories, this one depends on use cases rather than data sources. One
     * use case fetches the exchange rate, from the apijitpack package, and the other records an
     * exchange rate sync.
     */
    @Provides
    @Singleton
    fun providerGeneralRepository(
        exchangeRateUseCase: ExchangeRateUseCase,
        insertExchangeRateSyncUseCase: InsertExchangeRateSyncUseCase
    ): GeneralRepository {
        return GeneralRepositoryImp(exchangeRateUseCase, insertExchangeRateSyncUseCase)
    }

    @Provides
    @Singleton
    fun providerGpsTourRepository(
        gpsLocalDataSource: GpsLocalDataSource
    ): GpsTourRepository {
        return GpsTourRepositoryImp(gpsLocalDataSource)
    }

    /**
     * UserInfoRepository and GpsTourRepository both end up on the same CommonSharedPreference
     * instance through their data sources.
     */
    @Provides
    @Singleton
    fun providerUserInfoRepository(
        userInfoDataSource: UserInfoDataSource
    ): UserInfoRepository {
        return UserInfoRepositoryImp(userInfoDataSource)
    }

    @Provides
    @Singleton
    fun providerUrlBusinessRepository(
        urlBusinessDataSource: UrlBusinessDataSource
    ): UrlBusinessRepository {
        return UrlBusinessRepositoryImp(urlBusinessDataSource)
    }

    /**
     * The notification repository receives the same singleton NotificationDataSource built in
     * DataSourceModule.
     */
    @Provides
    @Singleton
    fun providerNotificationRepository(
        notificationDataSource: NotificationDataSource
    ): NotificationRepository {
        return NotificationRepositoryImp(notificationDataSource)
    }

}
