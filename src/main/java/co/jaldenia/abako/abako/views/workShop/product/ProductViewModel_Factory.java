/*
 * Builds ProductViewModel objects for Dagger from four Providers. The constructor stores them, and
 * get() resolves each one and passes the results to newInstance, which calls the ProductViewModel
 * constructor. create() wraps the constructor statically, and nothing is resolved until get()
 * runs.
 */
package co.jaldenia.abako.abako.views.workShop.product;

import co.jaldenia.abako.abako.domain.useCase.DeleteWorkShopOrderDetailUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetArticleCategoryUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopQueryUseCase;
import co.jaldenia.abako.abako.domain.useCase.UpsertWorkShopOrderDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  // The four Provider fields are set once and kept in the same order as the parameters of every
  // method here and of the ProductViewModel constructor.
  private final Provider<GetArticleCategoryUseCase> getArticleCategoryUseCaseProvider;

  private final Provider<GetWorkShopQueryUseCase> getWorkShopQueryUseCaseProvider;

  private final Provider<UpsertWorkShopOrderDetailUseCase> upsertWorkShopOrderDetailUseCaseProvider;

  private final Provider<DeleteWorkShopOrderDetailUseCase> deleteWorkShopOrderDetailUseCaseProvider;

  public ProductViewModel_Factory(
      Provider<GetArticleCategoryUseCase> getArticleCategoryUseCaseProvider,
      Provider<GetWorkShopQueryUseCase> getWorkShopQueryUseCaseProvider,
      Provider<UpsertWorkShopOrderDetailUseCase> upsertWorkShopOrderDetailUseCaseProvider,
      Provider<DeleteWorkShopOrderDetailUseCase> deleteWorkShopOrderDetailUseCaseProvider) {
    this.getArticleCategoryUseCaseProvider = getArticleCategoryUseCaseProvider;
    this.getWorkShopQueryUseCaseProvider = getWorkShopQueryUseCaseProvider;
    this.upsertWorkShopOrderDetailUseCaseProvider = upsertWorkShopOrderDetailUseCaseProvider;
    this.deleteWorkShopOrderDetailUseCaseProvider = deleteWorkShopOrderDetailUseCaseProvider;
  }

  // Calls the four Providers left to right, one get() each per call; for example, three get()
  // calls make three ProductViewModel objects and twelve Provider.get() calls.
  @Override
  public ProductViewModel get() {
    return newInstance(getArticleCategoryUseCaseProvider.get(), getWorkShopQueryUseCaseProvider.get(), upsertWorkShopOrderDetailUseCaseProvider.get(), deleteWorkShopOrderDetailUseCaseProvider.get());
  }

  // Takes the same parameters in the same order as the constructor and adds no extra checks.
  public static ProductViewModel_Factory create(
      Provider<GetArticleCategoryUseCase> getArticleCategoryUseCaseProvider,
      Provider<GetWorkShopQueryUseCase> getWorkShopQueryUseCaseProvider,
      Provider<UpsertWorkShopOrderDetailUseCase> upsertWorkShopOrderDetailUseCaseProvider,
      Provider<DeleteWorkShopOrderDetailUseCase> deleteWorkShopOrderDetailUseCaseProvider) {
    return new ProductViewModel_Factory(getArticleCategoryUseCaseProvider, getWorkShopQueryUseCaseProvider, upsertWorkShopOrderDetailUseCaseProvider, deleteWorkShopOrderDetailUseCaseProvider);
  }

  public static ProductViewModel newInstance(
      GetArticleCategoryUseCase getArticleCategoryUseCase,
      GetWorkShopQueryUseCase getWorkShopQueryUseCase,
      UpsertWorkShopOrderDetailUseCase upsertWorkShopOrderDetailUseCase,
      DeleteWorkShopOrderDetailUseCase deleteWorkShopOrderDetailUseCase) {
    // Arguments are forwarded by position, so this order has to match the ProductViewModel
    // constructor.
    return new ProductViewModel(getArticleCategoryUseCase, getWorkShopQueryUseCase, upsertWorkShopOrderDetailUseCase, deleteWorkShopOrderDetailUseCase);
  }
}
