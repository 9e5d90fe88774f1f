/*
 * Builds an ArticleRepository from two network services, the article mobile service and the banner
 * shopping-cart service, by passing both to ArticleModule's provider method. The two providers are
 * fixed at construction and only queried inside get(), so the repository's dependencies are
 * resolved each time a repository is requested.
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.network.ArticleMobileAPIService;
import co.jaldenia.abako.apijitpack.data.network.BannerShoppingCartAPIService;
import co.jaldenia.abako.apijitpack.domain.article.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleModule_ProviderArticleRepositoryFactory implements Factory<ArticleRepository> {
  private final Provider<ArticleMobileAPIService> articleMobileAPIServiceProvider;

  /**
   * Holds the BannerShoppingCartAPIService source that becomes the module method's second
   * argument.
   */
  private final Provider<BannerShoppingCartAPIService> shoppingCartAPIServiceProvider;

  public ArticleModule_ProviderArticleRepositoryFactory(
      Provider<ArticleMobileAPIService> articleMobileAPIServiceProvider,
      Provider<BannerShoppingCartAPIService> shoppingCartAPIServiceProvider) {
    this.articleMobileAPIServiceProvider = articleMobileAPIServiceProvider;
    this.shoppingCartAPIServiceProvider = shoppingCartAPIServiceProvider;
  }

  @Override
  public ArticleRepository get() {
    // Java evaluates arguments left to right, so the article service is obtained before the banner
    // shopping-cart service on every call.
    return providerArticleRepository(articleMobileAPIServiceProvider.get(), shoppingCartAPIServiceProvider.get());
  }

  public static ArticleModule_ProviderArticleRepositoryFactory create(
      Provider<ArticleMobileAPIService> articleMobileAPIServiceProvider,
      Provider<BannerShoppingCartAPIService> shoppingCartAPIServiceProvider) {
    // Equivalent to the constructor, giving callers a static entry point that takes the same two
    // providers in the same order.
    return new ArticleModule_ProviderArticleRepositoryFactory(articleMobileAPIServiceProvider, shoppingCartAPIServiceProvider);
  }

  public static ArticleRepository providerArticleRepository(ArticleMobileAPIService articleMobileAPIService, BannerShoppingCartAPIService shoppingCartAPIService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // never receives a null repository.
    return Preconditions.checkNotNullFromProvides(ArticleModule.INSTANCE.providerArticleRepository(articleMobileAPIService, shoppingCartAPIService));
  }
}
