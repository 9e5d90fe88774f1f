/*
 * Creates DocumentVM instances for Dagger from five providers: two send managers, a reports use
 * case, an inquest use case and a virtual-offers manager. The constructor and create only store
 * the providers. Each get call asks every provider for a value and forwards the values to
 * newInstance, which just calls the DocumentVM constructor. Callers that already hold the five
 * dependencies can call newInstance directly and bypass the providers.
 */
package co.jaldenia.abako.abako.mvvm.document;

import co.jaldenia.abako.abako.abako.domain.usecase.InquestUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.ReportsUseCase;
import co.jaldenia.abako.abako.abako.manager.CoreInvoceSendManager;
import co.jaldenia.abako.abako.abako.manager.CoreSendManager;
import co.jaldenia.abako.abako.abako.manager.CoreVirtualOffersManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentVM_Factory implements Factory<DocumentVM> {
  // Providers are stored rather than values, so each get call resolves its dependencies afresh
  // according to their own bindings.
  private final Provider<CoreSendManager> coreSendManagerProvider;

  private final Provider<CoreInvoceSendManager> coreInvoceSendManagerProvider;

  private final Provider<ReportsUseCase> reportsUseCaseProvider;

  private final Provider<InquestUseCase> inquestUseCaseProvider;

  private final Provider<CoreVirtualOffersManager> coreVirtualOffersManagerProvider;

  public DocumentVM_Factory(Provider<CoreSendManager> coreSendManagerProvider,
      Provider<CoreInvoceSendManager> coreInvoceSendManagerProvider,
      Provider<ReportsUseCase> reportsUseCaseProvider,
      Provider<InquestUseCase> inquestUseCaseProvider,
      Provider<CoreVirtualOffersManager> coreVirtualOffersManagerProvider) {
    this.coreSendManagerProvider = coreSendManagerProvider;
    this.coreInvoceSendManagerProvider = coreInvoceSendManagerProvider;
    this.reportsUseCaseProvider = reportsUseCaseProvider;
    this.inquestUseCaseProvider = inquestUseCaseProvider;
    this.coreVirtualOffersManagerProvider = coreVirtualOffersManagerProvider;
  }

  @Override
  public DocumentVM get() {
    // Values are fetched in constructor order. Adding or reordering a DocumentVM dependency means
    // changing the fields, both constructor signatures, newInstance and this call together.
    return newInstance(coreSendManagerProvider.get(), coreInvoceSendManagerProvider.get(), reportsUseCaseProvider.get(), inquestUseCaseProvider.get(), coreVirtualOffersManagerProvider.get());
  }

  // Static entry point, equivalent to calling the constructor.
  public static DocumentVM_Factory create(Provider<CoreSendManager> coreSendManagerProvider,
      Provider<CoreInvoceSendManager> coreInvoceSendManagerProvider,
      Provider<ReportsUseCase> reportsUseCaseProvider,
      Provider<InquestUseCase> inquestUseCaseProvider,
      Provider<CoreVirtualOffersManager> coreVirtualOffersManagerProvider) {
    return new DocumentVM_Factory(coreSendManagerProvider, coreInvoceSendManagerProvider, reportsUseCaseProvider, inquestUseCaseProvider, coreVirtualOffersManagerProvider);
  }

  public static DocumentVM newInstance(CoreSendManager coreSendManager,
      CoreInvoceSendManager coreInvoceSendManager, ReportsUseCase reportsUseCase,
      InquestUseCase inquestUseCase, CoreVirtualOffersManager coreVirtualOffersManager) {
    return new DocumentVM(coreSendManager, coreInvoceSendManager, reportsUseCase, inquestUseCase, coreVirtualOffersManager);
  }
}
