/*
 * Builds a Retrofit from an OkHttpClient and a GetURLMobileUseCase using
 * NetworkModule.INSTANCE.providerRetrofitMobile. get() resolves both providers and routes the call
 * through the static helper, which holds the null check.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.domain.http.GetURLMobileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderRetrofitMobileFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GetURLMobileUseCase> getURLMobileUseCaseProvider;

  public NetworkModule_ProviderRetrofitMobileFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GetURLMobileUseCase> getURLMobileUseCaseProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.getURLMobileUseCaseProvider = getURLMobileUseCaseProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient provider runs before the mobile URL use case provider. If the first one
    // fails, the second is skipped.
    return providerRetrofitMobile(okHttpClientProvider.get(), getURLMobileUseCaseProvider.get());
  }

  public static NetworkModule_ProviderRetrofitMobileFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GetURLMobileUseCase> getURLMobileUseCaseProvider) {
    return new NetworkModule_ProviderRetrofitMobileFactory(okHttpClientProvider, getURLMobileUseCaseProvider);
  }

  public static Retrofit providerRetrofitMobile(OkHttpClient okHttpClient,
      GetURLMobileUseCase getURLMobileUseCase) {
    // A null Retrofit from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providerRetrofitMobile(okHttpClient, getURLMobileUseCase));
  }
}
