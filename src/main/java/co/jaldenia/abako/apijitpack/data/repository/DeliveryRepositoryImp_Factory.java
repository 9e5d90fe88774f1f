/*
 * Builds DeliveryRepositoryImp for Dagger from two network service providers, one for
 * DeliveryOldApiService and one for GeneralMobileApiService. get fetches one of each and passes
 * them by position to newInstance, which calls the constructor, and create wraps the two providers
 * in a new factory. newInstance also allows direct construction with services a caller already
 * holds.
 */
package co.jaldenia.abako.apijitpack.data.repository;

import co.jaldenia.abako.apijitpack.data.network.DeliveryOldApiService;
import co.jaldenia.abako.apijitpack.data.network.GeneralMobileApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryRepositoryImp_Factory implements Factory<DeliveryRepositoryImp> {
  /**
   * Supplies the DeliveryOldApiService that becomes the constructor's first argument.
   */
  private final Provider<DeliveryOldApiService> deliveryApiServiceProvider;

  private final Provider<GeneralMobileApiService> generalMobileApiServiceProvider;

  public DeliveryRepositoryImp_Factory(
      Provider<DeliveryOldApiService> deliveryApiServiceProvider,
      Provider<GeneralMobileApiService> generalMobileApiServiceProvider) {
    this.deliveryApiServiceProvider = deliveryApiServiceProvider;
    this.generalMobileApiServiceProvider = generalMobileApiServiceProvider;
  }

  @Override
  public DeliveryRepositoryImp get() {
    // Argument order matters: the old delivery service goes first and the general mobile service
    // second, matching the constructor's parameters, and both providers are asked again on each
    // call.
    return newInstance(deliveryApiServiceProvider.get(), generalMobileApiServiceProvider.get());
  }

  public static DeliveryRepositoryImp_Factory create(
      Provider<DeliveryOldApiService> deliveryApiServiceProvider,
      Provider<GeneralMobileApiService> generalMobileApiServiceProvider) {
    return new DeliveryRepositoryImp_Factory(deliveryApiServiceProvider, generalMobileApiServiceProvider);
  }

  public static DeliveryRepositoryImp newInstance(DeliveryOldApiService deliveryApiService,
      GeneralMobileApiService generalMobileApiService) {
    return new DeliveryRepositoryImp(deliveryApiService, generalMobileApiService);
  }
}
