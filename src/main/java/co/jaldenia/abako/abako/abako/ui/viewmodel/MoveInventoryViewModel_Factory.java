/*
 * Builds MoveInventoryViewModel for Dagger around an InventoryUseCase. create() captures the
 * provider, and get() obtains a use case from it and calls newInstance, which runs the
 * constructor.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel;

import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoveInventoryViewModel_Factory implements Factory<MoveInventoryViewModel> {
  private final Provider<InventoryUseCase> inventoryUseCaseProvider;

  public MoveInventoryViewModel_Factory(Provider<InventoryUseCase> inventoryUseCaseProvider) {
    this.inventoryUseCaseProvider = inventoryUseCaseProvider;
  }

  @Override
  public MoveInventoryViewModel get() {
    // A new view model comes from every get(), and the use case's lifetime is set by the provider.
    return newInstance(inventoryUseCaseProvider.get());
  }

  public static MoveInventoryViewModel_Factory create(
      Provider<InventoryUseCase> inventoryUseCaseProvider) {
    return new MoveInventoryViewModel_Factory(inventoryUseCaseProvider);
  }

  public static MoveInventoryViewModel newInstance(InventoryUseCase inventoryUseCase) {
    return new MoveInventoryViewModel(inventoryUseCase);
  }
}
