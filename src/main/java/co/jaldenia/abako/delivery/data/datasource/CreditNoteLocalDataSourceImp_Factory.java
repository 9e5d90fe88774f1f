/*
 * Builds a CreditNoteLocalDataSourceImp for Dagger from two providers, one for CreditNoteDAO and
 * one for DetailCreditNoteDAO. create wraps both providers, and newInstance builds directly from
 * two DAOs already in hand. The constructor expects them in that same order.
 */
package co.jaldenia.abako.delivery.data.datasource;

import co.jaldenia.abako.delivery.data.dao.CreditNoteDAO;
import co.jaldenia.abako.delivery.data.dao.DetailCreditNoteDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CreditNoteLocalDataSourceImp_Factory implements Factory<CreditNoteLocalDataSourceImp> {
  private final Provider<CreditNoteDAO> creditNoteDAOProvider;

  private final Provider<DetailCreditNoteDAO> detailCreditNoteDAOProvider;

  public CreditNoteLocalDataSourceImp_Factory(Provider<CreditNoteDAO> creditNoteDAOProvider,
      Provider<DetailCreditNoteDAO> detailCreditNoteDAOProvider) {
    this.creditNoteDAOProvider = creditNoteDAOProvider;
    this.detailCreditNoteDAOProvider = detailCreditNoteDAOProvider;
  }

  @Override
  public CreditNoteLocalDataSourceImp get() {
    // Java evaluates arguments left to right, so the credit note provider is asked before the
    // detail provider. Both are asked on every call, and each call returns a new data source.
    return newInstance(creditNoteDAOProvider.get(), detailCreditNoteDAOProvider.get());
  }

  public static CreditNoteLocalDataSourceImp_Factory create(
      Provider<CreditNoteDAO> creditNoteDAOProvider,
      Provider<DetailCreditNoteDAO> detailCreditNoteDAOProvider) {
    return new CreditNoteLocalDataSourceImp_Factory(creditNoteDAOProvider, detailCreditNoteDAOProvider);
  }

  public static CreditNoteLocalDataSourceImp newInstance(CreditNoteDAO creditNoteDAO,
      DetailCreditNoteDAO detailCreditNoteDAO) {
    return new CreditNoteLocalDataSourceImp(creditNoteDAO, detailCreditNoteDAO);
  }
}
