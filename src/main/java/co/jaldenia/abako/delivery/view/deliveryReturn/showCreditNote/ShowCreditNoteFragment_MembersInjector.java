/*
 * Sets the messageBox field of a ShowCreditNoteFragment through Dagger. The constructor and create
 * only store the provider. Each injectMembers call fetches a MessageBox from it and passes it to
 * injectMessageBox, which assigns the field directly. The static setter can also be used alone to
 * place a given instance.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.showCreditNote;

import co.jaldenia.abako.common.utils.message.MessageBox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowCreditNoteFragment_MembersInjector implements MembersInjector<ShowCreditNoteFragment> {
  private final Provider<MessageBox> messageBoxProvider;

  public ShowCreditNoteFragment_MembersInjector(Provider<MessageBox> messageBoxProvider) {
    this.messageBoxProvider = messageBoxProvider;
  }

  public static MembersInjector<ShowCreditNoteFragment> create(
      Provider<MessageBox> messageBoxProvider) {
    return new ShowCreditNoteFragment_MembersInjector(messageBoxProvider);
  }

  @Override
  public void injectMembers(ShowCreditNoteFragment instance) {
    injectMessageBox(instance, messageBoxProvider.get());
  }

  public static void injectMessageBox(ShowCreditNoteFragment instance, MessageBox messageBox) {
    instance.messageBox = messageBox;
  }
}
