/*
 * Builds PurchaseOrderDetailViewModel for Dagger from an InventoryUseCase and a BodegaUseCase. The
 * constructor keeps a Provider for each, and get resolves both and passes them to newInstance,
 * which invokes the view model constructor. create wraps the constructor, and newInstance serves
 * callers that already have the two dependencies.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import co.jaldenia.abako.abako.abako.domain.usecase.BodegaUseCase;
import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseOrderDetailViewModel_Factory implements Factory<PurchaseOrderDetailViewModel> {
  private final Provider<InventoryUseCase> inventoryUseCaseProvider;

  private final Provider<BodegaUseCase> bodegaUseCaseProvider;

  public PurchaseOrderDetailViewModel_Factory(Provider<InventoryUseCase> inventoryUseCaseProvider,
      Provider<BodegaUseCase> bodegaUseCaseProvider) {
    this.inventoryUseCaseProvider = inventoryUseCaseProvider;
    this.bodegaUseCaseProvider = bodegaUseCaseProvider;
  }

  @Override
  public PurchaseOrderDetailViewModel get() {
    // Resolves the inventory Provider first and then the bodega Provider, building a new view
    // model on every call with no caching.
    return newInstance(inventoryUseCaseProvider.get(), bodegaUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, since each factory carries its own pair of Providers.
   */
  public static PurchaseOrderDetailViewModel_Factory create(
      Provider<InventoryUseCase> inventoryUseCaseProvider,
      Provider<BodegaUseCase> bodegaUseCaseProvider) {
    return new PurchaseOrderDetailViewModel_Factory(inventoryUseCaseProvider, bodegaUseCaseProvider);
  }

  public static PurchaseOrderDetailViewModel newInstance(InventoryUseCase inventoryUseCase,
      BodegaUseCase bodegaUseCase) {
    return new PurchaseOrderDetailViewModel(inventoryUseCase, bodegaUseCase);
  }
}
