/*
 * Fills SyncDeliveryFragment's messageBox field. injectMembers takes a MessageBox from the
 * provider and passes it to the static injectMessageBox, which assigns it to the field.
 */
package co.jaldenia.abako.delivery.view.sync;

import co.jaldenia.abako.common.utils.message.MessageBox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncDeliveryFragment_MembersInjector implements MembersInjector<SyncDeliveryFragment> {
  private final Provider<MessageBox> messageBoxProvider;

  public SyncDeliveryFragment_MembersInjector(Provider<MessageBox> messageBoxProvider) {
    this.messageBoxProvider = messageBoxProvider;
  }

  public static MembersInjector<SyncDeliveryFragment> create(
      Provider<MessageBox> messageBoxProvider) {
    return new SyncDeliveryFragment_MembersInjector(messageBoxProvider);
  }

  @Override
  public void injectMembers(SyncDeliveryFragment instance) {
    // Each injected fragment triggers its own provider call, so every injection asks for a
    // MessageBox again.
    injectMessageBox(instance, messageBoxProvider.get());
  }

  public static void injectMessageBox(SyncDeliveryFragment instance, MessageBox messageBox) {
    // This is a direct field write from another class, so the fragment's messageBox field cannot
    // be private.
    instance.messageBox = messageBox;
  }
}
