/*
 * Fills the messageBox field of a ShowInvoiceActivity from a MessageBox provider. The constructor
 * or create keeps the provider. Each injectMembers call takes one instance from it and passes it
 * to the static setter.
 */
package co.jaldenia.abako.delivery.view.showInvoice;

import co.jaldenia.abako.common.utils.message.MessageBox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowInvoiceActivity_MembersInjector implements MembersInjector<ShowInvoiceActivity> {
  private final Provider<MessageBox> messageBoxProvider;

  public ShowInvoiceActivity_MembersInjector(Provider<MessageBox> messageBoxProvider) {
    this.messageBoxProvider = messageBoxProvider;
  }

  public static MembersInjector<ShowInvoiceActivity> create(
      Provider<MessageBox> messageBoxProvider) {
    return new ShowInvoiceActivity_MembersInjector(messageBoxProvider);
  }

  @Override
  public void injectMembers(ShowInvoiceActivity instance) {
    injectMessageBox(instance, messageBoxProvider.get());
  }

  /**
   * Writes the field directly, so messageBox must stay visible to this package. Calling this again
   * overwrites any earlier value.
   */
  public static void injectMessageBox(ShowInvoiceActivity instance, MessageBox messageBox) {
    instance.messageBox = messageBox;
  }
}
