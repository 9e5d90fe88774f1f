/*
 * Supplies a GeneralOldApiService built from a Retrofit by GeneralModule's provider method. That
 * service is the first input of the general backup repository factory.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.GeneralOldApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GeneralModule_ProviderGeneralApiServiceFactory implements Factory<GeneralOldApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public GeneralModule_ProviderGeneralApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    // Storing just the provider defers any Retrofit creation to get().
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeneralOldApiService get() {
    // Builds fresh on every call, since this class caches nothing.
    return providerGeneralApiService(retrofitProvider.get());
  }

  public static GeneralModule_ProviderGeneralApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GeneralModule_ProviderGeneralApiServiceFactory(retrofitProvider);
  }

  public static GeneralOldApiService providerGeneralApiService(Retrofit retrofit) {
    // A null from GeneralModule becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GeneralModule.INSTANCE.providerGeneralApiService(retrofit));
  }
}
