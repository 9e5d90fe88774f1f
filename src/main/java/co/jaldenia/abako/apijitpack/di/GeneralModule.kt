/*
 * Provides the three general Retrofit interfaces, each from a different named Retrofit (business,
 * legacy, mobile), and the two repositories built on them. The GeneralMobileApiService provided
 * here is shared: the delivery repository and both general repositories take it.
 * GeneralRepositoryImp receives mobile then business, and GeneralBackupBackupRepositoryImp
 * receives legacy then mobile, which matches the order of their constructors. The legacy service
 * uses the same RETROFIT_URL_OLD_API instance as DeliveryOldApiService.
 */
package co.jaldenia.abako.apijitpack.di

import co.jaldenia.abako.apijitpack.data.network.GeneralBusinessApiService
import co.jaldenia.abako.apijitpack.data.network.GeneralMobileApiService
import co.jaldenia.abako.apijitpack.data.network.GeneralOldApiService
import co.jaldenia.abako.apijitpack.data.repository.GeneralBackupBackupRepositoryImp
import co.jaldenia.abako.apijitpack.data.repository.GeneralRepositoryImp
import co.jaldenia.abako.apijitpack.domain.general.GeneralBackupRepository
import co.jaldenia.abako.apijitpack.domain.general.GeneralRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object GeneralModule {

    @Provides
    fun providerBusinessApiService(
        @Named("RETROFIT_URL_BUSINESS_API") retrofit: Retrofit
    ): GeneralBusinessApiService = retrofit.create(GeneralBusinessApiService::class.java)

    @Provides
    fun providerGeneralApiService(
        @Named("RETROFIT_URL_OLD_API") retrofit: Retrofit
    ): GeneralOldApiService = retrofit.create(GeneralOldApiService::class.java)

    /**
     * OrderModule declares a provider with this same name. Dagger keys bindings by return type, so
     * the two do not clash.
     */
    @Provides
    fun providerMobileApiService(
        @Named("RETROFIT_URL_MOBILE_API") retrofit: Retrofit
    ): GeneralMobileApiService = retrofit.create(GeneralMobileApiService::class.java)

    @Provides
    fun providerGeneralRepository(
        generalMobileApiService: GeneralMobileApiService,
        generalBusinessApiService: GeneralBusinessApiService
    ): GeneralRepository = GeneralRepositoryImp(generalMobileApiService, generalBusinessApiService)

    @Provides
    fun providerGeneralBackupRepository(
        generalOldApiService: GeneralOldApiService,
        generalMobileApiService: GeneralMobileApiService
    ): GeneralBackupRepository = GeneralBackupBackupRepositoryImp(generalOldApiService, generalMobileApiService)
}
