/*
 * Suspend contract storing ArticleSync lists and reading them by an Int idArticle, or by a Double
 * one in getArticleNotas.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.delivery.data.model.ArticleSync

interface ArticleSyncLocalDataSource {
    suspend fun getArticle(idArticle: Int): List<ArticleSync>

    suspend fun insertArticleSync(articlesSync: List<ArticleSync>)

    suspend fun getArticleNotas(idArticle: Double): List<ArticleSync>
}
