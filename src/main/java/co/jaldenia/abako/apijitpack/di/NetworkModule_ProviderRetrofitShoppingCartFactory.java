/*
 * Builds a Retrofit from an OkHttpClient and a GetURLShoppingCartUseCase by calling
 * NetworkModule.INSTANCE.providerRetrofitShoppingCart. Dependencies arrive as providers, so
 * nothing is resolved until get() is called. The static helper lets a caller that already has both
 * objects skip the providers but keep the null check.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.domain.http.GetURLShoppingCartUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderRetrofitShoppingCartFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GetURLShoppingCartUseCase> getURLShoppingCartUseCaseProvider;

  /**
   * Keeps references to both providers only. Neither is invoked here.
   */
  public NetworkModule_ProviderRetrofitShoppingCartFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GetURLShoppingCartUseCase> getURLShoppingCartUseCaseProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.getURLShoppingCartUseCaseProvider = getURLShoppingCartUseCaseProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments resolve left to right, client first and use case second. Every call produces a new
    // module invocation.
    return providerRetrofitShoppingCart(okHttpClientProvider.get(), getURLShoppingCartUseCaseProvider.get());
  }

  public static NetworkModule_ProviderRetrofitShoppingCartFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GetURLShoppingCartUseCase> getURLShoppingCartUseCaseProvider) {
    return new NetworkModule_ProviderRetrofitShoppingCartFactory(okHttpClientProvider, getURLShoppingCartUseCaseProvider);
  }

  public static Retrofit providerRetrofitShoppingCart(OkHttpClient okHttpClient,
      GetURLShoppingCartUseCase getURLShoppingCartUseCase) {
    // Rejects a null module result with NullPointerException before returning.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providerRetrofitShoppingCart(okHttpClient, getURLShoppingCartUseCase));
  }
}
