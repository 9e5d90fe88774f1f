/*
 * Writes the article master data from a sync response into local storage, with one DAO each for
 * attributes, categories, articles, lines and marks. A list is inserted only when it is present
 * and non-empty, so an absent list leaves its table untouched. The writes run in a fixed order,
 * and each finishes before the next starts. They are not grouped together here, so if one insert
 * fails and throws, the later inserts are skipped while the earlier ones remain.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.ArticleAttributeDAO
import co.jaldenia.abako.abako.data.dao.ArticleCategoryDAO
import co.jaldenia.abako.abako.data.dao.ArticleDAO
import co.jaldenia.abako.abako.data.dao.ArticleLineDAO
import co.jaldenia.abako.abako.data.dao.ArticleMarkDAO
import co.jaldenia.abako.abako.data.network.response.ArticleMasterResponse
import co.jaldenia.abako.abako.utils.DitoException
import javax.inject.Inject

class UpsertArticleMasterUseCase @Inject constructor(
    private val articleAttributeDAO: ArticleAttributeDAO,
    private val articleCategoryDAO: ArticleCategoryDAO,
    private val articleDAO: ArticleDAO,
    private val articleLineDAO: ArticleLineDAO,
    private val articleMarkDAO: ArticleMarkDAO) {

    @Throws(DitoException::class)
    suspend operator fun invoke(articleMasterResponse: ArticleMasterResponse) {

        // isNullOrEmpty covers both a null list and a list with no entries, and the let that
        // follows gives the DAO call a non-null value.
        if (articleMasterResponse.attributeSync.isNullOrEmpty().not()) {
            articleMasterResponse.attributeSync?.let {
                articleAttributeDAO.insertArticleAttributesSync(it)
            }
        }

        if (articleMasterResponse.articleCategorySync.isNullOrEmpty().not()) {
            articleMasterResponse.articleCategorySync?.let {
                articleCategoryDAO.insertArticleCategoriesSync(it)
            }
        }

        if (articleMasterResponse.articleSync.isNullOrEmpty().not()) {
            articleMasterResponse.articleSync?.let {
                articleDAO.insertArticlesSync(it)
            }
        }

        if (articleMasterResponse.articleLineSync.isNullOrEmpty().not()) {
            articleMasterResponse.articleLineSync?.let {
                articleLineDAO.insertArticleLinesSync(it)
            }
        }

        if (articleMasterResponse.articleMarkSync.isNullOrEmpty().not()) {
            articleMasterResponse.articleMarkSync?.let {
                articleMarkDAO.insertArticleMarksSync(it)
            }
        }
    }
}
