/*
 * Writes synced article records to local storage and offers two lookups on the same local source,
 * one keyed by an Int and one by a Double.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.data.model.ArticleSync
import co.jaldenia.abako.delivery.domain.datasource.ArticleSyncLocalDataSource
import javax.inject.Inject

class InsertArticleUseCase @Inject constructor(private val articleSyncLocalDataSource: ArticleSyncLocalDataSource) {
    
    suspend operator fun invoke(articlesSync: List<ArticleSync>) {
        articleSyncLocalDataSource.insertArticleSync(articlesSync)
    }
    
    suspend fun getArticle(idArticle: Int): List<ArticleSync> {
        return articleSyncLocalDataSource.getArticle(idArticle)
    }
    
    
    /**
     * Takes a Double rather than the Int of getArticle; the value reaches getArticleNotas
     * unchanged, so callers must supply that type.
     */
    suspend fun getArticleNotas(idArticle: Double): List<ArticleSync> {
        return articleSyncLocalDataSource.getArticleNotas(idArticle)
    }
    
    
}
