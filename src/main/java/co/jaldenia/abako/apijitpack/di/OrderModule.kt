/*
 * Builds OrderMobileApiService from the RETROFIT_URL_MOBILE_API Retrofit, the same instance the
 * general and client mobile services use, and binds OrderRepository to an OrderRepositoryImp made
 * from it.
 */
package co.jaldenia.abako.apijitpack.di

import co.jaldenia.abako.apijitpack.data.network.OrderMobileApiService
import co.jaldenia.abako.apijitpack.data.repository.OrderRepositoryImp
import co.jaldenia.abako.apijitpack.domain.order.OrderRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object OrderModule {

    @Provides
    fun providerMobileApiService(
        @Named("RETROFIT_URL_MOBILE_API") retrofit: Retrofit
    ): OrderMobileApiService = retrofit.create(OrderMobileApiService::class.java)

    @Provides
    fun providerOrderRepository(orderMobileApiService: OrderMobileApiService): OrderRepository =
        OrderRepositoryImp(orderMobileApiService)
}
