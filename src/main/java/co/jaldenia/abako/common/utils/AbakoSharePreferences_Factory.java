/*
 * Builds AbakoSharePreferences objects for Dagger by taking a SharedPreferences from the provider
 * kept at construction and passing it to the constructor; create wraps a provider in a factory,
 * and newInstance does the construction alone.
 */
package co.jaldenia.abako.common.utils;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbakoSharePreferences_Factory implements Factory<AbakoSharePreferences> {
  private final Provider<SharedPreferences> sharePreferenceProvider;

  public AbakoSharePreferences_Factory(Provider<SharedPreferences> sharePreferenceProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  /**
   * Builds a new instance on every call, so whether the SharedPreferences is shared depends only
   * on how its own provider is bound.
   */
  @Override
  public AbakoSharePreferences get() {
    return newInstance(sharePreferenceProvider.get());
  }

  public static AbakoSharePreferences_Factory create(
      Provider<SharedPreferences> sharePreferenceProvider) {
    return new AbakoSharePreferences_Factory(sharePreferenceProvider);
  }

  public static AbakoSharePreferences newInstance(SharedPreferences sharePreference) {
    return new AbakoSharePreferences(sharePreference);
  }
}
