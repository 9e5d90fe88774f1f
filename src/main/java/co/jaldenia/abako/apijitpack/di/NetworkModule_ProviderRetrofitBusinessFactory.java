/*
 * Builds a Retrofit from an OkHttpClient and a GetURLBusinessUseCase through
 * NetworkModule.INSTANCE.providerRetrofitBusiness. Providers are stored at construction and
 * resolved only inside get(), and each call returns whatever the module produces after a null
 * check.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.domain.http.GetURLBusinessUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderRetrofitBusinessFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GetURLBusinessUseCase> getURLBusinessUseCaseProvider;

  public NetworkModule_ProviderRetrofitBusinessFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GetURLBusinessUseCase> getURLBusinessUseCaseProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.getURLBusinessUseCaseProvider = getURLBusinessUseCaseProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested first and the business URL use case second. A new module call
    // follows every get().
    return providerRetrofitBusiness(okHttpClientProvider.get(), getURLBusinessUseCaseProvider.get());
  }

  public static NetworkModule_ProviderRetrofitBusinessFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GetURLBusinessUseCase> getURLBusinessUseCaseProvider) {
    return new NetworkModule_ProviderRetrofitBusinessFactory(okHttpClientProvider, getURLBusinessUseCaseProvider);
  }

  public static Retrofit providerRetrofitBusiness(OkHttpClient okHttpClient,
      GetURLBusinessUseCase getURLBusinessUseCase) {
    // Throws NullPointerException if the module yields null, and otherwise passes the Retrofit
    // through untouched.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providerRetrofitBusiness(okHttpClient, getURLBusinessUseCase));
  }
}
