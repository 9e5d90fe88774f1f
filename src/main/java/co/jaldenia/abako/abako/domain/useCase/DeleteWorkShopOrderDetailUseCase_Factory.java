/*
 * Builds DeleteWorkShopOrderDetailUseCase for Dagger from a single WorkShopOrderDetailDAO
 * provider, resolved on each call to get and passed through newInstance to the constructor.
 */
package co.jaldenia.abako.abako.domain.useCase;

import co.jaldenia.abako.abako.data.dao.WorkShopOrderDetailDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteWorkShopOrderDetailUseCase_Factory implements Factory<DeleteWorkShopOrderDetailUseCase> {
  private final Provider<WorkShopOrderDetailDAO> workShopOrderDetailDAOProvider;

  public DeleteWorkShopOrderDetailUseCase_Factory(
      Provider<WorkShopOrderDetailDAO> workShopOrderDetailDAOProvider) {
    this.workShopOrderDetailDAOProvider = workShopOrderDetailDAOProvider;
  }

  /**
   * Each call yields a new use case, with the DAO fetched from the provider at that moment.
   */
  @Override
  public DeleteWorkShopOrderDetailUseCase get() {
    return newInstance(workShopOrderDetailDAOProvider.get());
  }

  public static DeleteWorkShopOrderDetailUseCase_Factory create(
      Provider<WorkShopOrderDetailDAO> workShopOrderDetailDAOProvider) {
    return new DeleteWorkShopOrderDetailUseCase_Factory(workShopOrderDetailDAOProvider);
  }

  /**
   * Lets a caller pass a DAO it already holds instead of going through the provider.
   */
  public static DeleteWorkShopOrderDetailUseCase newInstance(
      WorkShopOrderDetailDAO workShopOrderDetailDAO) {
    return new DeleteWorkShopOrderDetailUseCase(workShopOrderDetailDAO);
  }
}
