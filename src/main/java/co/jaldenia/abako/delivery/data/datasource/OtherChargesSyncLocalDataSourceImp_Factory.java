/*
 * Builds an OtherChargesSyncLocalDataSourceImp for Dagger from a provider of OtherChargesSyncDAO.
 * create wraps the provider, and newInstance builds directly from a DAO the caller already holds.
 */
package co.jaldenia.abako.delivery.data.datasource;

import co.jaldenia.abako.delivery.data.dao.OtherChargesSyncDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OtherChargesSyncLocalDataSourceImp_Factory implements Factory<OtherChargesSyncLocalDataSourceImp> {
  private final Provider<OtherChargesSyncDAO> otherChargesSyncDAOProvider;

  public OtherChargesSyncLocalDataSourceImp_Factory(
      Provider<OtherChargesSyncDAO> otherChargesSyncDAOProvider) {
    this.otherChargesSyncDAOProvider = otherChargesSyncDAOProvider;
  }

  @Override
  public OtherChargesSyncLocalDataSourceImp get() {
    // The provider is consulted on every call, not cached, and every call constructs a separate
    // data source around the DAO it returns.
    return newInstance(otherChargesSyncDAOProvider.get());
  }

  public static OtherChargesSyncLocalDataSourceImp_Factory create(
      Provider<OtherChargesSyncDAO> otherChargesSyncDAOProvider) {
    return new OtherChargesSyncLocalDataSourceImp_Factory(otherChargesSyncDAOProvider);
  }

  public static OtherChargesSyncLocalDataSourceImp newInstance(
      OtherChargesSyncDAO otherChargesSyncDAO) {
    return new OtherChargesSyncLocalDataSourceImp(otherChargesSyncDAO);
  }
}
