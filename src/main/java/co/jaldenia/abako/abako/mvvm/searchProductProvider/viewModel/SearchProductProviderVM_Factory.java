/*
 * Builds SearchProductProviderVM instances for Dagger from two Providers, one for BodegaUseCase
 * and one for InventoryUseCase. The constructor and create only keep the providers. get resolves
 * both and passes them to newInstance, which calls the view model constructor directly.
 * newInstance also works alone when both use cases are already available.
 */
package co.jaldenia.abako.abako.mvvm.searchProductProvider.viewModel;

import co.jaldenia.abako.abako.abako.domain.usecase.BodegaUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProductProviderVM_Factory implements Factory<SearchProductProviderVM> {
  private final Provider<BodegaUseCase> bodegaUseCaseProvider;

  private final Provider<InventoryUseCase> inventoryUseCaseProvider;

  public SearchProductProviderVM_Factory(Provider<BodegaUseCase> bodegaUseCaseProvider,
      Provider<InventoryUseCase> inventoryUseCaseProvider) {
    this.bodegaUseCaseProvider = bodegaUseCaseProvider;
    this.inventoryUseCaseProvider = inventoryUseCaseProvider;
  }

  @Override
  public SearchProductProviderVM get() {
    // BodegaUseCase is resolved before InventoryUseCase, matching the constructor's parameter
    // order. Each get call yields a new view model.
    return newInstance(bodegaUseCaseProvider.get(), inventoryUseCaseProvider.get());
  }

  public static SearchProductProviderVM_Factory create(
      Provider<BodegaUseCase> bodegaUseCaseProvider,
      Provider<InventoryUseCase> inventoryUseCaseProvider) {
    return new SearchProductProviderVM_Factory(bodegaUseCaseProvider, inventoryUseCaseProvider);
  }

  public static SearchProductProviderVM newInstance(BodegaUseCase bodegaUseCase,
      InventoryUseCase inventoryUseCase) {
    return new SearchProductProviderVM(bodegaUseCase, inventoryUseCase);
  }
}
