/*
 * Sets the messageBox field of an AsesorDialog. injectMembers reads the provider on each call and
 * hands the value to the static injectMessageBox, which writes the field directly.
 */
package co.jaldenia.abako.delivery.view.dialogasesor;

import co.jaldenia.abako.common.utils.message.MessageBox;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AsesorDialog_MembersInjector implements MembersInjector<AsesorDialog> {
  private final Provider<MessageBox> messageBoxProvider;

  public AsesorDialog_MembersInjector(Provider<MessageBox> messageBoxProvider) {
    this.messageBoxProvider = messageBoxProvider;
  }

  public static MembersInjector<AsesorDialog> create(Provider<MessageBox> messageBoxProvider) {
    return new AsesorDialog_MembersInjector(messageBoxProvider);
  }

  @Override
  public void injectMembers(AsesorDialog instance) {
    injectMessageBox(instance, messageBoxProvider.get());
  }

  // Callable without an injector instance, so a message box can be supplied by hand.
  public static void injectMessageBox(AsesorDialog instance, MessageBox messageBox) {
    instance.messageBox = messageBox;
  }
}
