/*
 * Builds a DetailCreditNotePendingLocalDataSourceImp for Dagger from a provider of
 * DetailCreditNotePendingDAO. create wraps the provider, and newInstance builds directly from a
 * DAO the caller already holds.
 */
package co.jaldenia.abako.delivery.data.datasource;

import co.jaldenia.abako.delivery.data.dao.DetailCreditNotePendingDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DetailCreditNotePendingLocalDataSourceImp_Factory implements Factory<DetailCreditNotePendingLocalDataSourceImp> {
  private final Provider<DetailCreditNotePendingDAO> detailCreditNotePendingDAOProvider;

  public DetailCreditNotePendingLocalDataSourceImp_Factory(
      Provider<DetailCreditNotePendingDAO> detailCreditNotePendingDAOProvider) {
    this.detailCreditNotePendingDAOProvider = detailCreditNotePendingDAOProvider;
  }

  @Override
  public DetailCreditNotePendingLocalDataSourceImp get() {
    // The DAO is taken from the provider at call time, not at construction. Every call returns a
    // new data source built around whatever the provider hands back.
    return newInstance(detailCreditNotePendingDAOProvider.get());
  }

  public static DetailCreditNotePendingLocalDataSourceImp_Factory create(
      Provider<DetailCreditNotePendingDAO> detailCreditNotePendingDAOProvider) {
    return new DetailCreditNotePendingLocalDataSourceImp_Factory(detailCreditNotePendingDAOProvider);
  }

  public static DetailCreditNotePendingLocalDataSourceImp newInstance(
      DetailCreditNotePendingDAO detailCreditNotePendingDAO) {
    return new DetailCreditNotePendingLocalDataSourceImp(detailCreditNotePendingDAO);
  }
}
