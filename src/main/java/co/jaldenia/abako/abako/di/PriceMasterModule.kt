/*
 * Exposes PriceMasterRepository to Hilt as PriceMasterRepositoryImp, constructed once with the
 * WorkShopAPIService that NetworkModule creates from the mobile-API Retrofit.
 */
package co.jaldenia.abako.abako.di

import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.repository.priceMaster.PriceMasterRepository
import co.jaldenia.abako.abako.data.repository.priceMaster.PriceMasterRepositoryImp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PriceMasterModule {
    /**
     * Only the interface is bound here, so classes must ask for PriceMasterRepository. Requesting
     * PriceMasterRepositoryImp directly finds no binding in this module.
     */
    @Singleton
    @Provides
    fun providerPriceMasterRepository(
        workShopAPIService: WorkShopAPIService
    ):PriceMasterRepository{
        return PriceMasterRepositoryImp(workShopAPIService)
    }
}
