/*
 * Injects the MessageBox field of a ContactOptionDialog: injectMembers asks the stored provider
 * for a MessageBox and writes it straight into the dialog, and create wraps a provider in a new
 * injector.
 */
package co.jaldenia.abako.common.view.contactOptionDialog;

import co.jaldenia.abako.common.utils.message.MessageBox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactOptionDialog_MembersInjector
    implements MembersInjector<ContactOptionDialog> {
  private final Provider<MessageBox> messageBoxProvider;

  public ContactOptionDialog_MembersInjector(Provider<MessageBox> messageBoxProvider) {
    this.messageBoxProvider = messageBoxProvider;
  }

  public static MembersInjector<ContactOptionDialog> create(
      Provider<MessageBox> messageBoxProvider) {
    return new ContactOptionDialog_MembersInjector(messageBoxProvider);
  }

  /**
   * The provider is asked again on each call, so injecting the same dialog twice may replace its
   * MessageBox with another instance.
   */
  @Override
  public void injectMembers(ContactOptionDialog instance) {
    injectMessageBox(instance, messageBoxProvider.get());
  }

  /**
   * Assigns the field directly, so messageBox in ContactOptionDialog must stay non-private for
   * this line to compile.
   */
  public static void injectMessageBox(ContactOptionDialog instance, MessageBox messageBox) {
    instance.messageBox = messageBox;
  }
}
