/*
 * Passes the whole ArticleSync list unchanged to insertArticleUseCase, suspending until it
 * returns.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.delivery.data.model.ArticleSync

internal suspend fun DeliveryDetailRepositoryImp.insertArticles(articles:List<ArticleSync>) {
    insertArticleUseCase.invoke(articles)
}
