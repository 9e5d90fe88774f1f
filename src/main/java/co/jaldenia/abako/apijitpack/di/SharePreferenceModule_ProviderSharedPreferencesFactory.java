/*
 * Yields the SharedPreferences that SharePreferenceModule.INSTANCE.providerSharedPreferences
 * builds from a Context. The Context provider is resolved on each get(), and a null result is
 * rejected.
 */
package co.jaldenia.abako.apijitpack.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharePreferenceModule_ProviderSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> appContextProvider;

  public SharePreferenceModule_ProviderSharedPreferencesFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Asks the provider for a Context every time. Any reuse of one preferences object comes from
    // the module or provider, not from this factory.
    return providerSharedPreferences(appContextProvider.get());
  }

  public static SharePreferenceModule_ProviderSharedPreferencesFactory create(
      Provider<Context> appContextProvider) {
    return new SharePreferenceModule_ProviderSharedPreferencesFactory(appContextProvider);
  }

  public static SharedPreferences providerSharedPreferences(Context appContext) {
    // A null SharedPreferences from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SharePreferenceModule.INSTANCE.providerSharedPreferences(appContext));
  }
}
