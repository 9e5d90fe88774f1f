/*
 * Sets the abakoSharePreferences field of a SendReturnDialog through Dagger. The provider is
 * stored when the injector is built. Each injectMembers call asks the provider for a value and
 * passes it to the static setter, which assigns the field directly. The setter can also be called
 * on its own to place a given instance into a dialog.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.deliveryReturn.sendDialog;

import co.jaldenia.abako.common.utils.AbakoSharePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendReturnDialog_MembersInjector implements MembersInjector<SendReturnDialog> {
  private final Provider<AbakoSharePreferences> abakoSharePreferencesProvider;

  public SendReturnDialog_MembersInjector(
      Provider<AbakoSharePreferences> abakoSharePreferencesProvider) {
    this.abakoSharePreferencesProvider = abakoSharePreferencesProvider;
  }

  public static MembersInjector<SendReturnDialog> create(
      Provider<AbakoSharePreferences> abakoSharePreferencesProvider) {
    return new SendReturnDialog_MembersInjector(abakoSharePreferencesProvider);
  }

  @Override
  public void injectMembers(SendReturnDialog instance) {
    injectAbakoSharePreferences(instance, abakoSharePreferencesProvider.get());
  }

  public static void injectAbakoSharePreferences(SendReturnDialog instance,
      AbakoSharePreferences abakoSharePreferences) {
    instance.abakoSharePreferences = abakoSharePreferences;
  }
}
