/*
 * Builds DeleteArticleMasterUseCase for Dagger by holding one Provider for each of the five DAOs
 * it needs. Each call to get asks every provider for an instance and hands them to newInstance,
 * which calls the use case constructor in a fixed argument order. The static create wraps a set of
 * providers in a new factory, and newInstance lets a caller build the use case from DAO objects it
 * already holds.
 */
package co.jaldenia.abako.abako.domain.useCase;

import co.jaldenia.abako.abako.data.dao.ArticleAttributeDAO;
import co.jaldenia.abako.abako.data.dao.ArticleCategoryDAO;
import co.jaldenia.abako.abako.data.dao.ArticleDAO;
import co.jaldenia.abako.abako.data.dao.ArticleLineDAO;
import co.jaldenia.abako.abako.data.dao.ArticleMarkDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteArticleMasterUseCase_Factory implements Factory<DeleteArticleMasterUseCase> {
  /**
   * The providers are stored rather than their values, so each DAO is resolved only when get runs;
   * whether it is shared or new depends on how that provider is bound.
   */
  private final Provider<ArticleMarkDAO> articleMarkDAOProvider;

  private final Provider<ArticleLineDAO> articleLineDAOProvider;

  private final Provider<ArticleCategoryDAO> articleCategoryDAOProvider;

  private final Provider<ArticleDAO> articleDAOProvider;

  private final Provider<ArticleAttributeDAO> articleAttributeDAOProvider;

  public DeleteArticleMasterUseCase_Factory(Provider<ArticleMarkDAO> articleMarkDAOProvider,
      Provider<ArticleLineDAO> articleLineDAOProvider,
      Provider<ArticleCategoryDAO> articleCategoryDAOProvider,
      Provider<ArticleDAO> articleDAOProvider,
      Provider<ArticleAttributeDAO> articleAttributeDAOProvider) {
    this.articleMarkDAOProvider = articleMarkDAOProvider;
    this.articleLineDAOProvider = articleLineDAOProvider;
    this.articleCategoryDAOProvider = articleCategoryDAOProvider;
    this.articleDAOProvider = articleDAOProvider;
    this.articleAttributeDAOProvider = articleAttributeDAOProvider;
  }

  /**
   * Returns a new use case on every call; Java evaluates the provider calls left to right, in the
   * same order as the constructor parameters.
   */
  @Override
  public DeleteArticleMasterUseCase get() {
    return newInstance(articleMarkDAOProvider.get(), articleLineDAOProvider.get(), articleCategoryDAOProvider.get(), articleDAOProvider.get(), articleAttributeDAOProvider.get());
  }

  /**
   * Only stores the providers; no DAO is fetched until get is called on the returned factory.
   */
  public static DeleteArticleMasterUseCase_Factory create(
      Provider<ArticleMarkDAO> articleMarkDAOProvider,
      Provider<ArticleLineDAO> articleLineDAOProvider,
      Provider<ArticleCategoryDAO> articleCategoryDAOProvider,
      Provider<ArticleDAO> articleDAOProvider,
      Provider<ArticleAttributeDAO> articleAttributeDAOProvider) {
    return new DeleteArticleMasterUseCase_Factory(articleMarkDAOProvider, articleLineDAOProvider, articleCategoryDAOProvider, articleDAOProvider, articleAttributeDAOProvider);
  }

  /**
   * Takes DAO instances directly, skipping the providers, and passes them to the constructor in
   * the same order get uses.
   */
  public static DeleteArticleMasterUseCase newInstance(ArticleMarkDAO articleMarkDAO,
      ArticleLineDAO articleLineDAO, ArticleCategoryDAO articleCategoryDAO, ArticleDAO articleDAO,
      ArticleAttributeDAO articleAttributeDAO) {
    return new DeleteArticleMasterUseCase(articleMarkDAO, articleLineDAO, articleCategoryDAO, articleDAO, articleAttributeDAO);
  }
}
