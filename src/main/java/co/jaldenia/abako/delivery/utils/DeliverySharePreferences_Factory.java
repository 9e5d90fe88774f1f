/*
 * Builds DeliverySharePreferences objects for Dagger by taking a SharedPreferences from the
 * injected provider and passing it to the constructor.
 */
package co.jaldenia.abako.delivery.utils;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverySharePreferences_Factory implements Factory<DeliverySharePreferences> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  public DeliverySharePreferences_Factory(Provider<SharedPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public DeliverySharePreferences get() {
    // The provider is asked again on every call, so each get() wraps whatever SharedPreferences
    // the provider returns at that moment.
    return newInstance(sharedPreferenceProvider.get());
  }

  public static DeliverySharePreferences_Factory create(
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new DeliverySharePreferences_Factory(sharedPreferenceProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a SharedPreferences.
   */
  public static DeliverySharePreferences newInstance(SharedPreferences sharedPreference) {
    return new DeliverySharePreferences(sharedPreference);
  }
}
