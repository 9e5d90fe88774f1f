/*
 * Builds a DetailCreditNoteLocalDataSourceImp for Dagger from a provider of DetailCreditNoteDAO.
 * create wraps the provider, and newInstance builds directly from a DAO already in hand.
 */
package co.jaldenia.abako.delivery.data.datasource;

import co.jaldenia.abako.delivery.data.dao.DetailCreditNoteDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DetailCreditNoteLocalDataSourceImp_Factory implements Factory<DetailCreditNoteLocalDataSourceImp> {
  private final Provider<DetailCreditNoteDAO> detailCreditNoteDAOProvider;

  public DetailCreditNoteLocalDataSourceImp_Factory(
      Provider<DetailCreditNoteDAO> detailCreditNoteDAOProvider) {
    this.detailCreditNoteDAOProvider = detailCreditNoteDAOProvider;
  }

  @Override
  public DetailCreditNoteLocalDataSourceImp get() {
    // The provider is asked for a DAO on each call rather than once, so every call returns a
    // separately constructed data source.
    return newInstance(detailCreditNoteDAOProvider.get());
  }

  public static DetailCreditNoteLocalDataSourceImp_Factory create(
      Provider<DetailCreditNoteDAO> detailCreditNoteDAOProvider) {
    return new DetailCreditNoteLocalDataSourceImp_Factory(detailCreditNoteDAOProvider);
  }

  public static DetailCreditNoteLocalDataSourceImp newInstance(
      DetailCreditNoteDAO detailCreditNoteDAO) {
    return new DetailCreditNoteLocalDataSourceImp(detailCreditNoteDAO);
  }
}
