/*
 * Produces a Retrofit from one OkHttpClient through NetworkModule.INSTANCE.providerRetrofit. The
 * null check rejects a missing result before it is handed out.
 */
package co.jaldenia.abako.apijitpack.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProviderRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() asks the provider for a client and calls the module once more. The factory caches
    // nothing.
    return providerRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProviderRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProviderRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit providerRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providerRetrofit(okHttpClient));
  }
}
