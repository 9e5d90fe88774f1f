/*
 * Supplies CreateVehicleRepository as CreateVehicleRepositoryImp, which gets
 * WorkShopAPIServiceOld, the service NetworkModule builds from the Retrofit qualified
 * RETROFIT_URL_OLD_API.
 */
package co.jaldenia.abako.abako.di

import co.jaldenia.abako.abako.data.network.WorkShopAPIServiceOld
import co.jaldenia.abako.abako.data.repository.createVehicle.CreateVehicleRepository
import co.jaldenia.abako.abako.data.repository.createVehicle.CreateVehicleRepositoryImp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CreateVehicleModule {
    /**
     * Each service type is bound to its own named Retrofit, so switching this parameter to
     * WorkShopAPIService would send this repository's calls to a different base URL.
     */
    @Singleton
    @Provides
    fun providerCreateVehicleRepository(workShopAPIServiceOld: WorkShopAPIServiceOld):CreateVehicleRepository{
        return CreateVehicleRepositoryImp(workShopAPIServiceOld)
    }
}
