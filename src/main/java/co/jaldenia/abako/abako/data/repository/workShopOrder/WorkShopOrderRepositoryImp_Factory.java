/*
 * Builds WorkShopOrderRepositoryImp objects for Dagger from a stored WorkShopAPIService provider.
 * get() pulls a service and hands it to newInstance, which constructs a fresh repository each
 * time, so any sharing of the service is decided by the provider. create wraps a provider and
 * newInstance works from an existing service.
 */
package co.jaldenia.abako.abako.data.repository.workShopOrder;

import co.jaldenia.abako.abako.data.network.WorkShopAPIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkShopOrderRepositoryImp_Factory implements Factory<WorkShopOrderRepositoryImp> {
  private final Provider<WorkShopAPIService> workShopAPIServiceProvider;

  public WorkShopOrderRepositoryImp_Factory(
      Provider<WorkShopAPIService> workShopAPIServiceProvider) {
    this.workShopAPIServiceProvider = workShopAPIServiceProvider;
  }

  @Override
  public WorkShopOrderRepositoryImp get() {
    return newInstance(workShopAPIServiceProvider.get());
  }

  public static WorkShopOrderRepositoryImp_Factory create(
      Provider<WorkShopAPIService> workShopAPIServiceProvider) {
    return new WorkShopOrderRepositoryImp_Factory(workShopAPIServiceProvider);
  }

  public static WorkShopOrderRepositoryImp newInstance(WorkShopAPIService workShopAPIService) {
    return new WorkShopOrderRepositoryImp(workShopAPIService);
  }
}
