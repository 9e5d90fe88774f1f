/*
 * Supplies a NotificationFCMRepository by passing a NotificationFCMApiService to
 * NotificationFCMModule.INSTANCE.providerNotificationFCMRepository. Data flows one way, from the
 * service provider through the module into the null check, and each get() repeats that whole path.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.NotificationFCMApiService;
import co.jaldenia.abako.apijitpack.domain.notification.NotificationFCMRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationFCMModule_ProviderNotificationFCMRepositoryFactory implements Factory<NotificationFCMRepository> {
  private final Provider<NotificationFCMApiService> notificationFCMApiServiceProvider;

  public NotificationFCMModule_ProviderNotificationFCMRepositoryFactory(
      Provider<NotificationFCMApiService> notificationFCMApiServiceProvider) {
    this.notificationFCMApiServiceProvider = notificationFCMApiServiceProvider;
  }

  @Override
  public NotificationFCMRepository get() {
    // The service provider is asked on each call. Whether that yields a shared service depends on
    // the provider passed in, not on this factory.
    return providerNotificationFCMRepository(notificationFCMApiServiceProvider.get());
  }

  public static NotificationFCMModule_ProviderNotificationFCMRepositoryFactory create(
      Provider<NotificationFCMApiService> notificationFCMApiServiceProvider) {
    return new NotificationFCMModule_ProviderNotificationFCMRepositoryFactory(notificationFCMApiServiceProvider);
  }

  public static NotificationFCMRepository providerNotificationFCMRepository(
      NotificationFCMApiService notificationFCMApiService) {
    // A null repository from the module fails with NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(NotificationFCMModule.INSTANCE.providerNotificationFCMRepository(notificationFCMApiService));
  }
}
