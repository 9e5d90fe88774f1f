/*
 * Wires the delivery path. The legacy DeliveryOldApiService comes from the RETROFIT_URL_OLD_API
 * Retrofit. GeneralMobileApiService is not provided here; it comes from GeneralModule's binding.
 * Both feed DeliveryRepositoryImp, and this provider is what binds that class to the
 * DeliveryRepository interface.
 */
package co.jaldenia.abako.apijitpack.di

import co.jaldenia.abako.apijitpack.data.network.DeliveryOldApiService
import co.jaldenia.abako.apijitpack.data.network.GeneralMobileApiService
import co.jaldenia.abako.apijitpack.data.repository.DeliveryRepositoryImp
import co.jaldenia.abako.apijitpack.domain.delivery.DeliveryRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object DeliveryModule {

    /**
     * The delivery calls go to the legacy service (the stored URL).
     */
    @Provides
    fun providerDeliveryApiService(
        @Named("RETROFIT_URL_OLD_API") retrofit: Retrofit
    ): DeliveryOldApiService = retrofit.create(DeliveryOldApiService::class.java)

    @Provides
    fun providerDeliveryRepository(
        deliveryApiService: DeliveryOldApiService,
        generalMobileApiService: GeneralMobileApiService
    ): DeliveryRepository = DeliveryRepositoryImp(deliveryApiService, generalMobileApiService)
}
