/*
 * Fills the messageBox field of a SendCreditNoteActivity from a MessageBox provider. The
 * constructor or create stores the provider. Each injectMembers call then takes one instance from
 * it and hands it to the static setter.
 */
package co.jaldenia.abako.delivery.view.sendCreditNotePending;

import co.jaldenia.abako.common.utils.message.MessageBox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCreditNoteActivity_MembersInjector implements MembersInjector<SendCreditNoteActivity> {
  private final Provider<MessageBox> messageBoxProvider;

  public SendCreditNoteActivity_MembersInjector(Provider<MessageBox> messageBoxProvider) {
    this.messageBoxProvider = messageBoxProvider;
  }

  public static MembersInjector<SendCreditNoteActivity> create(
      Provider<MessageBox> messageBoxProvider) {
    return new SendCreditNoteActivity_MembersInjector(messageBoxProvider);
  }

  @Override
  public void injectMembers(SendCreditNoteActivity instance) {
    // The provider is asked again on every injection, so whether two activities share one
    // MessageBox depends on how that provider is scoped.
    injectMessageBox(instance, messageBoxProvider.get());
  }

  public static void injectMessageBox(SendCreditNoteActivity instance, MessageBox messageBox) {
    instance.messageBox = messageBox;
  }
}
