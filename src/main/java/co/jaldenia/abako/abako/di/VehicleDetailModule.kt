/*
 * Makes VehicleDetailRepository injectable as a singleton VehicleDetailRepositoryImp wrapping
 * WorkShopAPIService, the service NetworkModule builds from the Retrofit qualified
 * RETROFIT_URL_MOBILE_API.
 */
package co.jaldenia.abako.abako.di

import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.repository.vehicleDetail.VehicleDetailRepository
import co.jaldenia.abako.abako.data.repository.vehicleDetail.VehicleDetailRepositoryImp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object VehicleDetailModule {
    /**
     * Hilt calls this at most once per application process and hands the stored result to every
     * class that requests VehicleDetailRepository.
     */
    @Singleton
    @Provides
    fun providerVehicleDetailRepository(
        workShopAPIService: WorkShopAPIService
    ): VehicleDetailRepository {
        return VehicleDetailRepositoryImp(workShopAPIService)
    }
}
