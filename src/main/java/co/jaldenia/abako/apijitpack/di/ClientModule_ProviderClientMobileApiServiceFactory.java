/*
 * Obtains a ClientMobileApiService by giving ClientModule's provider method a Retrofit, and throws
 * if that method returns null.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.ClientMobileApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ClientModule_ProviderClientMobileApiServiceFactory implements Factory<ClientMobileApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ClientModule_ProviderClientMobileApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    // Only the provider is kept, so this factory can be built before any Retrofit exists.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientMobileApiService get() {
    // A fresh module call per get(): whether callers share one service is decided outside this
    // class.
    return providerClientMobileApiService(retrofitProvider.get());
  }

  public static ClientModule_ProviderClientMobileApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ClientModule_ProviderClientMobileApiServiceFactory(retrofitProvider);
  }

  public static ClientMobileApiService providerClientMobileApiService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.providerClientMobileApiService(retrofit));
  }
}
