/*
 * Produces a BannerShoppingCartAPIService from a Retrofit provider through ArticleModule. That is
 * the service type the article repository factory takes as its second dependency.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.BannerShoppingCartAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ArticleModule_ProviderBannerShoppingCartApiServiceFactory implements Factory<BannerShoppingCartAPIService> {
  private final Provider<Retrofit> retrofitProvider;

  public ArticleModule_ProviderBannerShoppingCartApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BannerShoppingCartAPIService get() {
    // Nothing is cached here, so repeated get() calls each run the module method with whatever
    // Retrofit the provider returns.
    return providerBannerShoppingCartApiService(retrofitProvider.get());
  }

  public static ArticleModule_ProviderBannerShoppingCartApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ArticleModule_ProviderBannerShoppingCartApiServiceFactory(retrofitProvider);
  }

  public static BannerShoppingCartAPIService providerBannerShoppingCartApiService(Retrofit retrofit) {
    // Being static, this lets a service be built straight from a Retrofit without a Provider. A
    // null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ArticleModule.INSTANCE.providerBannerShoppingCartApiService(retrofit));
  }
}
