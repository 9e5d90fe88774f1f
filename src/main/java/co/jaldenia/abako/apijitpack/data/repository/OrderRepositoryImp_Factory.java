/*
 * Builds OrderRepositoryImp for Dagger from an OrderMobileApiService provider. get obtains the
 * service and newInstance hands it to the constructor, while create wraps a given provider in a
 * new factory.
 */
package co.jaldenia.abako.apijitpack.data.repository;

import co.jaldenia.abako.apijitpack.data.network.OrderMobileApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepositoryImp_Factory implements Factory<OrderRepositoryImp> {
  private final Provider<OrderMobileApiService> orderMobileApiServiceProvider;

  public OrderRepositoryImp_Factory(
      Provider<OrderMobileApiService> orderMobileApiServiceProvider) {
    this.orderMobileApiServiceProvider = orderMobileApiServiceProvider;
  }

  @Override
  public OrderRepositoryImp get() {
    // Each call yields a new OrderRepositoryImp, and whether the service is reused depends on the
    // provider's scoping.
    return newInstance(orderMobileApiServiceProvider.get());
  }

  public static OrderRepositoryImp_Factory create(
      Provider<OrderMobileApiService> orderMobileApiServiceProvider) {
    return new OrderRepositoryImp_Factory(orderMobileApiServiceProvider);
  }

  public static OrderRepositoryImp newInstance(
      OrderMobileApiService orderMobileApiService) {
    return new OrderRepositoryImp(orderMobileApiService);
  }
}
