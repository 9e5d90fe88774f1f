/*
 * Builds HomeVM instances from a single Provider of GetWorkShopOrderUseCase. Each get() call asks
 * the provider again and passes the result to newInstance, so every call returns a new HomeVM.
 */
package co.jaldenia.abako.abako.views.workShop.home;

import co.jaldenia.abako.abako.domain.useCase.GetWorkShopOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeVM_Factory implements Factory<HomeVM> {
  private final Provider<GetWorkShopOrderUseCase> getWorkShopOrderUseCaseProvider;

  public HomeVM_Factory(Provider<GetWorkShopOrderUseCase> getWorkShopOrderUseCaseProvider) {
    this.getWorkShopOrderUseCaseProvider = getWorkShopOrderUseCaseProvider;
  }

  @Override
  public HomeVM get() {
    return newInstance(getWorkShopOrderUseCaseProvider.get());
  }

  // Returns a new factory on each call; nothing is cached.
  public static HomeVM_Factory create(
      Provider<GetWorkShopOrderUseCase> getWorkShopOrderUseCaseProvider) {
    return new HomeVM_Factory(getWorkShopOrderUseCaseProvider);
  }

  public static HomeVM newInstance(GetWorkShopOrderUseCase getWorkShopOrderUseCase) {
    return new HomeVM(getWorkShopOrderUseCase);
  }
}
