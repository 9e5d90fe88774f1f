/*
 * Implements the article local data source by delegating inserts and lookups directly to the
 * injected ArticleSyncDAO.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.delivery.data.dao.ArticleSyncDAO
import co.jaldenia.abako.delivery.data.model.ArticleSync
import co.jaldenia.abako.delivery.domain.datasource.ArticleSyncLocalDataSource
import javax.inject.Inject

class ArticleSyncLocalDataSourceImp @Inject constructor(
    private val articleSyncDAO: ArticleSyncDAO
): ArticleSyncLocalDataSource {

    /**
     * Bulk inserts go through the DAO method insertAllAdvisers, and the result type comes from
     * that call.
     */
    override suspend fun insertArticleSync(articlesSync: List<ArticleSync>) = articleSyncDAO.insertAllAdvisers( articlesSync )

    override suspend fun getArticle(idArticle: Int): List<ArticleSync> = articleSyncDAO.getArticle( idArticle )

    /**
     * Unlike getArticle, this lookup takes its id as a Double and passes it to the DAO
     * unconverted.
     */
    override suspend fun getArticleNotas(idArticle: Double): List<ArticleSync> = articleSyncDAO.getArticleNotas( idArticle )

}
