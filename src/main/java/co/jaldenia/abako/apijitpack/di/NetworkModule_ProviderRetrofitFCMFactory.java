/*
 * Produces a Retrofit from a single OkHttpClient via NetworkModule.INSTANCE.providerRetrofitFCM.
 * Unlike the administration, business, mobile and shopping cart factories, it takes no URL use
 * case.
 */
package co.jaldenia.abako.apijitpack.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderRetrofitFCMFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProviderRetrofitFCMFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the client provider each time and keeps no Retrofit between calls.
    return providerRetrofitFCM(okHttpClientProvider.get());
  }

  public static NetworkModule_ProviderRetrofitFCMFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProviderRetrofitFCMFactory(okHttpClientProvider);
  }

  public static Retrofit providerRetrofitFCM(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providerRetrofitFCM(okHttpClient));
  }
}
