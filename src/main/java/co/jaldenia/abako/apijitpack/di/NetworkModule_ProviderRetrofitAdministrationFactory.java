/*
 * Builds a Retrofit from an OkHttpClient and a GetURLAdministrationUseCase by passing both to
 * NetworkModule.INSTANCE.providerRetrofitAdministration. The factory holds only providers and
 * resolves them on each get(). The static helper applies the null check that both paths share.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.domain.http.GetURLAdministrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderRetrofitAdministrationFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GetURLAdministrationUseCase> getURLAdministrationUseCaseProvider;

  public NetworkModule_ProviderRetrofitAdministrationFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GetURLAdministrationUseCase> getURLAdministrationUseCaseProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.getURLAdministrationUseCaseProvider = getURLAdministrationUseCaseProvider;
  }

  @Override
  public Retrofit get() {
    // Left-to-right evaluation runs the OkHttpClient provider before the URL use case provider. If
    // the client provider throws, the use case is never requested.
    return providerRetrofitAdministration(okHttpClientProvider.get(), getURLAdministrationUseCaseProvider.get());
  }

  public static NetworkModule_ProviderRetrofitAdministrationFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GetURLAdministrationUseCase> getURLAdministrationUseCaseProvider) {
    return new NetworkModule_ProviderRetrofitAdministrationFactory(okHttpClientProvider, getURLAdministrationUseCaseProvider);
  }

  public static Retrofit providerRetrofitAdministration(OkHttpClient okHttpClient,
      GetURLAdministrationUseCase getURLAdministrationUseCase) {
    // A null from the module method becomes a NullPointerException here and never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providerRetrofitAdministration(okHttpClient, getURLAdministrationUseCase));
  }
}
