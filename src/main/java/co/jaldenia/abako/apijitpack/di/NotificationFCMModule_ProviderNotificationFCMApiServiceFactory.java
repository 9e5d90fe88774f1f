/*
 * Supplies a NotificationFCMApiService by giving a Retrofit to
 * NotificationFCMModule.INSTANCE.providerNotificationFCMApiService. The Retrofit comes from
 * whatever provider the graph passes in, and this class does not pick among the Retrofit instances
 * in this package.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.NotificationFCMApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationFCMModule_ProviderNotificationFCMApiServiceFactory implements Factory<NotificationFCMApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationFCMModule_ProviderNotificationFCMApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationFCMApiService get() {
    // Resolves the Retrofit provider on every call, and the factory keeps no service between
    // calls.
    return providerNotificationFCMApiService(retrofitProvider.get());
  }

  public static NotificationFCMModule_ProviderNotificationFCMApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NotificationFCMModule_ProviderNotificationFCMApiServiceFactory(retrofitProvider);
  }

  public static NotificationFCMApiService providerNotificationFCMApiService(Retrofit retrofit) {
    // A null service from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NotificationFCMModule.INSTANCE.providerNotificationFCMApiService(retrofit));
  }
}
