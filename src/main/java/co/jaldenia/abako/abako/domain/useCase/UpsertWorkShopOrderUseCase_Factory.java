/*
 * Dagger factory for UpsertWorkShopOrderUseCase, built like the detail factory: create or the
 * constructor stores one provider, and get resolves it and passes the DAO to newInstance for a new
 * use case each time.
 */
package co.jaldenia.abako.abako.domain.useCase;

import co.jaldenia.abako.abako.data.dao.WorkShopOrderDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpsertWorkShopOrderUseCase_Factory implements Factory<UpsertWorkShopOrderUseCase> {
  /**
   * Despite its name, this field holds a provider of WorkShopOrderDAO, and that DAO is what
   * reaches the use case constructor.
   */
  private final Provider<WorkShopOrderDAO> orderUseCaseProvider;

  public UpsertWorkShopOrderUseCase_Factory(Provider<WorkShopOrderDAO> orderUseCaseProvider) {
    this.orderUseCaseProvider = orderUseCaseProvider;
  }

  @Override
  public UpsertWorkShopOrderUseCase get() {
    return newInstance(orderUseCaseProvider.get());
  }

  public static UpsertWorkShopOrderUseCase_Factory create(
      Provider<WorkShopOrderDAO> orderUseCaseProvider) {
    return new UpsertWorkShopOrderUseCase_Factory(orderUseCaseProvider);
  }

  public static UpsertWorkShopOrderUseCase newInstance(WorkShopOrderDAO orderUseCase) {
    return new UpsertWorkShopOrderUseCase(orderUseCase);
  }
}
