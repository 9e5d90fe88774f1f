/*
 * Provides LocationMasterRepository through LocationMasterRepositoryImp and feeds it
 * WorkShopBussinesAPIService, which NetworkModule creates from the Retrofit qualified
 * RETROFIT_URL_BUSINESS_API.
 */
package co.jaldenia.abako.abako.di

import co.jaldenia.abako.abako.data.network.WorkShopBussinesAPIService
import co.jaldenia.abako.abako.data.repository.locationMaster.LocationMasterRepository
import co.jaldenia.abako.abako.data.repository.locationMaster.LocationMasterRepositoryImp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object LocationMasterModule {
    /**
     * The parameter is named workShopAPIService, but Hilt resolves it by its type, so it receives
     * the business-API service rather than WorkShopAPIService.
     */
    @Singleton
    @Provides
    fun providerLocationMasterRepository(workShopAPIService: WorkShopBussinesAPIService): LocationMasterRepository {
        return LocationMasterRepositoryImp(workShopAPIService)
    }
}
