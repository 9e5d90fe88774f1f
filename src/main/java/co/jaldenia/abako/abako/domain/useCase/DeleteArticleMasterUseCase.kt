/*
 * Clears the article master data by calling a delete method on each of five article DAOs in turn,
 * from a single suspend invoke that callers run like a function call.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.ArticleAttributeDAO
import co.jaldenia.abako.abako.data.dao.ArticleCategoryDAO
import co.jaldenia.abako.abako.data.dao.ArticleDAO
import co.jaldenia.abako.abako.data.dao.ArticleLineDAO
import co.jaldenia.abako.abako.data.dao.ArticleMarkDAO
import co.jaldenia.abako.abako.utils.DitoException
import javax.inject.Inject

class DeleteArticleMasterUseCase @Inject constructor(
    private val articleMarkDAO: ArticleMarkDAO,
    private val articleLineDAO: ArticleLineDAO,
    private val articleCategoryDAO: ArticleCategoryDAO,
    private val articleDAO: ArticleDAO,
    private val articleAttributeDAO: ArticleAttributeDAO
) {

    @Throws(DitoException::class)
    suspend operator fun invoke() {
        // The deletes run one after another in this order; if one throws, the later ones never
        // run, and nothing here undoes the earlier ones.
        articleMarkDAO.deleteArticleMark()
        articleLineDAO.deleteArticleLine()
        articleCategoryDAO.deleteArticleCategory()
        articleDAO.deleteArticle()
        articleAttributeDAO.deleteArticleAttribute()
    }

}
