/*
 * Builds InventoryCountViewModel for Dagger around an InventoryUseCase. The provider given to
 * create() is held, and get() pulls a use case from it and calls newInstance, which invokes the
 * constructor.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryCountViewModel_Factory implements Factory<InventoryCountViewModel> {
  private final Provider<InventoryUseCase> inventoryUseCaseProvider;

  public InventoryCountViewModel_Factory(Provider<InventoryUseCase> inventoryUseCaseProvider) {
    this.inventoryUseCaseProvider = inventoryUseCaseProvider;
  }

  @Override
  public InventoryCountViewModel get() {
    // No instance is reused, so each get() produces a separate view model.
    return newInstance(inventoryUseCaseProvider.get());
  }

  public static InventoryCountViewModel_Factory create(
      Provider<InventoryUseCase> inventoryUseCaseProvider) {
    return new InventoryCountViewModel_Factory(inventoryUseCaseProvider);
  }

  public static InventoryCountViewModel newInstance(InventoryUseCase inventoryUseCase) {
    return new InventoryCountViewModel(inventoryUseCase);
  }
}
