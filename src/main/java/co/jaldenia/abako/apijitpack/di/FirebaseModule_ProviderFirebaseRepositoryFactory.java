/*
 * Wraps a FirebaseApiService into a FirebaseRepository through FirebaseModule's provider method.
 * The single service dependency is fetched from its provider on each get(), and a null result is
 * rejected.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.FirebaseApiService;
import co.jaldenia.abako.apijitpack.domain.firebase.FirebaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProviderFirebaseRepositoryFactory implements Factory<FirebaseRepository> {
  private final Provider<FirebaseApiService> apiServiceProvider;

  public FirebaseModule_ProviderFirebaseRepositoryFactory(
      Provider<FirebaseApiService> apiServiceProvider) {
    // Only the provider is stored, so building this factory does not create the API service.
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FirebaseRepository get() {
    // The API service is resolved per call, so whether repositories share one service depends on
    // that provider.
    return providerFirebaseRepository(apiServiceProvider.get());
  }

  public static FirebaseModule_ProviderFirebaseRepositoryFactory create(
      Provider<FirebaseApiService> apiServiceProvider) {
    return new FirebaseModule_ProviderFirebaseRepositoryFactory(apiServiceProvider);
  }

  public static FirebaseRepository providerFirebaseRepository(FirebaseApiService apiService) {
    // A null repository from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providerFirebaseRepository(apiService));
  }
}
