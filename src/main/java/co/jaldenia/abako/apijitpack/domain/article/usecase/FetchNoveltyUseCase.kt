/*
 * Turns fetchNovelty into a cold single-value Flow. The call runs once per collection, with the
 * fecha and esTodo captured when invoke is called.
 */
package co.jaldenia.abako.apijitpack.domain.article.usecase

import co.jaldenia.abako.apijitpack.data.model.response.novelty.NoveltyModelResponse
import co.jaldenia.abako.apijitpack.domain.article.ArticleRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FetchNoveltyUseCase @Inject constructor(
    private val repository: ArticleRepository
) {
    operator fun invoke(fecha: String, esTodo: String): Flow<NoveltyModelResponse> = flow { emit(repository.fetchNovelty(fecha, esTodo)) }
}
