/*
 * Registers with Hilt, in the app-wide singleton component, how to build the one
 * VehicleMasterRepository instance, as a VehicleMasterRepositoryImp wrapped around the injected
 * WorkShopAPIServiceOld, so every class asking for the interface shares it.
 */
package co.jaldenia.abako.abako.di

import co.jaldenia.abako.abako.data.network.WorkShopAPIServiceOld
import co.jaldenia.abako.abako.data.repository.vehicleMaster.VehicleMasterRepository
import co.jaldenia.abako.abako.data.repository.vehicleMaster.VehicleMasterRepositoryImp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object VehicleMasterModule {

    @Provides
    @Singleton
    fun providerVehicleMasterRepository(workShopAPIServiceOld: WorkShopAPIServiceOld): VehicleMasterRepository =
        VehicleMasterRepositoryImp(workShopAPIServiceOld)
}
