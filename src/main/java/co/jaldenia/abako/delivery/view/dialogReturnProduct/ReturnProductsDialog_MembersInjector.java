/*
 * Sets the messageBox field of a ReturnProductsDialog through Dagger. The constructor and create
 * only store the provider. Each injectMembers call takes a MessageBox from it and passes it to
 * injectMessageBox, which writes the field directly. Injecting the same dialog again replaces the
 * earlier value.
 */
package co.jaldenia.abako.delivery.view.dialogReturnProduct;

import co.jaldenia.abako.common.utils.message.MessageBox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnProductsDialog_MembersInjector implements MembersInjector<ReturnProductsDialog> {
  private final Provider<MessageBox> messageBoxProvider;

  public ReturnProductsDialog_MembersInjector(Provider<MessageBox> messageBoxProvider) {
    this.messageBoxProvider = messageBoxProvider;
  }

  public static MembersInjector<ReturnProductsDialog> create(
      Provider<MessageBox> messageBoxProvider) {
    return new ReturnProductsDialog_MembersInjector(messageBoxProvider);
  }

  @Override
  public void injectMembers(ReturnProductsDialog instance) {
    injectMessageBox(instance, messageBoxProvider.get());
  }

  public static void injectMessageBox(ReturnProductsDialog instance, MessageBox messageBox) {
    instance.messageBox = messageBox;
  }
}
