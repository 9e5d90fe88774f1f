/*
 * Looks up article categories from the DAO in three ways: all of them, with null turned into an
 * empty list; one by category id; or by article id.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.ArticleCategoryDAO
import co.jaldenia.abako.abako.data.model.ArticleCategorySync
import co.jaldenia.abako.abako.utils.DitoException

import javax.inject.Inject

class GetArticleCategoryUseCase @Inject constructor(
        private val articleCategoryDAO: ArticleCategoryDAO){

        suspend operator fun invoke(): List<ArticleCategorySync> = articleCategoryDAO.getArticleCategorySync() ?: listOf()

        /**
         * A missing category throws DitoException naming the id instead of returning null.
         */
        suspend operator fun invoke(idCt:Int): ArticleCategorySync = articleCategoryDAO.getArticleCategorySyncId(idCt)
                ?: throw DitoException("Error al obtener la categoria con Id = $idCt")

        /**
         * Passes the DAO result through unchanged.
         */
        suspend fun getArticleCategory(idArt:Int) = articleCategoryDAO.getArticleCategorySyncIdArt(idArt)

}
