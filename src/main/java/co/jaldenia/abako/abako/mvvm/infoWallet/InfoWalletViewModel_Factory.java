/*
 * Builds InfoWalletViewModel instances for Dagger. The stored CoreSendWalletManager provider is
 * queried on each get call, and the value goes to newInstance, which only calls the view model's
 * constructor. newInstance can be used directly when a manager is already at hand.
 */
package co.jaldenia.abako.abako.mvvm.infoWallet;

import co.jaldenia.abako.abako.abako.manager.CoreSendWalletManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoWalletViewModel_Factory implements Factory<InfoWalletViewModel> {
  private final Provider<CoreSendWalletManager> coreSendWalletManagerProvider;

  public InfoWalletViewModel_Factory(
      Provider<CoreSendWalletManager> coreSendWalletManagerProvider) {
    this.coreSendWalletManagerProvider = coreSendWalletManagerProvider;
  }

  @Override
  public InfoWalletViewModel get() {
    // A new provider lookup on every call means the manager binding's scope, not this factory,
    // decides whether instances are shared.
    return newInstance(coreSendWalletManagerProvider.get());
  }

  public static InfoWalletViewModel_Factory create(
      Provider<CoreSendWalletManager> coreSendWalletManagerProvider) {
    return new InfoWalletViewModel_Factory(coreSendWalletManagerProvider);
  }

  public static InfoWalletViewModel newInstance(CoreSendWalletManager coreSendWalletManager) {
    return new InfoWalletViewModel(coreSendWalletManager);
  }
}
