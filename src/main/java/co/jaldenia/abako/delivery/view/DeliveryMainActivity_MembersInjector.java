/*
 * Fills the messageBox field of a DeliveryMainActivity, taking its value from a MessageBox
 * provider at the moment of injection.
 */
package co.jaldenia.abako.delivery.view;

import co.jaldenia.abako.common.utils.message.MessageBox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryMainActivity_MembersInjector implements MembersInjector<DeliveryMainActivity> {
  private final Provider<MessageBox> messageBoxProvider;

  public DeliveryMainActivity_MembersInjector(Provider<MessageBox> messageBoxProvider) {
    this.messageBoxProvider = messageBoxProvider;
  }

  public static MembersInjector<DeliveryMainActivity> create(
      Provider<MessageBox> messageBoxProvider) {
    return new DeliveryMainActivity_MembersInjector(messageBoxProvider);
  }

  @Override
  public void injectMembers(DeliveryMainActivity instance) {
    // The provider is queried once per injectMembers call, so injecting the same activity twice
    // can assign a different MessageBox each time.
    injectMessageBox(instance, messageBoxProvider.get());
  }

  public static void injectMessageBox(DeliveryMainActivity instance, MessageBox messageBox) {
    // Writes the field directly, so messageBox must stay non-private and visible within this
    // package.
    instance.messageBox = messageBox;
  }
}
