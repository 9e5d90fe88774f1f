/*
 * Builds SearchProductVM instances for Dagger from three Providers, one for each manager the view
 * model's constructor takes. The constructor and create only store the providers. Each get call
 * resolves all three and passes the values to newInstance, which calls the SearchProductVM
 * constructor directly. newInstance can also be called on its own when the managers are already at
 * hand.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel;

import co.jaldenia.abako.abako.abako.manager.CoreInvoceSendManager;
import co.jaldenia.abako.abako.abako.manager.CoreSendManager;
import co.jaldenia.abako.abako.abako.manager.CoreVirtualOffersManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProductVM_Factory implements Factory<SearchProductVM> {
  private final Provider<CoreSendManager> coreSendManagerProvider;

  private final Provider<CoreInvoceSendManager> coreInvoceSendManagerProvider;

  private final Provider<CoreVirtualOffersManager> coreVirtualOffersManagerProvider;

  public SearchProductVM_Factory(Provider<CoreSendManager> coreSendManagerProvider,
      Provider<CoreInvoceSendManager> coreInvoceSendManagerProvider,
      Provider<CoreVirtualOffersManager> coreVirtualOffersManagerProvider) {
    this.coreSendManagerProvider = coreSendManagerProvider;
    this.coreInvoceSendManagerProvider = coreInvoceSendManagerProvider;
    this.coreVirtualOffersManagerProvider = coreVirtualOffersManagerProvider;
  }

  @Override
  public SearchProductVM get() {
    // Providers are resolved in constructor parameter order. Whether each returns a shared or a
    // new manager depends on how that provider is scoped, not on this factory.
    return newInstance(coreSendManagerProvider.get(), coreInvoceSendManagerProvider.get(), coreVirtualOffersManagerProvider.get());
  }

  public static SearchProductVM_Factory create(
      Provider<CoreSendManager> coreSendManagerProvider,
      Provider<CoreInvoceSendManager> coreInvoceSendManagerProvider,
      Provider<CoreVirtualOffersManager> coreVirtualOffersManagerProvider) {
    // Returns a new factory on every call, unlike the key factories beside it, which hand out one
    // shared instance.
    return new SearchProductVM_Factory(coreSendManagerProvider, coreInvoceSendManagerProvider, coreVirtualOffersManagerProvider);
  }

  public static SearchProductVM newInstance(CoreSendManager coreSendManager,
      CoreInvoceSendManager coreInvoceSendManager, CoreVirtualOffersManager coreVirtualOffersManager) {
    return new SearchProductVM(coreSendManager, coreInvoceSendManager, coreVirtualOffersManager);
  }
}
