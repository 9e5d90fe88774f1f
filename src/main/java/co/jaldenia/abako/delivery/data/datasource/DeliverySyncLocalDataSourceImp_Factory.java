/*
 * Builds a DeliverySyncLocalDataSourceImp for Dagger from a provider of DeliverySyncDAO and one of
 * ProgramacionSyncDAO. create wraps both providers, and newInstance builds directly from two DAOs
 * the caller already holds. The argument order must match the constructor: delivery DAO first,
 * then programacion DAO.
 */
package co.jaldenia.abako.delivery.data.datasource;

import co.jaldenia.abako.delivery.data.dao.DeliverySyncDAO;
import co.jaldenia.abako.delivery.data.dao.ProgramacionSyncDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DeliverySyncLocalDataSourceImp_Factory implements Factory<DeliverySyncLocalDataSourceImp> {
  private final Provider<DeliverySyncDAO> deliverySyncDAOProvider;

  private final Provider<ProgramacionSyncDAO> programacionSyncDAOProvider;

  public DeliverySyncLocalDataSourceImp_Factory(
      Provider<DeliverySyncDAO> deliverySyncDAOProvider,
      Provider<ProgramacionSyncDAO> programacionSyncDAOProvider) {
    this.deliverySyncDAOProvider = deliverySyncDAOProvider;
    this.programacionSyncDAOProvider = programacionSyncDAOProvider;
  }

  @Override
  public DeliverySyncLocalDataSourceImp get() {
    // Both providers are consulted at call time, delivery first, and each call constructs a new
    // data source.
    return newInstance(deliverySyncDAOProvider.get(), programacionSyncDAOProvider.get());
  }

  public static DeliverySyncLocalDataSourceImp_Factory create(
      Provider<DeliverySyncDAO> deliverySyncDAOProvider,
      Provider<ProgramacionSyncDAO> programacionSyncDAOProvider) {
    return new DeliverySyncLocalDataSourceImp_Factory(deliverySyncDAOProvider, programacionSyncDAOProvider);
  }

  public static DeliverySyncLocalDataSourceImp newInstance(DeliverySyncDAO deliverySyncDAO,
      ProgramacionSyncDAO programacionSyncDAO) {
    return new DeliverySyncLocalDataSourceImp(deliverySyncDAO, programacionSyncDAO);
  }
}
