/*
 * Produces a DeliveryOldApiService from a Retrofit through DeliveryModule's provider method. That
 * service is the first dependency of the delivery repository factory.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.DeliveryOldApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeliveryModule_ProviderDeliveryApiServiceFactory implements Factory<DeliveryOldApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public DeliveryModule_ProviderDeliveryApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    // Stores the provider without resolving it, so Retrofit is requested only when a service is.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryOldApiService get() {
    // Each get() goes back through the module, because this factory keeps no instance.
    return providerDeliveryApiService(retrofitProvider.get());
  }

  public static DeliveryModule_ProviderDeliveryApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DeliveryModule_ProviderDeliveryApiServiceFactory(retrofitProvider);
  }

  public static DeliveryOldApiService providerDeliveryApiService(Retrofit retrofit) {
    // A null from DeliveryModule is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DeliveryModule.INSTANCE.providerDeliveryApiService(retrofit));
  }
}
