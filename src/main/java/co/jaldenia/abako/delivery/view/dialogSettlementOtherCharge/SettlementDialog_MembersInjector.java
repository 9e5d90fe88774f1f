/*
 * Fills the messageBox and factory fields of a SettlementDialog from two providers. injectMembers
 * reads a value from each provider and delegates to the static setters. Those setters assign the
 * fields directly, so both fields must be reachable from this package.
 */
package co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge;

import co.jaldenia.abako.common.utils.message.MessageBox;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettlementDialog_MembersInjector implements MembersInjector<SettlementDialog> {
  private final Provider<MessageBox> messageBoxProvider;

  private final Provider<SettlementDialogViewModelFactory> factoryProvider;

  public SettlementDialog_MembersInjector(Provider<MessageBox> messageBoxProvider,
      Provider<SettlementDialogViewModelFactory> factoryProvider) {
    this.messageBoxProvider = messageBoxProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SettlementDialog> create(Provider<MessageBox> messageBoxProvider,
      Provider<SettlementDialogViewModelFactory> factoryProvider) {
    return new SettlementDialog_MembersInjector(messageBoxProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SettlementDialog instance) {
    // Message box is set before the factory. Each get() may return a new or a shared object,
    // depending on how the provider is scoped.
    injectMessageBox(instance, messageBoxProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectMessageBox(SettlementDialog instance, MessageBox messageBox) {
    instance.messageBox = messageBox;
  }

  public static void injectFactory(SettlementDialog instance,
      SettlementDialogViewModelFactory factory) {
    instance.factory = factory;
  }
}
