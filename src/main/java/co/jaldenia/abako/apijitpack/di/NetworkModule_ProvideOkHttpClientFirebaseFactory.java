/*
 * Supplies an OkHttpClient built by NetworkModule.INSTANCE.provideOkHttpClientFirebase from only a
 * Context and a NetworkHelper. It takes no interceptor, preference store or support use case.
 * get() resolves both providers on each call and goes through the static helper, which adds the
 * null check.
 */
package co.jaldenia.abako.apijitpack.di;

import android.content.Context;

import co.jaldenia.abako.apijitpack.data.common.helper.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFirebaseFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public NetworkModule_ProvideOkHttpClientFirebaseFactory(Provider<Context> contextProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.contextProvider = contextProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public OkHttpClient get() {
    // Context is resolved before NetworkHelper, and no client is kept between calls.
    return provideOkHttpClientFirebase(contextProvider.get(), networkHelperProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFirebaseFactory create(
      Provider<Context> contextProvider, Provider<NetworkHelper> networkHelperProvider) {
    return new NetworkModule_ProvideOkHttpClientFirebaseFactory(contextProvider, networkHelperProvider);
  }

  public static OkHttpClient provideOkHttpClientFirebase(Context context,
      NetworkHelper networkHelper) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientFirebase(context, networkHelper));
  }
}
