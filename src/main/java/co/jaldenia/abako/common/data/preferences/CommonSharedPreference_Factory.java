package co.jaldenia.abako.common.data.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type Common shared preference factory.
 */
public final class CommonSharedPreference_Factory implements Factory<CommonSharedPreference> {
  /**
   * Held as a provider rather than a resolved value, so the preferences are fetched only when an
   * instance is built.
   */
  private final Provider<SharedPreferences> sharePreferenceProvider;

  /**
   * Instantiates a new Common shared preference factory.
   *
   * @param sharePreferenceProvider the share preference provider
   */
  public CommonSharedPreference_Factory(Provider<SharedPreferences> sharePreferenceProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  @Override
  public CommonSharedPreference get() {
    // Asks the provider on every call, so each get() returns a new CommonSharedPreference.
    return newInstance(sharePreferenceProvider.get());
  }

  /**
   * Create common shared preference factory.
   *
   * @param sharePreferenceProvider the share preference provider
   * @return the common shared preference factory
   */
  public static CommonSharedPreference_Factory create(
      Provider<SharedPreferences> sharePreferenceProvider) {
    return new CommonSharedPreference_Factory(sharePreferenceProvider);
  }

  /**
   * New instance common shared preference.
   *
   * @param sharePreference the share preference
   * @return the common shared preference
   */
  public static CommonSharedPreference newInstance(SharedPreferences sharePreference) {
    // Skips the provider; the caller passes the SharedPreferences directly.
    return new CommonSharedPreference(sharePreference);
  }
}
