/*
 * Supplies an OrderMobileApiService by passing a Retrofit to
 * OrderModule.INSTANCE.providerMobileApiService, with a null check on the result. The Retrofit is
 * whatever the supplied provider returns.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.OrderMobileApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderModule_ProviderMobileApiServiceFactory implements Factory<OrderMobileApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public OrderModule_ProviderMobileApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderMobileApiService get() {
    // A fresh module call follows each get(), and no service is held in this factory.
    return providerMobileApiService(retrofitProvider.get());
  }

  public static OrderModule_ProviderMobileApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderModule_ProviderMobileApiServiceFactory(retrofitProvider);
  }

  public static OrderMobileApiService providerMobileApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OrderModule.INSTANCE.providerMobileApiService(retrofit));
  }
}
