/*
 * Dagger factory for UpsertWorkShopOrderDetailUseCase: it keeps one provider of
 * WorkShopOrderDetailDAO, and each get call resolves that provider and hands the DAO to
 * newInstance, which builds a new use case.
 */
package co.jaldenia.abako.abako.domain.useCase;

import co.jaldenia.abako.abako.data.dao.WorkShopOrderDetailDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpsertWorkShopOrderDetailUseCase_Factory implements Factory<UpsertWorkShopOrderDetailUseCase> {
  private final Provider<WorkShopOrderDetailDAO> workShopOrderDetailDAOProvider;

  public UpsertWorkShopOrderDetailUseCase_Factory(
      Provider<WorkShopOrderDetailDAO> workShopOrderDetailDAOProvider) {
    this.workShopOrderDetailDAOProvider = workShopOrderDetailDAOProvider;
  }

  @Override
  public UpsertWorkShopOrderDetailUseCase get() {
    // A new use case is created on every call and no instance is kept between calls.
    return newInstance(workShopOrderDetailDAOProvider.get());
  }

  public static UpsertWorkShopOrderDetailUseCase_Factory create(
      Provider<WorkShopOrderDetailDAO> workShopOrderDetailDAOProvider) {
    return new UpsertWorkShopOrderDetailUseCase_Factory(workShopOrderDetailDAOProvider);
  }

  public static UpsertWorkShopOrderDetailUseCase newInstance(
      WorkShopOrderDetailDAO workShopOrderDetailDAO) {
    return new UpsertWorkShopOrderDetailUseCase(workShopOrderDetailDAO);
  }
}
