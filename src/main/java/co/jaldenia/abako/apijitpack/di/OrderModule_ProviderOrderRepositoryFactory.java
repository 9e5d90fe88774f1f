/*
 * Supplies an OrderRepository by passing an OrderMobileApiService to
 * OrderModule.INSTANCE.providerOrderRepository. The service is resolved lazily inside get(), so
 * creating the factory triggers no network-layer setup.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.OrderMobileApiService;
import co.jaldenia.abako.apijitpack.domain.order.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProviderOrderRepositoryFactory implements Factory<OrderRepository> {
  private final Provider<OrderMobileApiService> orderMobileApiServiceProvider;

  public OrderModule_ProviderOrderRepositoryFactory(
      Provider<OrderMobileApiService> orderMobileApiServiceProvider) {
    this.orderMobileApiServiceProvider = orderMobileApiServiceProvider;
  }

  @Override
  public OrderRepository get() {
    // Each call resolves the service provider and then invokes the module once.
    return providerOrderRepository(orderMobileApiServiceProvider.get());
  }

  public static OrderModule_ProviderOrderRepositoryFactory create(
      Provider<OrderMobileApiService> orderMobileApiServiceProvider) {
    return new OrderModule_ProviderOrderRepositoryFactory(orderMobileApiServiceProvider);
  }

  public static OrderRepository providerOrderRepository(
      OrderMobileApiService orderMobileApiService) {
    // Throws NullPointerException if the module returns null, and otherwise returns the repository
    // as given.
    return Preconditions.checkNotNullFromProvides(OrderModule.INSTANCE.providerOrderRepository(orderMobileApiService));
  }
}
