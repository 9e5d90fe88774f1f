/*
 * A Hilt module in the singleton component. It creates the two Retrofit interfaces that
 * ArticleRepositoryImp needs, each from its own named Retrofit instance, and wires them into the
 * ArticleRepository binding. The providers carry no scope annotation, so Dagger calls them on
 * every injection: each injection runs retrofit.create again and builds a new repository.
 */
package co.jaldenia.abako.apijitpack.di

import co.jaldenia.abako.apijitpack.data.network.ArticleMobileAPIService
import co.jaldenia.abako.apijitpack.data.network.BannerShoppingCartAPIService
import co.jaldenia.abako.apijitpack.data.repository.ArticleRepositoryImp
import co.jaldenia.abako.apijitpack.domain.article.ArticleRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ArticleModule {

    @Provides
    fun providerArticleMobileApiService(
        @Named("RETROFIT_URL_MOBILE_API") retrofit: Retrofit
    ): ArticleMobileAPIService = retrofit.create(ArticleMobileAPIService::class.java)

    @Provides
    fun providerBannerShoppingCartApiService(
        @Named("RETROFIT_URL_SHOPPING_CART_API") retrofit: Retrofit
    ): BannerShoppingCartAPIService = retrofit.create(BannerShoppingCartAPIService::class.java)

    @Provides
    fun providerArticleRepository(
        articleMobileAPIService: ArticleMobileAPIService,
        shoppingCartAPIService: BannerShoppingCartAPIService
    ): ArticleRepository = ArticleRepositoryImp(articleMobileAPIService, shoppingCartAPIService)
}
