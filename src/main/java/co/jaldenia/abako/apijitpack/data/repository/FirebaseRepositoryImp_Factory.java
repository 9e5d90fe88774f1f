/*
 * Builds FirebaseRepositoryImp for Dagger from one FirebaseApiService provider. get asks the
 * provider for the service and passes it to newInstance, which calls the constructor, and create
 * wraps a given provider in a new factory.
 */
package co.jaldenia.abako.apijitpack.data.repository;

import co.jaldenia.abako.apijitpack.data.network.FirebaseApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRepositoryImp_Factory implements Factory<FirebaseRepositoryImp> {
  private final Provider<FirebaseApiService> firebaseApiServiceProvider;

  public FirebaseRepositoryImp_Factory(Provider<FirebaseApiService> firebaseApiServiceProvider) {
    this.firebaseApiServiceProvider = firebaseApiServiceProvider;
  }

  @Override
  public FirebaseRepositoryImp get() {
    // A new repository is built on each call, and whether the service itself is reused depends on
    // how the provider is scoped.
    return newInstance(firebaseApiServiceProvider.get());
  }

  public static FirebaseRepositoryImp_Factory create(
      Provider<FirebaseApiService> firebaseApiServiceProvider) {
    return new FirebaseRepositoryImp_Factory(firebaseApiServiceProvider);
  }

  public static FirebaseRepositoryImp newInstance(FirebaseApiService firebaseApiService) {
    return new FirebaseRepositoryImp(firebaseApiService);
  }
}
