/*
 * Binds BusinessRepository to BusinessRepositoryImp for Hilt, passing in the WorkShopAPIService
 * singleton so the repository's calls go through the mobile-API Retrofit client.
 */
package co.jaldenia.abako.abako.di

import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.repository.business.BusinessRepository
import co.jaldenia.abako.abako.data.repository.business.BusinessRepositoryImp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object BusinessModule {
    /**
     * Hilt matches this binding by return type alone, so the method name is free, but a second
     * BusinessRepository provider in SingletonComponent would be a duplicate binding error.
     */
    @Singleton
    @Provides
    fun providerBusinessRepository(
        workShopAPIService: WorkShopAPIService
    ): BusinessRepository {
        return BusinessRepositoryImp(workShopAPIService)
    }
}
