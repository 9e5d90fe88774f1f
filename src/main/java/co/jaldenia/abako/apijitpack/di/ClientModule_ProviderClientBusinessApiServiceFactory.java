/*
 * Turns a Retrofit into a ClientBusinessApiService through ClientModule's provider method, failing
 * fast if the module yields null.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.ClientBusinessApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ClientModule_ProviderClientBusinessApiServiceFactory implements Factory<ClientBusinessApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ClientModule_ProviderClientBusinessApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    // The provider is kept unresolved until get() needs a Retrofit.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientBusinessApiService get() {
    // Builds anew on every call, since no result is stored in this factory.
    return providerClientBusinessApiService(retrofitProvider.get());
  }

  public static ClientModule_ProviderClientBusinessApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ClientModule_ProviderClientBusinessApiServiceFactory(retrofitProvider);
  }

  public static ClientBusinessApiService providerClientBusinessApiService(Retrofit retrofit) {
    // Static so the same construction and null check can run with a Retrofit already in hand.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.providerClientBusinessApiService(retrofit));
  }
}
