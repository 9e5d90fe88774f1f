/*
 * Provides the three client Retrofit interfaces, one from each named Retrofit instance
 * (administration, business, mobile), and builds ClientRepositoryImp from them. The constructor
 * takes them positionally in the order business, mobile, administration. Because their types
 * differ, a swap would fail to compile rather than send calls to the wrong API. No provider here
 * is scoped, so Dagger runs each one on every injection.
 */
package co.jaldenia.abako.apijitpack.di

import co.jaldenia.abako.apijitpack.data.network.ClientAdministrationAPIService
import co.jaldenia.abako.apijitpack.data.network.ClientBusinessApiService
import co.jaldenia.abako.apijitpack.data.network.ClientMobileApiService
import co.jaldenia.abako.apijitpack.data.repository.ClientRepositoryImp
import co.jaldenia.abako.apijitpack.domain.client.ClientRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ClientModule {

    @Provides
    fun providerClientAdministrationApiService(
        @Named("RETROFIT_URL_ADMINISTRATION_API") retrofit: Retrofit
    ): ClientAdministrationAPIService = retrofit.create(ClientAdministrationAPIService::class.java)

    @Provides
    fun providerClientBusinessApiService(
        @Named("RETROFIT_URL_BUSINESS_API") retrofit: Retrofit
    ): ClientBusinessApiService = retrofit.create(ClientBusinessApiService::class.java)

    /**
     * ClientMobileApiService shares the RETROFIT_URL_MOBILE_API instance with
     * GeneralMobileApiService and OrderMobileApiService, so that instance's base URL applies to
     * all three.
     */
    @Provides
    fun providerClientMobileApiService(
        @Named("RETROFIT_URL_MOBILE_API") retrofit: Retrofit
    ): ClientMobileApiService = retrofit.create(ClientMobileApiService::class.java)

    @Provides
    fun providerClientRepository(
        clientBusinessApiService: ClientBusinessApiService,
        clientMobileApiService: ClientMobileApiService,
        clientAdministrationAPIService: ClientAdministrationAPIService
    ): ClientRepository = ClientRepositoryImp(
        clientBusinessApiService, clientMobileApiService, clientAdministrationAPIService
    )
}
