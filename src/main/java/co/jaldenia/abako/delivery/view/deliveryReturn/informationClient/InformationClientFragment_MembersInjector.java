/*
 * Sets the messageBox field of an InformationClientFragment through Dagger. The constructor and
 * create only keep the provider. Each injectMembers call takes one MessageBox from it and hands it
 * to injectMessageBox, which writes the field directly. Injecting the same fragment twice replaces
 * the field with the second value.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.informationClient;

import co.jaldenia.abako.common.utils.message.MessageBox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationClientFragment_MembersInjector implements MembersInjector<InformationClientFragment> {
  private final Provider<MessageBox> messageBoxProvider;

  public InformationClientFragment_MembersInjector(Provider<MessageBox> messageBoxProvider) {
    this.messageBoxProvider = messageBoxProvider;
  }

  public static MembersInjector<InformationClientFragment> create(
      Provider<MessageBox> messageBoxProvider) {
    return new InformationClientFragment_MembersInjector(messageBoxProvider);
  }

  @Override
  public void injectMembers(InformationClientFragment instance) {
    injectMessageBox(instance, messageBoxProvider.get());
  }

  public static void injectMessageBox(InformationClientFragment instance, MessageBox messageBox) {
    instance.messageBox = messageBox;
  }
}
