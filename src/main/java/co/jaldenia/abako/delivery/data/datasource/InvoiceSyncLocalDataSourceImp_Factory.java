/*
 * Builds an InvoiceSyncLocalDataSourceImp for Dagger from a provider of InvoiceSyncDAO. create
 * wraps the provider, and newInstance builds directly from a DAO already in hand.
 */
package co.jaldenia.abako.delivery.data.datasource;

import co.jaldenia.abako.delivery.data.dao.InvoiceSyncDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class InvoiceSyncLocalDataSourceImp_Factory implements Factory<InvoiceSyncLocalDataSourceImp> {
  private final Provider<InvoiceSyncDAO> invoiceSyncDAOProvider;

  public InvoiceSyncLocalDataSourceImp_Factory(
      Provider<InvoiceSyncDAO> invoiceSyncDAOProvider) {
    this.invoiceSyncDAOProvider = invoiceSyncDAOProvider;
  }

  @Override
  public InvoiceSyncLocalDataSourceImp get() {
    // Each call asks the provider for a DAO then and returns a freshly constructed data source.
    return newInstance(invoiceSyncDAOProvider.get());
  }

  public static InvoiceSyncLocalDataSourceImp_Factory create(
      Provider<InvoiceSyncDAO> invoiceSyncDAOProvider) {
    return new InvoiceSyncLocalDataSourceImp_Factory(invoiceSyncDAOProvider);
  }

  public static InvoiceSyncLocalDataSourceImp newInstance(InvoiceSyncDAO invoiceSyncDAO) {
    return new InvoiceSyncLocalDataSourceImp(invoiceSyncDAO);
  }
}
