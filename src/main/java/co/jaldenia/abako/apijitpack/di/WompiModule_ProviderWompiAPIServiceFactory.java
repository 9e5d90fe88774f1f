/*
 * Supplies a WompiAPIService by giving a Retrofit to WompiModule.INSTANCE.providerWompiAPIService
 * and checking the result for null. Which Retrofit arrives is decided by the provider passed to
 * the constructor.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.WompiAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WompiModule_ProviderWompiAPIServiceFactory implements Factory<WompiAPIService> {
  private final Provider<Retrofit> retrofitProvider;

  public WompiModule_ProviderWompiAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WompiAPIService get() {
    // The Retrofit provider is resolved on every call, and nothing is cached here.
    return providerWompiAPIService(retrofitProvider.get());
  }

  public static WompiModule_ProviderWompiAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WompiModule_ProviderWompiAPIServiceFactory(retrofitProvider);
  }

  public static WompiAPIService providerWompiAPIService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WompiModule.INSTANCE.providerWompiAPIService(retrofit));
  }
}
