/*
 * Fills the messageBox and abakoSharePreferences fields of a ReturnFragment through Dagger. The
 * two providers are kept from construction, whether the injector is made directly or through
 * create. injectMembers then takes one value from each provider and passes it to the matching
 * static setter. The setters write straight into the fragment's fields, so those fields must be
 * reachable from this package.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.deliveryReturn;

import co.jaldenia.abako.common.utils.AbakoSharePreferences;
import co.jaldenia.abako.common.utils.message.MessageBox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnFragment_MembersInjector implements MembersInjector<ReturnFragment> {
  private final Provider<MessageBox> messageBoxProvider;

  private final Provider<AbakoSharePreferences> abakoSharePreferencesProvider;

  public ReturnFragment_MembersInjector(Provider<MessageBox> messageBoxProvider,
      Provider<AbakoSharePreferences> abakoSharePreferencesProvider) {
    this.messageBoxProvider = messageBoxProvider;
    this.abakoSharePreferencesProvider = abakoSharePreferencesProvider;
  }

  public static MembersInjector<ReturnFragment> create(Provider<MessageBox> messageBoxProvider,
      Provider<AbakoSharePreferences> abakoSharePreferencesProvider) {
    return new ReturnFragment_MembersInjector(messageBoxProvider, abakoSharePreferencesProvider);
  }

  @Override
  public void injectMembers(ReturnFragment instance) {
    // The message box is set before the preferences, and each injectMembers call asks both
    // providers again, so a second call overwrites both fields.
    injectMessageBox(instance, messageBoxProvider.get());
    injectAbakoSharePreferences(instance, abakoSharePreferencesProvider.get());
  }

  public static void injectMessageBox(ReturnFragment instance, MessageBox messageBox) {
    instance.messageBox = messageBox;
  }

  public static void injectAbakoSharePreferences(ReturnFragment instance,
      AbakoSharePreferences abakoSharePreferences) {
    instance.abakoSharePreferences = abakoSharePreferences;
  }
}
