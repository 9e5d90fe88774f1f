/*
 * Builds VehicleMasterRepositoryImp objects for Dagger from a stored WorkShopAPIServiceOld
 * provider. get() asks the provider for a service on each call and passes it to newInstance, so
 * every call constructs a new repository; whether the service is shared depends on the provider.
 * create wraps a provider, while newInstance builds from a service already in hand.
 */
package co.jaldenia.abako.abako.data.repository.vehicleMaster;

import co.jaldenia.abako.abako.data.network.WorkShopAPIServiceOld;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleMasterRepositoryImp_Factory implements Factory<VehicleMasterRepositoryImp> {
  private final Provider<WorkShopAPIServiceOld> workShopAPIServiceOldProvider;

  public VehicleMasterRepositoryImp_Factory(
      Provider<WorkShopAPIServiceOld> workShopAPIServiceOldProvider) {
    this.workShopAPIServiceOldProvider = workShopAPIServiceOldProvider;
  }

  @Override
  public VehicleMasterRepositoryImp get() {
    // The service is fetched here rather than in the constructor, so the provider is consulted
    // once per requested repository.
    return newInstance(workShopAPIServiceOldProvider.get());
  }

  public static VehicleMasterRepositoryImp_Factory create(
      Provider<WorkShopAPIServiceOld> workShopAPIServiceOldProvider) {
    return new VehicleMasterRepositoryImp_Factory(workShopAPIServiceOldProvider);
  }

  public static VehicleMasterRepositoryImp newInstance(
      WorkShopAPIServiceOld workShopAPIServiceOld) {
    return new VehicleMasterRepositoryImp(workShopAPIServiceOld);
  }
}
