/*
 * Creates ApiSharedPreference objects for Dagger, wrapping the SharedPreferences that the held
 * provider returns.
 */
package co.jaldenia.abako.apijitpack.utils;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiSharedPreference_Factory implements Factory<ApiSharedPreference> {
  // Kept as a provider so the preferences are only fetched when an instance is requested.
  private final Provider<SharedPreferences> sharePreferenceProvider;

  public ApiSharedPreference_Factory(Provider<SharedPreferences> sharePreferenceProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  @Override
  public ApiSharedPreference get() {
    // Each get builds a fresh ApiSharedPreference; whether the underlying SharedPreferences is
    // shared between them depends on what the provider returns.
    return newInstance(sharePreferenceProvider.get());
  }

  public static ApiSharedPreference_Factory create(
      Provider<SharedPreferences> sharePreferenceProvider) {
    return new ApiSharedPreference_Factory(sharePreferenceProvider);
  }

  public static ApiSharedPreference newInstance(SharedPreferences sharePreference) {
    return new ApiSharedPreference(sharePreference);
  }
}
