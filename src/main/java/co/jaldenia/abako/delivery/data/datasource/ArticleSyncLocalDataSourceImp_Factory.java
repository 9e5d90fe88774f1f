/*
 * Builds an ArticleSyncLocalDataSourceImp for Dagger from a provider of ArticleSyncDAO. create
 * wraps the provider, and newInstance builds directly from a DAO the caller already holds.
 */
package co.jaldenia.abako.delivery.data.datasource;

import co.jaldenia.abako.delivery.data.dao.ArticleSyncDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ArticleSyncLocalDataSourceImp_Factory implements Factory<ArticleSyncLocalDataSourceImp> {
  private final Provider<ArticleSyncDAO> articleSyncDAOProvider;

  public ArticleSyncLocalDataSourceImp_Factory(Provider<ArticleSyncDAO> articleSyncDAOProvider) {
    this.articleSyncDAOProvider = articleSyncDAOProvider;
  }

  @Override
  public ArticleSyncLocalDataSourceImp get() {
    // Each call asks the provider for a DAO at that moment and returns a freshly constructed data
    // source.
    return newInstance(articleSyncDAOProvider.get());
  }

  public static ArticleSyncLocalDataSourceImp_Factory create(
      Provider<ArticleSyncDAO> articleSyncDAOProvider) {
    return new ArticleSyncLocalDataSourceImp_Factory(articleSyncDAOProvider);
  }

  public static ArticleSyncLocalDataSourceImp newInstance(ArticleSyncDAO articleSyncDAO) {
    return new ArticleSyncLocalDataSourceImp(articleSyncDAO);
  }
}
