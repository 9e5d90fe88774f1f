/*
 * Builds InventorScannerViewModel for Dagger from an InventoryUseCase. create() stores the
 * use-case provider, get() asks it for a use case, and newInstance passes that use case to the
 * constructor, so callers can also build one directly without a provider.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventorScannerViewModel_Factory implements Factory<InventorScannerViewModel> {
  private final Provider<InventoryUseCase> inventoryUseCaseProvider;

  public InventorScannerViewModel_Factory(
      Provider<InventoryUseCase> inventoryUseCaseProvider) {
    this.inventoryUseCaseProvider = inventoryUseCaseProvider;
  }

  @Override
  public InventorScannerViewModel get() {
    // Each call yields a new view model. Whether the use case is shared depends on the provider's
    // scope.
    return newInstance(inventoryUseCaseProvider.get());
  }

  public static InventorScannerViewModel_Factory create(
      Provider<InventoryUseCase> inventoryUseCaseProvider) {
    return new InventorScannerViewModel_Factory(inventoryUseCaseProvider);
  }

  public static InventorScannerViewModel newInstance(InventoryUseCase inventoryUseCase) {
    return new InventorScannerViewModel(inventoryUseCase);
  }
}
