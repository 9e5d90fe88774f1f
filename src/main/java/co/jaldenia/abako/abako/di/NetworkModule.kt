/*
 * Turns three qualified Retrofit instances into three API service interfaces, one per base URL,
 * and keeps each as an app-wide singleton that the repository modules in this package inject by
 * type.
 */
package co.jaldenia.abako.abako.di

import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.network.WorkShopAPIServiceOld
import co.jaldenia.abako.abako.data.network.WorkShopBussinesAPIService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * The Named string must match the qualifier on the Retrofit binding exactly, or Hilt reports a
     * missing binding at compile time.
     */
    @Singleton
    @Provides
    fun provideServiceOld(
        @Named("RETROFIT_URL_OLD_API") retrofit: Retrofit
    ): WorkShopAPIServiceOld {
        // Retrofit.create returns a proxy that implements the interface, turning each annotated
        // method into an HTTP call on this instance's base URL and converters.
        return retrofit.create(WorkShopAPIServiceOld::class.java)
    }

    @Singleton
    @Provides
    fun provideService(
        @Named("RETROFIT_URL_MOBILE_API") retrofit: Retrofit
    ):WorkShopAPIService{
        return retrofit.create(WorkShopAPIService::class.java)
    }

    @Singleton
    @Provides
    fun provideWorkShopBussinesAPIService(
        @Named("RETROFIT_URL_BUSINESS_API") retrofit: Retrofit
    ): WorkShopBussinesAPIService {
        return retrofit.create(WorkShopBussinesAPIService::class.java)
    }
}
