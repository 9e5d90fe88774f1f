/*
 * Turns a Retrofit into a GeneralBusinessApiService through GeneralModule's provider method. That
 * service is the second input of the general repository factory.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.GeneralBusinessApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GeneralModule_ProviderBusinessApiServiceFactory implements Factory<GeneralBusinessApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public GeneralModule_ProviderBusinessApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    // The provider is held unresolved until get() needs a Retrofit.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeneralBusinessApiService get() {
    // No instance is kept, so each call runs the module method again.
    return providerBusinessApiService(retrofitProvider.get());
  }

  public static GeneralModule_ProviderBusinessApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GeneralModule_ProviderBusinessApiServiceFactory(retrofitProvider);
  }

  public static GeneralBusinessApiService providerBusinessApiService(Retrofit retrofit) {
    // Static so the service can be built from an existing Retrofit; a null module result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(GeneralModule.INSTANCE.providerBusinessApiService(retrofit));
  }
}
