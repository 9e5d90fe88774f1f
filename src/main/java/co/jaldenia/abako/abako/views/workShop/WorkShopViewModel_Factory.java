/*
 * Builds WorkShopViewModel instances for Dagger from four use-case providers: synchronize process,
 * workshop order detail lookup, article category lookup and order detail deletion. get() resolves
 * every provider when called and hands the results to newInstance, which calls the constructor.
 * create only stores the providers, so nothing is resolved before get() runs.
 */
package co.jaldenia.abako.abako.views.workShop;

import co.jaldenia.abako.abako.domain.useCase.DeleteWorkShopOrderDetailUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetArticleCategoryUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetSynchronizeProcessUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopOrderDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkShopViewModel_Factory implements Factory<WorkShopViewModel> {
  // The four providers stay unresolved; every get() call asks each one again, so whether a view
  // model receives a shared or a fresh use case depends on that provider's own binding.
  private final Provider<GetSynchronizeProcessUseCase> getSynchronizeProcessUseCaseProvider;

  private final Provider<GetWorkShopOrderDetailUseCase> getWorkShopOrderDetailUseCaseProvider;

  private final Provider<GetArticleCategoryUseCase> getArticleCategoryUseCaseProvider;

  private final Provider<DeleteWorkShopOrderDetailUseCase> deleteWorkShopOrderDetailUseCaseProvider;

  public WorkShopViewModel_Factory(
      Provider<GetSynchronizeProcessUseCase> getSynchronizeProcessUseCaseProvider,
      Provider<GetWorkShopOrderDetailUseCase> getWorkShopOrderDetailUseCaseProvider,
      Provider<GetArticleCategoryUseCase> getArticleCategoryUseCaseProvider,
      Provider<DeleteWorkShopOrderDetailUseCase> deleteWorkShopOrderDetailUseCaseProvider) {
    this.getSynchronizeProcessUseCaseProvider = getSynchronizeProcessUseCaseProvider;
    this.getWorkShopOrderDetailUseCaseProvider = getWorkShopOrderDetailUseCaseProvider;
    this.getArticleCategoryUseCaseProvider = getArticleCategoryUseCaseProvider;
    this.deleteWorkShopOrderDetailUseCaseProvider = deleteWorkShopOrderDetailUseCaseProvider;
  }

  // Providers are resolved left to right in constructor order, and each call creates a new
  // WorkShopViewModel.
  @Override
  public WorkShopViewModel get() {
    return newInstance(getSynchronizeProcessUseCaseProvider.get(), getWorkShopOrderDetailUseCaseProvider.get(), getArticleCategoryUseCaseProvider.get(), deleteWorkShopOrderDetailUseCaseProvider.get());
  }

  public static WorkShopViewModel_Factory create(
      Provider<GetSynchronizeProcessUseCase> getSynchronizeProcessUseCaseProvider,
      Provider<GetWorkShopOrderDetailUseCase> getWorkShopOrderDetailUseCaseProvider,
      Provider<GetArticleCategoryUseCase> getArticleCategoryUseCaseProvider,
      Provider<DeleteWorkShopOrderDetailUseCase> deleteWorkShopOrderDetailUseCaseProvider) {
    return new WorkShopViewModel_Factory(getSynchronizeProcessUseCaseProvider, getWorkShopOrderDetailUseCaseProvider, getArticleCategoryUseCaseProvider, deleteWorkShopOrderDetailUseCaseProvider);
  }

  // Parameter order mirrors the WorkShopViewModel constructor; because all four types differ,
  // passing them in another order would not compile.
  public static WorkShopViewModel newInstance(
      GetSynchronizeProcessUseCase getSynchronizeProcessUseCase,
      GetWorkShopOrderDetailUseCase getWorkShopOrderDetailUseCase,
      GetArticleCategoryUseCase getArticleCategoryUseCase,
      DeleteWorkShopOrderDetailUseCase deleteWorkShopOrderDetailUseCase) {
    return new WorkShopViewModel(getSynchronizeProcessUseCase, getWorkShopOrderDetailUseCase, getArticleCategoryUseCase, deleteWorkShopOrderDetailUseCase);
  }
}
