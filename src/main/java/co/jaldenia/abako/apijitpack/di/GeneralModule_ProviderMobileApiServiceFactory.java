/*
 * Produces a GeneralMobileApiService from a Retrofit through GeneralModule's provider method. That
 * type is consumed by the general, general backup and delivery repository factories.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.GeneralMobileApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GeneralModule_ProviderMobileApiServiceFactory implements Factory<GeneralMobileApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public GeneralModule_ProviderMobileApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    // Only the provider is stored, so no Retrofit is created until get() runs.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeneralMobileApiService get() {
    // Each call re-runs the module method, because this factory caches nothing.
    return providerMobileApiService(retrofitProvider.get());
  }

  public static GeneralModule_ProviderMobileApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GeneralModule_ProviderMobileApiServiceFactory(retrofitProvider);
  }

  public static GeneralMobileApiService providerMobileApiService(Retrofit retrofit) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(GeneralModule.INSTANCE.providerMobileApiService(retrofit));
  }
}
