/*
 * Makes ConsecutiveRepository injectable app-wide, backed by ConsecutiveRepositoryImp, which
 * receives the WorkShopAPIService created by NetworkModule.
 */
package co.jaldenia.abako.abako.di

import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.repository.consecutiveMaster.ConsecutiveRepository
import co.jaldenia.abako.abako.data.repository.consecutiveMaster.ConsecutiveRepositoryImp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ConsecutiveMasterModule {
    /**
     * Hilt builds one instance lazily on the first request and reuses it for every later consumer,
     * because the Singleton scope matches SingletonComponent.
     */
    @Singleton
    @Provides
    fun providerConsecutiveMasterRepository(workShopAPIService: WorkShopAPIService): ConsecutiveRepository {
        return ConsecutiveRepositoryImp(workShopAPIService)
    }
}
