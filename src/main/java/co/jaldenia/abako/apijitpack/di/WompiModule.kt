/*
 * Creates WompiAPIService from the RETROFIT_URL_SHOPPING_CART_API Retrofit, the instance that
 * ArticleModule also uses for BannerShoppingCartAPIService. It binds WompiRepository to a
 * WompiRepositoryImp that wraps this service. Both providers are unscoped.
 */
package co.jaldenia.abako.apijitpack.di

import co.jaldenia.abako.apijitpack.data.network.WompiAPIService
import co.jaldenia.abako.apijitpack.data.repository.WompiRepositoryImp
import co.jaldenia.abako.apijitpack.domain.wompi.WompiRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object WompiModule {

    @Provides
    fun providerWompiAPIService(
        @Named("RETROFIT_URL_SHOPPING_CART_API") retrofit: Retrofit
    ): WompiAPIService = retrofit.create(WompiAPIService::class.java)

    @Provides
    fun providerWompiRepository(wompiAPIService: WompiAPIService): WompiRepository =
        WompiRepositoryImp(wompiAPIService)
}
