/*
 * Hilt module in the singleton component that binds each local data source interface to its
 * implementation. Each implementation is built from DAOs or preference wrappers supplied by other
 * bindings. Every provider is @Singleton, so each data source is created once per application
 * component. The repositories that RepositoryModule builds from these sources all share those
 * single instances.
 */
package co.jaldenia.abako.common.di

import co.jaldenia.abako.apijitpack.utils.ApiSharedPreference
import co.jaldenia.abako.common.data.dao.ConfigurationSyncDAO
import co.jaldenia.abako.common.data.dao.ExchangeRateSyncDAO
import co.jaldenia.abako.common.data.dao.GpsDAO
import co.jaldenia.abako.common.data.dao.NotificationDAO
import co.jaldenia.abako.common.data.datasource.ConfigurationSyncLocalDataSourceImp
import co.jaldenia.abako.common.data.datasource.ExchangeRateSyncLocalDataSourceImp
import co.jaldenia.abako.common.data.datasource.GpsLocalDataSourceImp
import co.jaldenia.abako.common.data.datasource.NotificationDataSourceImp
import co.jaldenia.abako.common.data.datasource.UrlBusinessDataSourceImp
import co.jaldenia.abako.common.data.datasource.UserInfoDatasourceImp
import co.jaldenia.abako.common.data.preferences.CommonSharedPreference
import co.jaldenia.abako.common.domain.datasource.ConfigurationSyncLocalDataSource
import co.jaldenia.abako.common.domain.datasource.ExchangeRateSyncLocalDataSource
import co.jaldenia.abako.common.domain.datasource.GpsLocalDataSource
import co.jaldenia.abako.common.domain.datasource.NotificationDataSource
import co.jaldenia.abako.common.domain.datasource.UrlBusinessDataSource
import co.jaldenia.abako.common.domain.datasource.UserInfoDataSource

import dagger.Module
import dagger.Provides

import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {

    @Provides
    @Singleton
    fun providerConfigurationSyncLocalDataSource(
        configurationSyncDAO: ConfigurationSyncDAO
    ): ConfigurationSyncLocalDataSource {
        return ConfigurationSyncLocalDataSourceImp(configurationSyncDAO)
    }

    @Provides
    @Singleton
    fun providerExchangeRateSyncLocalDataSource(
        exchangeRateSyncDAO: ExchangeRateSyncDAO
    ): ExchangeRateSyncLocalDataSource {
        return ExchangeRateSyncLocalDataSourceImp(exchangeRateSyncDAO)
    }

    /**
     * GPS data combines the Room DAO with the common preferences wrapper behind one interface.
     * Both dependencies must be bound in the graph, or Hilt fails at compile time.
     */
    @Provides
    @Singleton
    fun providerGpsLocalDataSource(
        gpsDAO: GpsDAO,
        commonSharedPreference: CommonSharedPreference
    ): GpsLocalDataSource {
        return GpsLocalDataSourceImp(gpsDAO, commonSharedPreference)
    }

    /**
     * User info reads only preferences, not the database, so these ids live in the same
     * CommonSharedPreference wrapper that the GPS source also uses.
     */
    @Provides
    @Singleton
    fun providerUserInfoDataSource(
        commonSharedPreference: CommonSharedPreference
    ): UserInfoDataSource {
        return UserInfoDatasourceImp(commonSharedPreference)
    }

    /**
     * The business URL source reads from ApiSharedPreference, a different preference wrapper from
     * the CommonSharedPreference used by the user-info and GPS sources.
     */
    @Provides
    @Singleton
    fun providerUrlBusinessDataSource(
        apiSharedPreference: ApiSharedPreference
    ): UrlBusinessDataSource {
        return UrlBusinessDataSourceImp(apiSharedPreference)
    }

    /**
     * NotificationDAO comes from the general database in DatabaseModule, so notifications share
     * the General.db file with the GPS data.
     */
    @Provides
    @Singleton
    fun providerNotificationDataSource(
        notificationDAO: NotificationDAO
    ): NotificationDataSource {
        return NotificationDataSourceImp(notificationDAO)
    }

}
