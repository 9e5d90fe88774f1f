/*
 * Builds a QueryHomeLocalDataSourceImp for Dagger from a provider of QueryHomeDAO. create wraps
 * the provider, and newInstance builds directly from a DAO already in hand.
 */
package co.jaldenia.abako.delivery.data.datasource;

import co.jaldenia.abako.delivery.data.dao.QueryHomeDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class QueryHomeLocalDataSourceImp_Factory implements Factory<QueryHomeLocalDataSourceImp> {
  private final Provider<QueryHomeDAO> queryHomeDAOProvider;

  public QueryHomeLocalDataSourceImp_Factory(Provider<QueryHomeDAO> queryHomeDAOProvider) {
    this.queryHomeDAOProvider = queryHomeDAOProvider;
  }

  @Override
  public QueryHomeLocalDataSourceImp get() {
    // A DAO is fetched from the provider at call time, and each call returns a new data source.
    return newInstance(queryHomeDAOProvider.get());
  }

  public static QueryHomeLocalDataSourceImp_Factory create(
      Provider<QueryHomeDAO> queryHomeDAOProvider) {
    return new QueryHomeLocalDataSourceImp_Factory(queryHomeDAOProvider);
  }

  public static QueryHomeLocalDataSourceImp newInstance(QueryHomeDAO queryHomeDAO) {
    return new QueryHomeLocalDataSourceImp(queryHomeDAO);
  }
}
