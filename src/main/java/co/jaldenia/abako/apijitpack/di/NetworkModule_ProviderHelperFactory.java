/*
 * Turns a Context into the NetworkHelper built by NetworkModule.INSTANCE.providerHelper, and
 * rejects a null result with NullPointerException.
 */
package co.jaldenia.abako.apijitpack.di;

import android.content.Context;

import co.jaldenia.abako.apijitpack.data.common.helper.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProviderHelperFactory implements Factory<NetworkHelper> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProviderHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkHelper get() {
    // The Context provider is called on every get(), followed by a fresh call to the module. This
    // factory keeps no helper between calls.
    return providerHelper(contextProvider.get());
  }

  public static NetworkModule_ProviderHelperFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProviderHelperFactory(contextProvider);
  }

  public static NetworkHelper providerHelper(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providerHelper(context));
  }
}
