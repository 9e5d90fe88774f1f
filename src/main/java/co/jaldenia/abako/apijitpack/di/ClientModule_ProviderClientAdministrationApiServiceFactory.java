/*
 * Creates the ClientAdministrationAPIService by passing a Retrofit to ClientModule's provider
 * method. It is one of the three services the client repository factory combines.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.ClientAdministrationAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ClientModule_ProviderClientAdministrationApiServiceFactory implements Factory<ClientAdministrationAPIService> {
  private final Provider<Retrofit> retrofitProvider;

  public ClientModule_ProviderClientAdministrationApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    // Stores the provider only, and does not call it, so constructing this factory triggers no
    // Retrofit creation.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientAdministrationAPIService get() {
    // Resolves Retrofit on each call and delegates to the static method below, which does the null
    // check.
    return providerClientAdministrationApiService(retrofitProvider.get());
  }

  public static ClientModule_ProviderClientAdministrationApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ClientModule_ProviderClientAdministrationApiServiceFactory(retrofitProvider);
  }

  public static ClientAdministrationAPIService providerClientAdministrationApiService(
      Retrofit retrofit) {
    // A null returned by ClientModule becomes a NullPointerException here instead of reaching the
    // repository.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.providerClientAdministrationApiService(retrofit));
  }
}
