/*
 * Supplies an ArticleMobileAPIService by handing a Retrofit instance to ArticleModule's provider
 * method and rejecting a null result. A Dagger component keeps one of these factories and calls
 * get() whenever the service is needed.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.ArticleMobileAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ArticleModule_ProviderArticleMobileApiServiceFactory implements Factory<ArticleMobileAPIService> {
  /**
   * Nothing is read from this provider until get() runs, so the Retrofit dependency is resolved at
   * request time, not when the factory is wired.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ArticleModule_ProviderArticleMobileApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticleMobileAPIService get() {
    // Every call fetches a Retrofit and builds through the module again, because this class stores
    // no instance between calls; any sharing depends on the provider passed in or on whatever
    // wraps this factory.
    return providerArticleMobileApiService(retrofitProvider.get());
  }

  public static ArticleModule_ProviderArticleMobileApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ArticleModule_ProviderArticleMobileApiServiceFactory(retrofitProvider);
  }

  public static ArticleMobileAPIService providerArticleMobileApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ArticleModule.INSTANCE.providerArticleMobileApiService(retrofit));
  }
}
