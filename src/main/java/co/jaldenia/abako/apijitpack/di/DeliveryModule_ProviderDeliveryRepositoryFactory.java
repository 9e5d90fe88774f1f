/*
 * Builds a DeliveryRepository from two services, DeliveryOldApiService and
 * GeneralMobileApiService, via DeliveryModule's provider method. The second service is the type
 * GeneralModule's mobile service factory produces, so this repository draws on services from both
 * modules. Providers are stored at construction and read only inside get().
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.DeliveryOldApiService;
import co.jaldenia.abako.apijitpack.data.network.GeneralMobileApiService;
import co.jaldenia.abako.apijitpack.domain.delivery.DeliveryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryModule_ProviderDeliveryRepositoryFactory implements Factory<DeliveryRepository> {
  private final Provider<DeliveryOldApiService> deliveryApiServiceProvider;

  /**
   * Supplies the GeneralMobileApiService passed as the module method's second argument.
   */
  private final Provider<GeneralMobileApiService> generalMobileApiServiceProvider;

  public DeliveryModule_ProviderDeliveryRepositoryFactory(
      Provider<DeliveryOldApiService> deliveryApiServiceProvider,
      Provider<GeneralMobileApiService> generalMobileApiServiceProvider) {
    this.deliveryApiServiceProvider = deliveryApiServiceProvider;
    this.generalMobileApiServiceProvider = generalMobileApiServiceProvider;
  }

  @Override
  public DeliveryRepository get() {
    // Arguments evaluate left to right, so the delivery service is obtained first and the general
    // mobile service second on every call.
    return providerDeliveryRepository(deliveryApiServiceProvider.get(), generalMobileApiServiceProvider.get());
  }

  public static DeliveryModule_ProviderDeliveryRepositoryFactory create(
      Provider<DeliveryOldApiService> deliveryApiServiceProvider,
      Provider<GeneralMobileApiService> generalMobileApiServiceProvider) {
    // Same as the constructor, with the providers in the same order.
    return new DeliveryModule_ProviderDeliveryRepositoryFactory(deliveryApiServiceProvider, generalMobileApiServiceProvider);
  }

  public static DeliveryRepository providerDeliveryRepository(DeliveryOldApiService deliveryApiService, GeneralMobileApiService generalMobileApiService) {
    // Rejects a null repository from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DeliveryModule.INSTANCE.providerDeliveryRepository(deliveryApiService, generalMobileApiService));
  }
}
