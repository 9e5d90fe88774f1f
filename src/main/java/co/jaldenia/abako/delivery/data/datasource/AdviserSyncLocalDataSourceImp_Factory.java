/*
 * Builds an AdviserSyncLocalDataSourceImp for Dagger from a provider of AdviserSyncDAO. create
 * wraps the provider, and newInstance builds straight from a DAO already in hand.
 */
package co.jaldenia.abako.delivery.data.datasource;

import co.jaldenia.abako.delivery.data.dao.AdviserSyncDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AdviserSyncLocalDataSourceImp_Factory implements Factory<AdviserSyncLocalDataSourceImp> {
  private final Provider<AdviserSyncDAO> adviserSyncDAOProvider;

  public AdviserSyncLocalDataSourceImp_Factory(Provider<AdviserSyncDAO> adviserSyncDAOProvider) {
    this.adviserSyncDAOProvider = adviserSyncDAOProvider;
  }

  @Override
  public AdviserSyncLocalDataSourceImp get() {
    // The DAO is fetched at each get, not when the factory is built, and every call constructs a
    // new data source.
    return newInstance(adviserSyncDAOProvider.get());
  }

  public static AdviserSyncLocalDataSourceImp_Factory create(
      Provider<AdviserSyncDAO> adviserSyncDAOProvider) {
    return new AdviserSyncLocalDataSourceImp_Factory(adviserSyncDAOProvider);
  }

  public static AdviserSyncLocalDataSourceImp newInstance(AdviserSyncDAO adviserSyncDAO) {
    return new AdviserSyncLocalDataSourceImp(adviserSyncDAO);
  }
}
