/*
 * Builds NotificationFCMRepositoryImp for Dagger from a NotificationFCMApiService provider. get
 * fetches the service and newInstance passes it to the constructor, while create wraps a given
 * provider in a new factory.
 */
package co.jaldenia.abako.apijitpack.data.repository;

import co.jaldenia.abako.apijitpack.data.network.NotificationFCMApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationFCMRepositoryImp_Factory implements Factory<NotificationFCMRepositoryImp> {
  private final Provider<NotificationFCMApiService> serviceProvider;

  public NotificationFCMRepositoryImp_Factory(
      Provider<NotificationFCMApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationFCMRepositoryImp get() {
    // Returns a new repository on each call, and whether the service is shared rests on the
    // provider's scope.
    return newInstance(serviceProvider.get());
  }

  public static NotificationFCMRepositoryImp_Factory create(
      Provider<NotificationFCMApiService> serviceProvider) {
    return new NotificationFCMRepositoryImp_Factory(serviceProvider);
  }

  public static NotificationFCMRepositoryImp newInstance(
      NotificationFCMApiService service) {
    return new NotificationFCMRepositoryImp(service);
  }
}
