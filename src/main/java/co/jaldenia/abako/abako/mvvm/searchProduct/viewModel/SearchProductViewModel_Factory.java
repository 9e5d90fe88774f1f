/*
 * Builds SearchProductViewModel instances for Dagger from six Providers, one for each constructor
 * argument: five use cases and a CoreVirtualOffersManager. The constructor and create only store
 * the providers, so nothing is resolved until get runs. get asks every provider for a value and
 * hands the six results to newInstance. newInstance calls the view model constructor directly and
 * can be used where all six values already exist.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel;

import co.jaldenia.abako.abako.abako.domain.usecase.CodiUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.InquestUseCase;
import co.jaldenia.abako.abako.abako.manager.CoreVirtualOffersManager;
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.GetReportResponseUseCase;
import co.jaldenia.abako.apijitpack.domain.order.usecase.VirtualOfferValidUseCase;
import co.jaldenia.abako.delivery.domain.usecase.InsertArticleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProductViewModel_Factory implements Factory<SearchProductViewModel> {
  private final Provider<VirtualOfferValidUseCase> validVirtualOfferValidUseCaseProvider;

  private final Provider<GetReportResponseUseCase> getReportResponseUseCaseProvider;

  private final Provider<InquestUseCase> inquestUseCaseProvider;

  private final Provider<CodiUseCase> codiUseCaseProvider;

  private final Provider<InsertArticleUseCase> insertArticleUseCaseProvider;

  private final Provider<CoreVirtualOffersManager> coreVirtualOffersManagerProvider;

  public SearchProductViewModel_Factory(
      Provider<VirtualOfferValidUseCase> validVirtualOfferValidUseCaseProvider,
      Provider<GetReportResponseUseCase> getReportResponseUseCaseProvider,
      Provider<InquestUseCase> inquestUseCaseProvider, Provider<CodiUseCase> codiUseCaseProvider,
      Provider<InsertArticleUseCase> insertArticleUseCaseProvider,
      Provider<CoreVirtualOffersManager> coreVirtualOffersManagerProvider) {
    // Storing providers rather than values defers building each use case and the manager until a
    // view model is actually requested.
    this.validVirtualOfferValidUseCaseProvider = validVirtualOfferValidUseCaseProvider;
    this.getReportResponseUseCaseProvider = getReportResponseUseCaseProvider;
    this.inquestUseCaseProvider = inquestUseCaseProvider;
    this.codiUseCaseProvider = codiUseCaseProvider;
    this.insertArticleUseCaseProvider = insertArticleUseCaseProvider;
    this.coreVirtualOffersManagerProvider = coreVirtualOffersManagerProvider;
  }

  @Override
  public SearchProductViewModel get() {
    // The six values are fetched left to right in constructor order. If any provider throws, the
    // build stops before the view model is constructed, and later providers are not called.
    return newInstance(validVirtualOfferValidUseCaseProvider.get(), getReportResponseUseCaseProvider.get(), inquestUseCaseProvider.get(), codiUseCaseProvider.get(), insertArticleUseCaseProvider.get(), coreVirtualOffersManagerProvider.get());
  }

  public static SearchProductViewModel_Factory create(
      Provider<VirtualOfferValidUseCase> validVirtualOfferValidUseCaseProvider,
      Provider<GetReportResponseUseCase> getReportResponseUseCaseProvider,
      Provider<InquestUseCase> inquestUseCaseProvider, Provider<CodiUseCase> codiUseCaseProvider,
      Provider<InsertArticleUseCase> insertArticleUseCaseProvider,
      Provider<CoreVirtualOffersManager> coreVirtualOffersManagerProvider) {
    // Each call yields a separate factory wrapping the same providers that were passed in. The
    // factories are cheap because they hold only these references.
    return new SearchProductViewModel_Factory(validVirtualOfferValidUseCaseProvider, getReportResponseUseCaseProvider, inquestUseCaseProvider, codiUseCaseProvider, insertArticleUseCaseProvider, coreVirtualOffersManagerProvider);
  }

  /**
   * Arguments are passed positionally, so their order must match the SearchProductViewModel
   * constructor exactly.
   */
  public static SearchProductViewModel newInstance(VirtualOfferValidUseCase validVirtualOfferValidUseCase,
      GetReportResponseUseCase getReportResponseUseCase, InquestUseCase inquestUseCase,
      CodiUseCase codiUseCase, InsertArticleUseCase insertArticleUseCase,
      CoreVirtualOffersManager coreVirtualOffersManager) {
    return new SearchProductViewModel(validVirtualOfferValidUseCase, getReportResponseUseCase, inquestUseCase, codiUseCase, insertArticleUseCase, coreVirtualOffersManager);
  }
}
