/*
 * Fills two fields of a DeliveryOrReturnActivity, each taken from its own provider when
 * injectMembers runs: the assisted factory that produces its view model factory, and a MessageBox.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn;

import co.jaldenia.abako.common.utils.message.MessageBox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryOrReturnActivity_MembersInjector implements MembersInjector<DeliveryOrReturnActivity> {
  private final Provider<DeliveryOrReturnViewModelAssistedFactory> factoryProvider;

  private final Provider<MessageBox> messageBoxProvider;

  public DeliveryOrReturnActivity_MembersInjector(
      Provider<DeliveryOrReturnViewModelAssistedFactory> factoryProvider,
      Provider<MessageBox> messageBoxProvider) {
    this.factoryProvider = factoryProvider;
    this.messageBoxProvider = messageBoxProvider;
  }

  public static MembersInjector<DeliveryOrReturnActivity> create(
      Provider<DeliveryOrReturnViewModelAssistedFactory> factoryProvider,
      Provider<MessageBox> messageBoxProvider) {
    return new DeliveryOrReturnActivity_MembersInjector(factoryProvider, messageBoxProvider);
  }

  @Override
  public void injectMembers(DeliveryOrReturnActivity instance) {
    // The factory is assigned before messageBox, and each provider is asked once per injection.
    // Both fields are set by direct assignment, so they must stay visible within this package.
    injectFactory(instance, factoryProvider.get());
    injectMessageBox(instance, messageBoxProvider.get());
  }

  public static void injectFactory(DeliveryOrReturnActivity instance,
      DeliveryOrReturnViewModelAssistedFactory factory) {
    // Only stores the assisted factory; no view model factory is built until create is called on
    // it with an owner and invoice JSON.
    instance.factory = factory;
  }

  public static void injectMessageBox(DeliveryOrReturnActivity instance, MessageBox messageBox) {
    instance.messageBox = messageBox;
  }
}
