/*
 * Creates a FirebaseApiService by passing a Retrofit to FirebaseModule's provider method. That
 * service is the only input of the Firebase repository factory.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.FirebaseApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FirebaseModule_ProviderFirebaseApiServiceFactory implements Factory<FirebaseApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public FirebaseModule_ProviderFirebaseApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    // Keeps the provider unresolved until a service is actually requested.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FirebaseApiService get() {
    // Calls the module afresh each time, since nothing is cached in this class.
    return providerFirebaseApiService(retrofitProvider.get());
  }

  public static FirebaseModule_ProviderFirebaseApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FirebaseModule_ProviderFirebaseApiServiceFactory(retrofitProvider);
  }

  public static FirebaseApiService providerFirebaseApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if FirebaseModule returns null.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providerFirebaseApiService(retrofit));
  }
}
