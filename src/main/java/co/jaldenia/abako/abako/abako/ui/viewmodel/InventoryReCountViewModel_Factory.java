/*
 * Builds InventoryReCountViewModel for Dagger, using the same InventoryUseCase type as the other
 * inventory view models. create() stores the provider, and get() fetches a use case and passes it
 * through newInstance to the constructor.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryReCountViewModel_Factory implements Factory<InventoryReCountViewModel> {
  private final Provider<InventoryUseCase> inventoryUseCaseProvider;

  public InventoryReCountViewModel_Factory(
      Provider<InventoryUseCase> inventoryUseCaseProvider) {
    this.inventoryUseCaseProvider = inventoryUseCaseProvider;
  }

  @Override
  public InventoryReCountViewModel get() {
    // Every call constructs a new view model. Use-case sharing follows the provider's scope, not
    // this factory.
    return newInstance(inventoryUseCaseProvider.get());
  }

  public static InventoryReCountViewModel_Factory create(
      Provider<InventoryUseCase> inventoryUseCaseProvider) {
    return new InventoryReCountViewModel_Factory(inventoryUseCaseProvider);
  }

  public static InventoryReCountViewModel newInstance(InventoryUseCase inventoryUseCase) {
    return new InventoryReCountViewModel(inventoryUseCase);
  }
}
